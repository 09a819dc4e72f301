/*
 * Memoizes one value per Class in a concurrent map, filling a miss by calling the compute
 * function, so every caller of computeValue sees the same stored value for a class even when
 * threads race.
 */
package app.ui;

import j$.util.concurrent.ConcurrentHashMap;

public final class ClassValueCache extends ClassValueBase {
    public final ActionConsumer compute;
    public final ConcurrentHashMap cache;

    public ClassValueCache(ActionConsumer actionConsumer) {
        super();
        Intrinsics.checkNotNullParameter(actionConsumer, "compute");
        this.compute = actionConsumer;
        this.cache = new ConcurrentHashMap();
    }

    @Override
    public Object computeValue(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "key");
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object objInvoke = concurrentHashMap.get(cls);
        // On a miss, several threads may run compute at once; putIfAbsent keeps the first stored
        // result, and a thread that lost the race returns that stored value instead of its own.
        if (objInvoke == null) {
            objInvoke = this.compute.invoke(cls);
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(cls, objInvoke);
            if (objPutIfAbsent != null) {
                objInvoke = objPutIfAbsent;
            }
        }
        return objInvoke;
    }
}
