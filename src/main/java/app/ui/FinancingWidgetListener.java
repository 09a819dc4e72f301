/*
 * Callback contract that receives a FinancingWidget through onUpdate.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget;

public interface FinancingWidgetListener {
    void onUpdate(FinancingWidget financingWidget);
}
