/*
 * Looks up the preferences provider that belongs to a given order editor action.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionPreferencesProvider;

public interface OrderEditorActionProviders {
    OrderEditorActionPreferencesProvider providerFor(OrderEditorActionEnum openOrderEditorActionEnum);
}
