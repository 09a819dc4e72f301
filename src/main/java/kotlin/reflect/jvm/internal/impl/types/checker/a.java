/*
 * Builds a TypeCheckerState from two flags and three collaborators, always passing true as the
 * third constructor argument. b fills in defaults chosen by bits of defaultsMask and then calls a.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

import app.ui.DefaultTypeSystemContext;
import app.ui.Intrinsics;
import app.ui.TypeSystemContext;

public abstract class a {
    public static final TypeCheckerState a(boolean errorTypeEqualsToAnything, boolean allowedTypeVariable, TypeSystemContext typeSystemContext, KotlinTypePreparator kotlinTypePreparator, c kotlinTypeRefiner) {
        Intrinsics.h(typeSystemContext, "typeSystemContext");
        Intrinsics.h(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.h(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new TypeCheckerState(errorTypeEqualsToAnything, allowedTypeVariable, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }

    /**
     * Bit 2 forces allowedTypeVariable to true. Bits 4, 8 and 16 replace the context, preparator
     * and refiner with fixed instances. For example, a mask of 12 keeps the given flag and refiner
     * but uses DefaultTypeSystemContext.INSTANCE and KotlinTypePreparator.a.a.
     */
    public static TypeCheckerState b(boolean errorTypeEqualsToAnything, boolean allowedTypeVariable, TypeSystemContext typeSystemContext, KotlinTypePreparator kotlinTypePreparator, c kotlinTypeRefiner, int defaultsMask, Object defaultMarker) {
        if ((defaultsMask & 2) != 0) {
            allowedTypeVariable = true;
        }
        if ((defaultsMask & 4) != 0) {
            typeSystemContext = DefaultTypeSystemContext.INSTANCE;
        }
        if ((defaultsMask & 8) != 0) {
            kotlinTypePreparator = KotlinTypePreparator.a.a;
        }
        if ((defaultsMask & 16) != 0) {
            kotlinTypeRefiner = c.a.a;
        }
        return a(errorTypeEqualsToAnything, allowedTypeVariable, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }
}
