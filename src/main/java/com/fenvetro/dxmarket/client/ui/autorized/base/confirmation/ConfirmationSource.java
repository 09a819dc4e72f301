package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import io.reactivex.Observable;

/**
 * Source of a bottom dialog
 */
public interface ConfirmationSource {

    /**
     * Observes the selection.
     * @return - the [Observable]
     */
    Observable observeSelection();

    /**
     * Applies selection
     * @param item - the [ConfirmationItem]
     */
    void onSelect(ConfirmationViewHolder.ConfirmationItem item);

}
