/*
 * Immutable holder that pairs a TypeBounds classifier with its argument list and an optional
 * enclosing ClassifierType, so nested types form a chain through outer.
 */
package app.ui;

import java.util.List;

public final class ClassifierType {

  public final TypeBounds classifier;
  public final List arguments;
  public final ClassifierType outer;

  /**
   * Only classifierDescriptor and arguments go through the Preconditions2 null checks; outer is
   * stored unchecked, so null is accepted and ends the outer chain.
   */
  public ClassifierType(TypeBounds classifierDescriptor, List arguments, ClassifierType outer) {
    Preconditions2.checkParameterNotNull((Object)classifierDescriptor, "classifierDescriptor");
    Preconditions2.checkParameterNotNull(arguments, "arguments");
    this.classifier = classifierDescriptor;
    this.arguments = arguments;
    this.outer = outer;
  }

  public final List getArguments() {
    return this.arguments;
  }

  public final TypeBounds getClassifier() {
    return this.classifier;
  }

  public final ClassifierType getOuter() {
    return this.outer;
  }
}
