/*
 * Pairs a name with an annotation and builds a new AnnotationTypeInfo from that annotation on
 * every getCallableTypeInfo call.
 */
package app.ui;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends NamedElementBase implements CallableTypeInfoProvider {
    public final Annotation annotation;

    public AnnotationHolder(Name name, Annotation annotation) {
        super(name, null);
        this.annotation = annotation;
    }

    @Override
    public CallableTypeInfo getCallableTypeInfo() {
        return new AnnotationTypeInfo(this.annotation);
    }
}
