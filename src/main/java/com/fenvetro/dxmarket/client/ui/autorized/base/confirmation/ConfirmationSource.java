package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of a bottom dialog
 */
public interface ConfirmationSource {

    /**
     * Observes the selection.
     * @return - the [Observable]
     */
    Observable<List> observeSelection();

    /**
     * Applies selection
     * @param item - the [ConfirmationItem]
     */
    void onSelect(ConfirmationViewHolder.ConfirmationItem item);

}
