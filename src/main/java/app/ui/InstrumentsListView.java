/*
 * Declares the operations of an instruments list screen: applying or discarding edits, moving and
 * selecting items, refreshing, closing, and an Observable of the items adapter. It also holds
 * EventHandlers, an immutable value with the six callbacks the screen fires. EventHandlers rejects
 * null handlers at construction and compares, hashes and prints by all six.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface InstrumentsListView {
    void applyChanges();

    void close();

    void discardChanges();

    Observable getItemsAdapter();

    void moveItem(int oldPosition, int newPosition);

    void refresh();

    void setItemSelected(int position, boolean isSelected);

    /**
     * The handler fields are public and final. The Action handlers take no argument, while the two
     * Function1 handlers for removal and undo take one argument whose type is left open here.
     */
    public static final class EventHandlers {
        public final Action onAddInstrument;
        public final Function1 onInstrumentsItemsRemove;
        public final Function1 onInstrumentsItemsRemoveUndo;
        public final Action onInstrumentsItemsReorder;
        public final Action onCloseScreen;
        public final Action onCreateScreen;

        /**
         * The constructor takes onCreateScreen before onCloseScreen, the reverse of the field
         * declarations, so callers must pass them in parameter order. Each argument is
         * null-checked with its name as the message, so a null handler throws.
         */
        public EventHandlers(Action onAddInstrument, Function1 onInstrumentsItemsRemove, Function1 onInstrumentsItemsRemoveUndo, Action onInstrumentsItemsReorder, Action onCreateScreen, Action onCloseScreen) {
            Intrinsics.checkNotNull(onAddInstrument, "onAddInstrument");
            Intrinsics.checkNotNull(onInstrumentsItemsRemove, "onInstrumentsItemsRemove");
            Intrinsics.checkNotNull(onInstrumentsItemsRemoveUndo, "onInstrumentsItemsRemoveUndo");
            Intrinsics.checkNotNull(onInstrumentsItemsReorder, "onInstrumentsItemsReorder");
            Intrinsics.checkNotNull(onCreateScreen, "onCreateScreen");
            Intrinsics.checkNotNull(onCloseScreen, "onCloseScreen");
            this.onAddInstrument = onAddInstrument;
            this.onInstrumentsItemsRemove = onInstrumentsItemsRemove;
            this.onInstrumentsItemsRemoveUndo = onInstrumentsItemsRemoveUndo;
            this.onInstrumentsItemsReorder = onInstrumentsItemsReorder;
            this.onCreateScreen = onCreateScreen;
            this.onCloseScreen = onCloseScreen;
        }

        public final Action getOnAddInstrument() {
            return this.onAddInstrument;
        }

        public final Action getOnCreateScreen() {
            return this.onCreateScreen;
        }

        public final Action getOnCloseScreen() {
            return this.onCloseScreen;
        }

        public final Function1 getOnInstrumentsItemsRemove() {
            return this.onInstrumentsItemsRemove;
        }

        public final Function1 getOnInstrumentsItemsRemoveUndo() {
            return this.onInstrumentsItemsRemoveUndo;
        }

        public final Action getOnInstrumentsItemsReorder() {
            return this.onInstrumentsItemsReorder;
        }

        /**
         * Handlers are compared with their own equals through Intrinsics.areEqual. Two holders are
         * equal when they hold the same six objects, or objects equal to them.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EventHandlers)) {
                return false;
            }
            EventHandlers that = (EventHandlers) other;
            return Intrinsics.areEqual(this.onAddInstrument, that.onAddInstrument) && Intrinsics.areEqual(this.onInstrumentsItemsRemove, that.onInstrumentsItemsRemove) && Intrinsics.areEqual(this.onInstrumentsItemsRemoveUndo, that.onInstrumentsItemsRemoveUndo) && Intrinsics.areEqual(this.onInstrumentsItemsReorder, that.onInstrumentsItemsReorder) && Intrinsics.areEqual(this.onCreateScreen, that.onCreateScreen) && Intrinsics.areEqual(this.onCloseScreen, that.onCloseScreen);
        }

        /**
         * Uses the usual 31-multiplier chain in constructor order. The null branches add 0,
         * although the constructor never lets a null through. If only onCloseScreen is non-zero,
         * say hash 5, the result is 5; if only onAddInstrument hashes to 1, the result is 31 to
         * the fifth, 28629151.
         */
        public int hashCode() {
            Action addHandler = this.onAddInstrument;
            int result = (addHandler != null ? addHandler.hashCode() : 0) * 31;
            Function1 removeHandler = this.onInstrumentsItemsRemove;
            int result2 = (result + (removeHandler != null ? removeHandler.hashCode() : 0)) * 31;
            Function1 removeUndoHandler = this.onInstrumentsItemsRemoveUndo;
            int result3 = (result2 + (removeUndoHandler != null ? removeUndoHandler.hashCode() : 0)) * 31;
            Action reorderHandler = this.onInstrumentsItemsReorder;
            int result4 = (result3 + (reorderHandler != null ? reorderHandler.hashCode() : 0)) * 31;
            Action createHandler = this.onCreateScreen;
            int result5 = (result4 + (createHandler != null ? createHandler.hashCode() : 0)) * 31;
            Action closeHandler = this.onCloseScreen;
            return result5 + (closeHandler != null ? closeHandler.hashCode() : 0);
        }

        /**
         * Lists the six handlers in constructor order, each through its own toString.
         */
        public String toString() {
            return "EventsLogger(onAddInstrument=" + this.onAddInstrument + ", onInstrumentsItemsRemove=" + this.onInstrumentsItemsRemove + ", onInstrumentsItemsRemoveUndo=" + this.onInstrumentsItemsRemoveUndo + ", onInstrumentsItemsReorder=" + this.onInstrumentsItemsReorder + ", onCreateScreen=" + this.onCreateScreen + ", onCloseScreen=" + this.onCloseScreen + ")";
        }
    }
}
