/*
 * Presents another annotation set restricted to annotations whose FqName passes a caller-supplied
 * predicate. Lookups by name consult the predicate first and reach the delegate only when it
 * accepts. Iteration builds a fresh list of matching entries on each call. The negated flag is
 * false from the two-argument constructor and is read only by isEmpty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredAnnotations implements Annotations {
    public final Annotations delegate;
    public final ActionConsumer fqNameFilter;
    public final boolean negated;

    public FilteredAnnotations(Annotations delegate, ActionConsumer fqNameFilter) {
        this(delegate, false, fqNameFilter);
    }

    /**
     * An annotation for which d() returns null never matches; otherwise the filter's Boolean
     * result decides.
     */
    public final boolean matches(AnnotationDescriptor annotation) {
        FqName fqName = annotation.d();
        return fqName != null && ((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue();
    }

    @Override // app.ui.Annotations
    public boolean isEmpty() {
        Annotations annotations = this.delegate;
        boolean z = false;
        // A delegate that is a Collection reporting itself empty skips the scan, which leaves z
        // false before negated is applied.
        if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator it = annotations.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The scan stops at the first matching annotation.
                if (matches((AnnotationDescriptor) it.next())) {
                    z = true;
                    break;
                }
            }
        }
        return this.negated ? !z : z;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Matches are copied into a new list, so each call walks the whole delegate. Removing
        // through the returned iterator touches only the copy.
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.delegate) {
            if (matches((AnnotationDescriptor) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList.iterator();
    }

    @Override // app.ui.Annotations
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A name that the filter rejects is reported as absent without asking the delegate.
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.findAnnotation(fqName);
        }
        return null;
    }

    @Override // app.ui.Annotations
    public boolean hasAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.hasAnnotation(fqName);
        }
        return false;
    }

    public FilteredAnnotations(Annotations delegate, boolean negated, ActionConsumer fqNameFilter) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(fqNameFilter, "fqNameFilter");
        this.delegate = delegate;
        this.negated = negated;
        this.fqNameFilter = fqNameFilter;
    }
}
