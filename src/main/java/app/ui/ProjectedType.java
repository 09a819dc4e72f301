/*
 * Describes a type projection: the projected type, its variance, whether it is a star projection,
 * and refine, which returns a ProjectedType for a given refiner.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface ProjectedType extends ProjectionMarker {
    ResolvedType getType();

    Variance getVariance();

    boolean isStarProjection();

    ProjectedType refine(kotlin.reflect.jvm.internal.impl.types.checker.c refiner);
}
