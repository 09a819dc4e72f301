/*
 * Holds either an index or a direct value, chosen by isIndexed, and resolve turns it into a T by
 * asking a Getter to look up the index or to map the value.
 */
package com.fenvetro.aurora.mobile.android.presentation.utils.containers;

import kotlin.jvm.internal.Intrinsics;

public abstract class IndexOrValue<T> {
    public final int index;
    public final boolean isIndexed;
    public final T value;

    public IndexOrValue(boolean isIndexed, int index, T value) {
        this.isIndexed = isIndexed;
        this.index = index;
        this.value = value;
    }

    /**
     * The field not chosen by isIndexed is never read.
     */
    public final T resolve(Getter<T> getter) {
        Intrinsics.checkNotNullParameter(getter, "getter");
        if (isIndexed) {
            return getter.getByIndex(index);
        }
        return getter.getByValue(value);
    }

    public interface Getter<T> {
        T getByIndex(int index);

        T getByValue(T value);
    }
}
