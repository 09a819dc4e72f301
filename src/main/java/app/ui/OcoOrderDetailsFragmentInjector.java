/*
 * Lets a component fill in the injected fields of the Oco order details fragment it is handed.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment;

/**
 * Sets the injected fields of OcoOrderDetailsFragment.
 */
public interface OcoOrderDetailsFragmentInjector {
    OcoOrderDetailsFragment injectOcoOrderDetailsFragment(OcoOrderDetailsFragment instance);
}
