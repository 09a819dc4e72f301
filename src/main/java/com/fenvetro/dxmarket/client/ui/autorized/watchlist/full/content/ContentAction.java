/*
 * Defines three singleton row actions. The watchlist content presenter picks one per quote by
 * passing Dismiss, Refresh and Expand to selectBySignOf with the quote's change value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentAction {

    public static final class Expand extends ContentAction {
        public static final Expand INSTANCE = new Expand();

        public Expand() {
            super(null);
        }
    }

    public static final class Dismiss extends ContentAction {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Refresh extends ContentAction {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    public ContentAction() {
    }

    /**
     * Reached by the subclasses' super(null); the marker is ignored.
     */
    public ContentAction(DefaultConstructorMarker marker) {
        this();
    }
}
