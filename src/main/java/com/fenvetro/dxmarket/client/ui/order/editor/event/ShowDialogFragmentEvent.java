/*
 * Wraps a dialog fragment in an event sent from a view; dispatch hands the event to the
 * processor's onShowDialogFragment and returns that call's result as the dispatch result.
 */
package com.fenvetro.dxmarket.client.ui.order.editor.event;

import androidx.fragment.app.DialogFragment;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

import app.ui.UIEventProcessor;

/**
 * Asks the screen that hosts the source view to show a dialog.
 */
public final class ShowDialogFragmentEvent extends AbstractUIEvent {
    private final DialogFragment dialog;

    public ShowDialogFragmentEvent(Object source, DialogFragment dialog) {
        super(source);
        this.dialog = dialog;
    }

    public DialogFragment getDialog() {
        return dialog;
    }

    @Override
    public boolean dispatch(UIEventProcessor processor) {
        return processor.onShowDialogFragment(this);
    }
}
