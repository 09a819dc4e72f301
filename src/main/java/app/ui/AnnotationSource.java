/*
 * Adapts a Java annotation into a SourceElement; the annotation must be non-null, and the
 * containing file is always the shared NO_SOURCE_FILE constant, which is checked for null before
 * it is returned.
 */
package app.ui;

import java.lang.annotation.Annotation;

public final class AnnotationSource implements SourceElement {
    public final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }

    @Override
    public SourceFile getContainingFile() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }
}
