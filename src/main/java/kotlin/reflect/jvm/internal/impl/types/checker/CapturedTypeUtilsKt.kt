/*
 * Builds captured types for projected type arguments. captureArguments first replaces each
 * non-invariant argument with a NewCapturedType. In a second pass it gives each captured type its
 * supertypes: the type parameter's upper bounds, run through a substitutor built from the new
 * arguments, plus the projected type for `out` projections. captureType then rebuilds the simple
 * type with these arguments, and a null result means nothing was captured.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import app.ui.CapturedSimpleType
import app.ui.KotlinType
import app.ui.KotlinTypeFactory
import app.ui.NewCapturedType
import app.ui.SimpleType
import app.ui.TypeProjection
import app.ui.TypeProjectionFactory
import app.ui.TypeSubstitutions

internal fun captureArguments(type: SimpleType, status: CaptureStatus): List<TypeProjection>? {
    // Returns null when the argument and parameter counts differ, since both the zip below and the
    // later index into parameters rely on equal lengths.
    if (type.arguments.size != type.constructor.parameters.size) {
        return null
    }
    if (type.arguments.all { it.variance == Variance.INVARIANT }) {
        // Superficial check whether there is no projections in arguments.
        return null
    }

    val newArguments: ArrayList<TypeProjection> = ArrayList(type.arguments.zip(type.constructor.parameters).map { (argument, parameter) ->
        if (argument.variance == Variance.INVARIANT) {
            argument
        } else {
            // Only a non-star `in` projection gives a lower type: `in String` yields String, while
            // `out String` or `*` yields null.
            val lowerType = if (argument.isStarProjection || argument.variance != Variance.IN_VARIANCE) {
                null
            } else {
                argument.type.unwrap()
            }

            TypeProjectionFactory.wrap(NewCapturedType(status, lowerType, argument, parameter))
        }
    })

    // The captured types must all exist before this substitutor is built from them, which is why
    // their supertypes are filled in by a separate later pass.
    val substitutor = TypeSubstitutions.substitutorFactory.create(type.constructor, newArguments).build()

    for (index in type.arguments.indices) {
        val argument = type.arguments[index]
        val newArgument = newArguments[index]

        // Invariant arguments were kept unchanged, so only the captured positions get supertypes.
        if (argument.variance != Variance.INVARIANT) {
            val typeParameter = type.constructor.parameters[index]
            val upperTypes = arrayListOf<KotlinType>()
            for (upperType in typeParameter.upperBounds) {
                val substitutedType = substitutor.n(upperType, Variance.INVARIANT).unwrap()
                upperTypes.add(KotlinTypePreparator.Default.prepareType(substitutedType))
            }

            // For `out Number` on a parameter bounded by Any, the upper types become the
            // substituted bound plus Number.
            if (!argument.isStarProjection && argument.variance == Variance.OUT_VARIANCE) {
                upperTypes.add(KotlinTypePreparator.Default.prepareType(argument.type.unwrap()))
            }

            (newArgument.type as NewCapturedType).constructor.initializeSupertypes(upperTypes)
        }
    }

    return newArguments
}

internal fun captureType(type: CapturedSimpleType, status: CaptureStatus): CapturedSimpleType? {
    // Propagates null when no argument needed capturing, so no new type is built.
    val newArguments = captureArguments(type, status) ?: return null

    return createCapturedType(type, newArguments)
}

/**
 * Keeps the original attributes, constructor and nullability and changes only the arguments.
 */
internal fun createCapturedType(type: SimpleType, newArguments: List<TypeProjection>) = KotlinTypeFactory.simpleType(
        type.attributes,
        type.constructor,
        newArguments,
        type.isMarkedNullable
)
