/*
 * A single-method interface that receives an OrderEditorFragment instance to bind.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;

public interface OrderEditorFragmentBinder {
    void bindFragment(OrderEditorFragment fragment);
}
