package app.ui;

/**
 * View contract for the editable instruments list: changes are staged, then applied or discarded.
 */
public interface InstrumentsListView {
    void applyChanges();

    void close();

    void discardChanges();

    ItemStream getItemsAdapter();

    void moveItem(int oldPosition, int newPosition);

    void refresh();

    void setItemSelected(int position, boolean isSelected);

    /**
     * Bundle of screen callbacks; every handler is required, so the constructor checks each one
     * for null.
     */
    public static final class EventHandlers {
        public final Action onAddInstrument;
        public final ActionConsumer onInstrumentsItemsRemove;
        public final ActionConsumer onInstrumentsItemsRemoveUndo;
        public final Action onInstrumentsItemsReorder;
        public final Action onCloseScreen;
        public final Action onCreateScreen;

        /**
         * onCreateScreen comes before onCloseScreen here, unlike the field order, so pass
         * arguments in this parameter order.
         */
        public EventHandlers(Action onAddInstrument, ActionConsumer onInstrumentsItemsRemove, ActionConsumer onInstrumentsItemsRemoveUndo, Action onInstrumentsItemsReorder, Action onCreateScreen, Action onCloseScreen) {
            ArgChecks.checkNotNull(onAddInstrument, "onAddInstrument");
            ArgChecks.checkNotNull(onInstrumentsItemsRemove, "onInstrumentsItemsRemove");
            ArgChecks.checkNotNull(onInstrumentsItemsRemoveUndo, "onInstrumentsItemsRemoveUndo");
            ArgChecks.checkNotNull(onInstrumentsItemsReorder, "onInstrumentsItemsReorder");
            ArgChecks.checkNotNull(onCreateScreen, "onCreateScreen");
            ArgChecks.checkNotNull(onCloseScreen, "onCloseScreen");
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

        public final ActionConsumer getOnInstrumentsItemsRemove() {
            return this.onInstrumentsItemsRemove;
        }

        public final ActionConsumer getOnInstrumentsItemsRemoveUndo() {
            return this.onInstrumentsItemsRemoveUndo;
        }

        public final Action getOnInstrumentsItemsReorder() {
            return this.onInstrumentsItemsReorder;
        }

        /**
         * Value equality over all six handlers, so two bundles holding the same handler objects
         * compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EventHandlers)) {
                return false;
            }
            EventHandlers that = (EventHandlers) other;
            return ArgChecks.areEqual(this.onAddInstrument, that.onAddInstrument) && ArgChecks.areEqual(this.onInstrumentsItemsRemove, that.onInstrumentsItemsRemove) && ArgChecks.areEqual(this.onInstrumentsItemsRemoveUndo, that.onInstrumentsItemsRemoveUndo) && ArgChecks.areEqual(this.onInstrumentsItemsReorder, that.onInstrumentsItemsReorder) && ArgChecks.areEqual(this.onCreateScreen, that.onCreateScreen) && ArgChecks.areEqual(this.onCloseScreen, that.onCloseScreen);
        }

        /**
         * Combines the six handlers in field order with multiplier 31, matching the fields
         * compared in equals. Keep both methods in step when adding a handler.
         */
        public int hashCode() {
            Action addHandler = this.onAddInstrument;
            int result = (addHandler != null ? addHandler.hashCode() : 0) * 31;
            ActionConsumer removeHandler = this.onInstrumentsItemsRemove;
            int result2 = (result + (removeHandler != null ? removeHandler.hashCode() : 0)) * 31;
            ActionConsumer removeUndoHandler = this.onInstrumentsItemsRemoveUndo;
            int result3 = (result2 + (removeUndoHandler != null ? removeUndoHandler.hashCode() : 0)) * 31;
            Action reorderHandler = this.onInstrumentsItemsReorder;
            int result4 = (result3 + (reorderHandler != null ? reorderHandler.hashCode() : 0)) * 31;
            Action createHandler = this.onCreateScreen;
            int result5 = (result4 + (createHandler != null ? createHandler.hashCode() : 0)) * 31;
            Action closeHandler = this.onCloseScreen;
            return result5 + (closeHandler != null ? closeHandler.hashCode() : 0);
        }

        public String toString() {
            return "EventsLogger(onAddInstrument=" + this.onAddInstrument + ", onInstrumentsItemsRemove=" + this.onInstrumentsItemsRemove + ", onInstrumentsItemsRemoveUndo=" + this.onInstrumentsItemsRemoveUndo + ", onInstrumentsItemsReorder=" + this.onInstrumentsItemsReorder + ", onCreateScreen=" + this.onCreateScreen + ", onCloseScreen=" + this.onCloseScreen + ")";
        }
    }
}
