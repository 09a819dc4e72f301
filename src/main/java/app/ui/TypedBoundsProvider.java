/*
 * Type bounds that also expose annotations and simple lower and upper bound types.
 */
package app.ui;

public interface TypedBoundsProvider extends TypeBounds {
    AnnotationsHolder getAnnotationsHolder();

    SimpleResolvedType getLowerBound();

    SimpleResolvedType getUpperBound();
}
