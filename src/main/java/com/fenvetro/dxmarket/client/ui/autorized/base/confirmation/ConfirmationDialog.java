package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import androidx.annotation.NonNull;

import kotlin.Unit;

/**
 * Specified dialog for handling selected items
 */
public class ConfirmationDialog extends BottomConfirmationSelectorDialog {

    public final ConfirmationExchange exchange;

    public ConfirmationDialog(@NonNull ConfirmationExchange e) {
        super(e);
        this.exchange = e;
    }

    /**
     * Passes the item to exchange before dismissing, so the choice is applied even though the
     * dialog then closes.
     */
    public static final Unit handleSelection(ConfirmationDialog self, ConfirmationItemViewHolder.ConfirmationTextItem item) {
        self.exchange.onSelect(item);
        self.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public ConfirmationAdapter createAdapter() {
        ConfirmationDialog self = this;
        // Every item in this adapter must be a ConfirmationTextItem; any other type throws
        // ClassCastException on click.
        return new ConfirmationListAdapter(it -> handleSelection(self, (ConfirmationItemViewHolder.ConfirmationTextItem) it));
    }
}
