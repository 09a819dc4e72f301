/*
 * Event bus that maps each event type to its listeners, each listener paired with its own
 * executor. An event is dispatched by running one task per listener on that listener's executor.
 * Events are queued in pendingEvents at first. flushPending takes that queue and replays it, and
 * from then on enqueue dispatches right away.
 */
package app.ui;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistry5 implements AnalyticsContext, EventPublisher {
   public final Map listenersByType;
   public final Executor executor;
   /**
    * Non-null until flushPending runs; null afterwards makes enqueue dispatch directly.
    */
   public Queue pendingEvents;

   public ListenerRegistry5(Executor executor) {
      this.listenersByType = new HashMap();
      this.pendingEvents = new ArrayDeque();
      this.executor = executor;
   }

   public void enqueue(BusEvent event) {
      ArgChecks.checkNotNull(event);
      // while events are still queued, new ones wait for flushPending()
      synchronized (this) {
         Queue pending = this.pendingEvents;
         // Checking and appending under the lock means an event either joins the queue before
         // flushPending takes it, or sees null and dispatches directly.
         if (pending != null) {
            pending.add(event);
            return;
         }
      }

      Iterator iterator = this.getListeners(event).iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         Executor entryExecutor = (Executor) entry.getValue();
         EntryDispatchTask task = new EntryDispatchTask(entry, event);
         // Each listener runs on the executor it registered with, so listeners for one event may
         // run concurrently or in any order.
         entryExecutor.execute(task);
      }
   }

   public static void notifyEntry(Map.Entry entry, BusEvent event) {
      dispatchEntry(entry, event);
   }

   public static void dispatchEntry(Map.Entry entry, BusEvent event) {
      ((EventListener) entry.getKey()).onEvent(event);
   }

   public final synchronized Set getListeners(BusEvent event) {
      throw new NullPointerException();
   }

   @Override
   public synchronized void register(Class type, Executor executor, EventListener listener) {
      ArgChecks.checkNotNull(type);
      ArgChecks.checkNotNull(listener);
      ArgChecks.checkNotNull(executor);
      // Creates the per-type map on the first registration. Registering the same listener again
      // replaces its executor instead of adding a second entry.
      if (!this.listenersByType.containsKey(type)) {
         this.listenersByType.put(type, new ConcurrentHashMap());
      }

      ((ConcurrentHashMap) this.listenersByType.get(type)).put(listener, executor);
   }

   @Override
   public void register(Class type, EventListener listener) {
      // Uses the executor given to the constructor.
      this.register(type, this.executor, listener);
   }

   public void flushPending() {
      Collection pending;
      synchronized (this) {
         pending = this.pendingEvents;
         if (pending != null) {
            // Clearing the field inside the same lock switches enqueue to direct dispatch. The
            // taken events are replayed outside the lock in arrival order, and a second flush
            // finds null and does nothing.
            this.pendingEvents = null;
         } else {
            pending = null;
         }
      }

      if (pending != null) {
         Iterator iterator = pending.iterator();

         while (iterator.hasNext()) {
            this.enqueue((BusEvent) iterator.next());
         }
      }
   }
}
