/*
 * Callback contract for item, list, state, session, task and other events. An implementer must
 * supply every handler, since none has a default body. Each handler returns void and takes one
 * object, except handleCountedEvent, which also receives an int count.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

public interface EventListener2 {

    void handleOnCreated(ItemEvent e);

    void handleOnDeleted(ItemEvent e);

    void handleListEvent(ListEvent e);

    void handleSyncEvent(SyncEvent e);

    void handleToggleRow(ToggleRow e);

    void handleError(ErrorTO e);

    void handleLabeled(Labeled e);

    void handleRemoved(StateEvent e);

    void handleLoaded(StateEvent e);

    void handleOnModified(ItemEvent e);

    void handleQueryEvent(QueryEvent e);

    void handleTimeRange(TimeRange2 e);

    void handleOnQueued(ItemEvent e);

    void handleReset(StateEvent e);

    void handleToggleRowChanged(ToggleRow e);

    void handleTask(Task e);

    void handleOnUpdated(ItemEvent e);

    void handleOnWithdrawn(ItemEvent e);

    void handleProtectedOrderEntry(ProtectedOrderEntry e);

    void handleOnDisconnected(ItemEvent e);

    void handleRefreshed(StateEvent e);

    void handleStarted(StateEvent e);

    void handleSessionEvent(SessionEvent e);

    void handleTimeRangeChanged(TimeRange2 e);

    void handleToggleRowAdded(ToggleRow e);

    void handleStopped(StateEvent e);

    /**
     * The count comes as a separate argument next to the event.
     */
    void handleCountedEvent(CountedEvent e, int count);

    void handleTaskChanged(Task e);

    void handleToggleRowRemoved(ToggleRow e);

    void handleQueryEventChanged(QueryEvent e);

    void handleSessionEventChanged(SessionEvent e);

    void handleSessionEventClosed(SessionEvent e);

    void handleSyncEventChanged(SyncEvent e);

    void handleTaskClosed(Task e);

    void handleProtectedOrderEntryClosed(ProtectedOrderEntry e);
}
