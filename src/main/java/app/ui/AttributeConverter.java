/*
 * Converts annotations, an optional type constructor and an optional node into attributes; the
 * static helper fills in left-out arguments before it calls the converter.
 */
package app.ui;

public interface AttributeConverter {

    AttributeSet toAttributes(Annotations annotations, TypeConstructor typeConstructor, NormalizableNode normalizableNode);

    abstract class DefaultImpls {
        public static AttributeSet toAttributes(AttributeConverter converter, Annotations annotations, TypeConstructor typeConstructor, NormalizableNode normalizableNode, int defaultsMask, Object superCall) {
            // A non-null superCall is rejected before the mask is read.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toAttributes");
            }
            // Mask bit 2 nulls typeConstructor and bit 4 nulls normalizableNode, so a mask of 6
            // passes annotations with both others null.
            if ((defaultsMask & 2) != 0) {
                typeConstructor = null;
            }
            if ((defaultsMask & 4) != 0) {
                normalizableNode = null;
            }
            return converter.toAttributes(annotations, typeConstructor, normalizableNode);
        }
    }
}
