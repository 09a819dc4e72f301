/*
 * Joins two annotation sets. If one is empty it returns the other unchanged, and it wraps both in
 * a CompositeAnnotationSet only when both have entries.
 */
package app.ui;

public abstract class ConcatUtils {
    public static final AnnotationSet concat(AnnotationSet annotations, AnnotationSet annotations2) {
        NullChecks.checkNotNullParameter(annotations, "first");
        NullChecks.checkNotNullParameter(annotations2, "second");
        AnnotationSet annotationsConcat = annotations.isEmpty() ? annotations2 : annotations2.isEmpty() ? annotations : new CompositeAnnotationSet(annotations, annotations2);
        return annotationsConcat;
    }
}
