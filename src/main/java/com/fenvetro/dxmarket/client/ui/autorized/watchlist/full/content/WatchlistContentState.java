/*
 * Two screen states for a watchlist's content: Content when it has rows, and Empty when it has
 * none, which also keeps the watchlist name. Both carry the content data and whether the watchlist
 * may be edited, and both use value equality over all their fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content;

import kotlin.jvm.internal.Intrinsics;
import shared.WatchlistContentData;

public interface WatchlistContentState {

    public static final class Content implements WatchlistContentState {
        public final WatchlistContentData data;
        public final boolean isEditable;

        /**
         * When built by the presenter, editable is true only for private watchlists.
         */
        public Content(WatchlistContentData data, boolean editable) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.isEditable = editable;
        }

        public final WatchlistContentData getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Content)) {
                return false;
            }
            Content content = (Content) o;
            // Equal only when both the data and the editable flag match.
            if (!Intrinsics.areEqual(this.data, content.data) || this.isEditable != content.isEditable) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with multiplier 31. For example, a data hash of 2 and a
            // false flag give 2*31 + Boolean.hashCode(false), which is 62 + 1237 = 1299.
            return (this.data.hashCode() * 31) + Boolean.hashCode(this.isEditable);
        }

        @Override
        public String toString() {
            return "Content(data=" + this.data + ", isEditable=" + this.isEditable + ")";
        }

        public final boolean isEditable() {
            return this.isEditable;
        }
    }

    /**
     * The presenter builds this state when the row list is empty.
     */
    public static final class Empty implements WatchlistContentState {
        public final WatchlistContentData data;
        public final boolean isEditable;
        /**
         * The watchlist name; it is compared in equals and hashed last.
         */
        public final String name;

        public Empty(WatchlistContentData data, boolean editable, String name) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(name, "name");
            this.data = data;
            this.isEditable = editable;
            this.name = name;
        }

        public final WatchlistContentData getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Empty)) {
                return false;
            }
            Empty empty = (Empty) o;
            if (!Intrinsics.areEqual(this.data, empty.data) || this.isEditable != empty.isEditable || !Intrinsics.areEqual(this.name, empty.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes data, flag and name in that order, multiplying the running value by 31 at
            // each step.
            return (((this.data.hashCode() * 31) + Boolean.hashCode(this.isEditable)) * 31) + this.name.hashCode();
        }

        @Override
        public String toString() {
            return "Empty(data=" + this.data + ", isEditable=" + this.isEditable + ", name=" + this.name + ")";
        }

        public final String getName() {
            return this.name;
        }

        public final boolean isEditable() {
            return this.isEditable;
        }
    }
}
