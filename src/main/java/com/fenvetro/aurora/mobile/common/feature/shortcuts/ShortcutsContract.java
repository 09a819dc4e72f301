/*
 * Declares the shortcuts store contract: it takes Intent messages, publishes ScreenState and emits
 * Effect values. Data wraps the raw list of shortcut items, and its Companion exposes a shared
 * Empty instance. The OnItemClick intent and the OpenItem navigation effect each carry one
 * ShortcutItem and compare by it. Intent is an abstract class and NavigationEffect an open
 * interface, so neither set of subtypes is closed.
 */
package com.fenvetro.aurora.mobile.common.feature.shortcuts;

import java.util.List;

import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState;
import app.ui.ShortcutItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface ShortcutsContract extends Store<ShortcutsContract.Intent, ScreenState, ShortcutsContract.Effect> {
    final class Data {
        public static final Companion Companion = new Companion(null);
        /**
         * Empty-list instance built once; Companion.getEmpty returns this same object on each
         * call.
         */
        public static final Data Empty = new Data(CollectionsKt.emptyList());
        /**
         * Raw List, so the element type is not checked here; the constructor stores the reference
         * as given.
         */
        public final List shortcutItems;

        public Data(List shortcutItems) {
            this.shortcutItems = shortcutItems;
        }

        public static final Data access$getEmpty$cp() {
            return Empty;
        }

        /**
         * Returns a fresh Data around the given list and leaves this instance unchanged.
         */
        public final Data copy(List shortcutItems) {
            return new Data(shortcutItems);
        }

        public final List getShortcutItems() {
            return shortcutItems;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!Intrinsics.areEqual(shortcutItems, other.shortcutItems)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the list's hashCode, which depends on element order, so the same items
            // in another order give a different hash and also fail equals.
            return shortcutItems.hashCode();
        }

        @Override
        public String toString() {
            return "Data(shortcutItems=" + shortcutItems + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Data getEmpty() {
                return Data.access$getEmpty$cp();
            }

            public Companion() {}
        }
    }

    /**
     * Abstract base that holds no state; subclasses supply their own fields, equality and hashing.
     */
    abstract class Intent {
        /**
         * Ignores the marker and runs the no-argument constructor; OnItemClick reaches this by
         * passing null.
         */
        public Intent(DefaultConstructorMarker marker) {
            this();
        }

        public Intent() {}

        public static final class OnItemClick extends Intent {
            public final ShortcutItem item;

            public OnItemClick(ShortcutItem item) {
                super(null);
                this.item = item;
            }

            public final ShortcutItem getItem() {
                return item;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Intent.OnItemClick)) {
                    return false;
                }
                Intent.OnItemClick other = (Intent.OnItemClick) o;
                if (!Intrinsics.areEqual(item, other.item)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return item.hashCode();
            }

            @Override
            public String toString() {
                return "OnItemClick(item=" + item + ")";
            }
        }
    }

    interface Effect {
        /**
         * Not sealed, so other NavigationEffect implementations can exist, and code that handles
         * it needs a default case.
         */
        interface NavigationEffect extends Effect {
            final class OpenItem implements Effect.NavigationEffect {
                public final ShortcutItem item;

                public OpenItem(ShortcutItem item) {
                    this.item = item;
                }

                public final ShortcutItem getItem() {
                    return item;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Effect.NavigationEffect.OpenItem)) {
                        return false;
                    }
                    Effect.NavigationEffect.OpenItem other = (Effect.NavigationEffect.OpenItem) o;
                    // Two OpenItem effects are equal exactly when their items are equal by
                    // ShortcutItem.equals, with nulls matching only nulls.
                    if (!Intrinsics.areEqual(item, other.item)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return item.hashCode();
                }

                @Override
                public String toString() {
                    return "OpenItem(item=" + item + ")";
                }
            }
        }
    }
}
