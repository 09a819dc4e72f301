package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import java.util.List;
import kotlin.Unit;

/**
 * Specified dialog for handling selected items
 */
public class ConfirmationDialog extends BottomConfirmationSelectorDialog {

    public final ConfirmationExchange exchange;

    /**
     * The exchange of a sheet that the system brings back after it recreates the screen: the one
     * that opened the sheet went with the old screen, so there is nothing to list or pick.
     */
    private static final ConfirmationExchange RESTORED = new ConfirmationExchange() {
        @Override
        public Observable<List> observeSelection() {
            return Observable.empty();
        }

        @Override
        public void onSelect(ConfirmationViewHolder.ConfirmationItem item) {
        }
    };

    public ConfirmationDialog(@NonNull ConfirmationExchange e) {
        super(e);
        this.exchange = e;
    }

    /**
     * The constructor the system restores a showing sheet with (a rotation, a process restore).
     */
    public ConfirmationDialog() {
        this(RESTORED);
    }

    /**
     * A restored sheet closes: its choice can no longer reach the screen that asked for it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (exchange == RESTORED) {
            dismiss();
        }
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
