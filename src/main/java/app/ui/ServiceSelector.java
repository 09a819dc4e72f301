/*
 * Chooses the main dispatcher once, during class initialization, and keeps it in selected.
 * Factories come from ServiceLoader using ReflectiveFactory's own class loader, and the best one
 * is picked by order. MainDispatcherFactories then either builds a dispatcher from it or falls
 * back to createMissing.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class ServiceSelector {

    public static final boolean DEBUG_ENABLED;

    public static final ServiceSelector INSTANCE;

    public static final MainDispatcherBase selected;

    static {
        // Assigned before selectService runs, so the ServiceLoader branch is the one taken during
        // initialization.
        DEBUG_ENABLED = false;
        INSTANCE = new ServiceSelector();
        PropertyReader.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        selected = INSTANCE.selectService();
    }

    public final MainDispatcherBase selectService() {
        MainDispatcherBase dispatcher;
        try {
            List list;
            if (DEBUG_ENABLED) {
                list = FastFactoryLoader.INSTANCE.loadFactories();
            } else {
                list = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ServiceLoader.load(ReflectiveFactory.class,
                        ReflectiveFactory.class.getClassLoader()).iterator()));
            }
            // Pick the factory with the highest order; the first one wins on ties.
            Iterator iterator = list.iterator();
            Object next;
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    int order = ((ReflectiveFactory) next).getOrder();
                    do {
                        Object next2 = iterator.next();
                        int order2 = ((ReflectiveFactory) next2).getOrder();
                        // The comparison is strict: with orders 2, 7, 7 the factory at index 1 is
                        // kept.
                        if (order < order2) {
                            next = next2;
                            order = order2;
                        }
                    } while (iterator.hasNext());
                }
            }
            ReflectiveFactory factory = (ReflectiveFactory) next;
            if (factory != null) {
                dispatcher = MainDispatcherFactories.tryCreate(factory, list);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            // Reached when no factory was found or tryCreate returned null.
            dispatcher = MainDispatcherFactories.createMissing(null, null, 3, null);
        } catch (Throwable th) {
            // Any Throwable during loading or selection is caught and passed to createMissing, so
            // class initialization itself does not fail.
            dispatcher = MainDispatcherFactories.createMissing(th, null, 2, null);
        }
        return dispatcher;
    }
}
