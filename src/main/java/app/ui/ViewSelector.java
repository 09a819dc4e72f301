package app.ui;

import android.view.View;

/** Marks a row of a selector as the chosen one (its selected state picks the look). */
public final class ViewSelector {
    private ViewSelector() {
    }

    public static void applySelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }
}
