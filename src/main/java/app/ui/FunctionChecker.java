/*
 * Describes a check on a function descriptor. It reports whether the check applies and gives a
 * text description. A default helper turns a failed check into that description.
 */
package app.ui;

public interface FunctionChecker {
    String describeMismatch(kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor);

    String getDescription();

    boolean isApplicable(kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor);

    public static abstract class DefaultImpls {
        /**
         * Returns the checker's description when isApplicable is false and null when it is true,
         * so a null result means no mismatch.
         */
        public static String describeMismatch(FunctionChecker checker, kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
            id3.h(functionDescriptor, "functionDescriptor");
            if (!checker.isApplicable(functionDescriptor)) {
                return checker.getDescription();
            }
            return null;
        }
    }
}
