/*
 * Presents a list of Annotations delegates as a single Annotations view. isEmpty walks the
 * delegates in list order and stops at the first one that settles the answer. hasAnnotation loops
 * over the iterator of d0(this.delegates) in the same short-circuit way. iterator and
 * findAnnotation pass this.delegates through Kotlin collection and sequence helpers, each with a
 * lambda that casts its element to Annotations. The varargs constructor forwards to the list
 * constructor, so both constructors end with the same stored list.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class CompositeAnnotations implements Annotations {

    /**
     * Elements are cast to Annotations only when read, so a non-Annotations element fails with
     * ClassCastException at that point.
     */
    public final List delegates;

    public CompositeAnnotations(List delegates) {
        Intrinsics.checkNotNullParameter(delegates, "delegates");
        this.delegates = delegates;
    }

    public CompositeAnnotations(Annotations... delegates) {
        this(ArraysKt___ArraysKt.k1(delegates));
        // Java requires this(...) to come first, so this null check runs only after the array has
        // been passed on.
        Intrinsics.checkNotNullParameter(delegates, "delegates");
    }

    @Override
    public boolean isEmpty() {
        List list = this.delegates;
        if ((list instanceof Collection) && list.isEmpty()) {
            // An empty delegate list counts as empty.
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // One non-empty delegate is enough to make the whole composite non-empty.
            if (!((Annotations) it.next()).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt___SequencesKt.t(CollectionsKt___CollectionsKt.d0(this.delegates), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return CollectionsKt___CollectionsKt.d0((Annotations) it);
        }).iterator();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return (AnnotationDescriptor) SequencesKt___SequencesKt.s(SequencesKt___SequencesKt.A(CollectionsKt___CollectionsKt.d0(this.delegates), it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return ((Annotations) it).findAnnotation(fqName);
        }));
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator it = CollectionsKt___CollectionsKt.d0(this.delegates).iterator();
        while (it.hasNext()) {
            if (((Annotations) it.next()).hasAnnotation(fqName)) {
                // Returns true at the first element that reports the name, and false when none
                // does, including when no element is produced.
                return true;
            }
        }
        return false;
    }
}
