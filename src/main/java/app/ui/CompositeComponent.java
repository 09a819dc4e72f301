/*
 * Forwards account, order, session, market, alert, report, message and error events to a list of
 * child handlers, so a group of handlers can be registered where one is expected. Each handle
 * method walks the children in insertion order and calls the same method on each child cast to
 * EventListener2, without running the inherited version; release and needsDestroy cast to
 * AccountRowHandler instead. Children are added with addChild or addAllChildren or replaced
 * wholesale with setChildren, and the list is a plain ArrayList with no locking.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.pipestone.api.util.ErrorTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Because a composite is itself an AccountRowHandler, it can be passed to another composite's
 * addChild, which nests the fan-out.
 */
public abstract class CompositeComponent extends AccountRowHandler {
    /**
     * Raw list of children; each must also be an EventListener2, or dispatch throws
     * ClassCastException when it reaches that child, after the earlier children have already been
     * called.
     */
    public List children = new ArrayList();

    /**
     * The arguments go only to the superclass; the composite starts with no children.
     */
    public CompositeComponent(Context context, View root, Validator logger, AccountDataHolder analytics) {
        super(context, root, logger, analytics);
    }

    /**
     * Order lifecycle events (created, queued, updated, modified, withdrawn, deleted) reach the
     * children one after another; an exception from one child stops delivery to every child after
     * it.
     */
    @Override
    public void handleOnCreated(OrderData p1) {
        // Adding a child from inside a callback during this loop makes the iterator throw
        // ConcurrentModificationException, because the ArrayList is being iterated.
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnCreated(p1);
        }
    }

    @Override
    public void handleOnDeleted(OrderData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnDeleted(p1);
        }
    }

    @Override
    public void handlePositionEvent(PositionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handlePositionEvent(p1);
        }
    }

    @Override
    public void handleInstrumentEvent(InstrumentData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleInstrumentEvent(p1);
        }
    }

    @Override
    public void handleQuoteEvent(QuoteData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleQuoteEvent(p1);
        }
    }

    /**
     * Each child gets the same ErrorTO reference.
     */
    @Override
    public void handleError(ErrorTO p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleError(p1);
        }
    }

    @Override
    public void handleMarginEvent(MarginData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleMarginEvent(p1);
        }
    }

    /**
     * Session events (started, loaded, restored, refreshed, stopped, removed) pass one SessionData
     * instance to all children, so if that object is mutable, a change made by one child is seen
     * by the children after it.
     */
    @Override
    public void handleRemoved(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleRemoved(p1);
        }
    }

    @Override
    public void handleLoaded(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleLoaded(p1);
        }
    }

    @Override
    public void handleOnModified(OrderData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnModified(p1);
        }
    }

    @Override
    public void handleTradeEvent(TradeData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleTradeEvent(p1);
        }
    }

    @Override
    public void handleBalanceEvent(BalanceData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleBalanceEvent(p1);
        }
    }

    @Override
    public void handleOnQueued(OrderData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnQueued(p1);
        }
    }

    @Override
    public void handleRestored(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleRestored(p1);
        }
    }

    @Override
    public void handleQuoteChanged(QuoteData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleQuoteChanged(p1);
        }
    }

    @Override
    public void handleSymbolClosed(SymbolData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleSymbolClosed(p1);
        }
    }

    @Override
    public void handleOnUpdated(OrderData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnUpdated(p1);
        }
    }

    /**
     * Symbol, quote, instrument, trade, balance, margin, position and alert events use the same
     * per-child loop with no filtering, so each child receives every event of each kind.
     */
    @Override
    public void handleSymbolEvent(SymbolData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleSymbolEvent(p1);
        }
    }

    @Override
    public void handleOnWithdrawn(OrderData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleOnWithdrawn(p1);
        }
    }

    @Override
    public void handleReportEvent(ReportData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleReportEvent(p1);
        }
    }

    @Override
    public void handleRefreshed(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleRefreshed(p1);
        }
    }

    @Override
    public void handleStarted(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleStarted(p1);
        }
    }

    /**
     * Each child is released in list order; the inherited release is not called from here.
     */
    @Override
    public void release() {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((AccountRowHandler) iterator.next()).release();
        }
    }

    @Override
    public void handleAlertEvent(AlertData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleAlertEvent(p1);
        }
    }

    /**
     * Starts from the superclass answer and ORs in each child's answer; for example, super false
     * with children false and true gives true.
     */
    @Override
    public boolean needsDestroy() {
        boolean needsDestroy = super.needsDestroy();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            // The non-short-circuit |= calls every child's needsDestroy, even after one has
            // returned true.
            needsDestroy |= ((AccountRowHandler) iterator.next()).needsDestroy();
        }
        return needsDestroy;
    }

    @Override
    public void handleBalanceChanged(BalanceData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleBalanceChanged(p1);
        }
    }

    @Override
    public void handleStopped(SessionData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleStopped(p1);
        }
    }

    /**
     * The int argument is forwarded unchanged to each child.
     */
    @Override
    public void handleMessageEvent(MessageData p1, int p2) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleMessageEvent(p1, p2);
        }
    }

    @Override
    public void handleSymbolChanged(SymbolData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleSymbolChanged(p1);
        }
    }

    @Override
    public void handleQuoteRemoved(QuoteData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleQuoteRemoved(p1);
        }
    }

    @Override
    public void handleTradeChanged(TradeData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleTradeChanged(p1);
        }
    }

    @Override
    public void handleAlertChanged(AlertData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleAlertChanged(p1);
        }
    }

    @Override
    public void handleAlertClosed(AlertData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleAlertClosed(p1);
        }
    }

    @Override
    public void handleInstrumentChanged(InstrumentData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleInstrumentChanged(p1);
        }
    }

    /**
     * Appends to the current list, so the new child receives events after the children already
     * present.
     */
    public void addChild(AccountRowHandler aServiceProviderEventListener) {
        this.children.add(aServiceProviderEventListener);
    }

    /**
     * Appends the elements in the given list's order; their types are not checked here, so a
     * non-handler entry fails only at dispatch.
     */
    public void addAllChildren(ArrayList childComponents) {
        this.children.addAll(childComponents);
    }

    /**
     * Replaces the list with a new copy of the arguments and drops earlier children; a dispatch
     * loop already running keeps iterating the old list. Called with no arguments, it leaves the
     * composite empty.
     */
    public void setChildren(AccountRowHandler... childComponents) {
        this.children = new ArrayList(Arrays.asList(childComponents));
    }

    /**
     * With an empty child list, every handler in this class does nothing.
     */
    @Override
    public void handleReportChanged(ReportData p1) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((EventListener2) iterator.next()).handleReportChanged(p1);
        }
    }
}
