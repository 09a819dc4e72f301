/*
 * Callback interface that receives an InstrumentDetailsWidget instance.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget;

public interface InstrumentDetailsWidgetListener {
    void onWidget(InstrumentDetailsWidget widget);
}
