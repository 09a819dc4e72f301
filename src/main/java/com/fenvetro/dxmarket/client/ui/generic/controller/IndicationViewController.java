/*
 * Adds a centered, indeterminate spinner to the container on attach and removes it on destroy.
 * updateIndication shows or hides it from isLoading, which is always false here, so a subclass
 * must override isLoading for the spinner ever to show.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ui.Presenter;

/**
 * A presenter that shows a progress indicator over its content while the content loads.
 */
public abstract class IndicationViewController extends Presenter {
    public ProgressBar progress;

    public IndicationViewController(Context context) {
        super(context);
    }

    /** Whether the content is still on its way. */
    public boolean isLoading() {
        return false;
    }

    @Override
    public void attachView(ViewGroup container) {
        super.attachView(container);
        progress = new ProgressBar(container.getContext());
        progress.setIndeterminate(true);
        container.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Runs once on attach so the spinner starts in the right state; nothing here watches
        // isLoading, so this must be called again whenever its answer changes.
        updateIndication();
    }

    @Override
    public void destroyView() {
        if (progress != null && progress.getParent() instanceof ViewGroup) {
            ((ViewGroup) progress.getParent()).removeView(progress);
        }
        // Nulled so that updateIndication after destroyView does nothing.
        progress = null;
        super.destroyView();
    }

    public void updateIndication() {
        if (progress != null) {
            progress.setVisibility(isLoading() ? View.VISIBLE : View.GONE);
        }
    }
}
