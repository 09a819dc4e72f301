/*
 * Adapts a study source to ConfirmationSource by routing its two methods to getItems and
 * onItemSelected, so an implementer writes only those two.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSource;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import java.util.List;

import io.reactivex.Observable;

/**
 * The range selector's source: the values a study parameter may take, and the one picked.
 */
public interface StudySelectionListener extends ConfirmationSource {
    Observable getItems();

    void onItemSelected(ConfirmationViewHolder.ConfirmationItem item);

    @Override
    default Observable<List> observeSelection() {
        // The raw Observable is returned as Observable<List> unchecked.
        return getItems();
    }

    @Override
    default void onSelect(ConfirmationViewHolder.ConfirmationItem item) {
        onItemSelected(item);
    }

    default void onStudySelected(StudyViewHolder.StudyItem item) {
        // Compiles only because a StudyItem is a ConfirmationItem, so it goes the same way as a
        // confirmation pick.
        onItemSelected(item);
    }
}
