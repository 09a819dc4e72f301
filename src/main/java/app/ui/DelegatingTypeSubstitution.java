/*
 * Forwards every TypeSubstitution query to a wrapped substitution with the same arguments and
 * returns its answer unchanged. A subclass can override a single method and inherit the forwarding
 * for all the others.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class DelegatingTypeSubstitution extends TypeSubstitution {
    public final TypeSubstitution substitution;

    /**
     * The wrapped substitution is fixed at construction and must be non-null; the Intrinsics check
     * rejects null before the field is set.
     */
    public DelegatingTypeSubstitution(TypeSubstitution substitution) {
        Intrinsics.checkNotNullParameter(substitution, "substitution");
        this.substitution = substitution;
    }

    @Override // app.ui.TypeSubstitution
    public boolean isNullable() {
        return this.substitution.isNullable();
    }

    @Override // app.ui.TypeSubstitution
    public Annotations substituteAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.substitution.substituteAnnotations(annotations);
    }

    @Override // app.ui.TypeSubstitution
    public TypeProjection get(KotlinType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.substitution.get(key);
    }

    @Override // app.ui.TypeSubstitution
    public boolean isEmptyVariance() {
        return this.substitution.isEmptyVariance();
    }

    /**
     * Both the type and the Variance position must be non-null, and both are passed through
     * unchanged.
     */
    @Override // app.ui.TypeSubstitution
    public KotlinType substituteTopLevelType(KotlinType topLevelType, Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return this.substitution.substituteTopLevelType(topLevelType, position);
    }
}
