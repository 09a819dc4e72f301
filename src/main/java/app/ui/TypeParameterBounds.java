package app.ui;

import java.util.Collection;

/**
 * A type classifier that exposes the collection of its upper bounds.
 */
public interface TypeParameterBounds extends TypeClassifier {
    Collection getUpperBounds();
}
