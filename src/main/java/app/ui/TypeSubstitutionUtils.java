/*
 * Static helpers that null-check their arguments and then delegate to TypeApproximator.instance.
 * The check on the receiver descriptor uses the name "<this>".
 */
package app.ui;

public abstract class TypeSubstitutionUtils {
    /**
     * Checks the descriptor, the substitution and kotlinTypeRefiner for null in that order, then
     * returns TypeApproximator's substituteType result for the same three arguments.
     */
    public static final KotlinSimpleType substituteType(
            ClassDescriptor classDescriptor,
            TypeSubstitution typeSubstitution,
            kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner
    ) {

        Preconditions2.checkNotNullParameter(classDescriptor, "<this>");
        Preconditions2.checkNotNullParameter(typeSubstitution, "typeSubstitution");
        Preconditions2.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");

        return TypeApproximator.instance.substituteType(classDescriptor, typeSubstitution, kotlinTypeRefiner);
    }

    /**
     * Checks the descriptor and kotlinTypeRefiner for null, then returns TypeApproximator's
     * refineType result for them, with no substitution.
     */
    public static final KotlinSimpleType refineType(
            ClassDescriptor classDescriptor,
            kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner
    ) {

        Preconditions2.checkNotNullParameter(classDescriptor, "<this>");
        Preconditions2.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");

        return TypeApproximator.instance.refineType(classDescriptor, kotlinTypeRefiner);
    }
}
