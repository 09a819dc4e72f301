/*
 * Answers annotation queries as if exactly one annotation, the given name, were present, without
 * holding any annotation objects. findAnnotation returns MATCH only for an equal name and null for
 * any other. hasAnnotation defers to the interface's default logic. isEmpty reports false, yet
 * iteration yields no entries.
 */
package app.ui;

import java.util.Iterator;

public final class SingleFqNameFilter implements Annotations {

    public final FqName fqName;

    public SingleFqNameFilter(FqName fqNameToMatch) {
        Intrinsics.checkNotNullParameter(fqNameToMatch, "fqNameToMatch");
        this.fqName = fqNameToMatch;
    }

    @Override // app.ui.Annotations
    public AnnotationMatch findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (Intrinsics.areEqual(fqName, this.fqName)) {
            return AnnotationMatch.MATCH;
        }
        return null;
    }

    @Override // app.ui.Annotations
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.Defaults.hasAnnotation(this, fqName);
    }

    @Override // app.ui.Annotations
    public boolean isEmpty() {
        return false;
    }

    @Override // app.ui.Annotations, java.lang.Iterable
    public Iterator iterator() {
        return ListFactory.emptyList().iterator();
    }
}
