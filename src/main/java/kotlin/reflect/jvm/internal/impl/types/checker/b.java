/*
 * Declares two boolean checks on pairs of KotlinType and a nested check on pairs of
 * TypeConstructor; a_4 is a constant taken from e.b_4.a().
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import app.ui.KotlinType;
import app.ui.TypeConstructor;

public interface b {
    b a_4 = e.b_4.a();

    boolean b(KotlinType kotlinType, KotlinType kotlinType2);

    boolean c(KotlinType kotlinType, KotlinType kotlinType2);

    interface a {
        boolean a(TypeConstructor typeConstructor, TypeConstructor typeConstructor2);
    }
}
