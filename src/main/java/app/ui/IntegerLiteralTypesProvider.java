/*
 * On each invoke, computes the supertypes of the stored integer literal type constructor. This
 * class keeps no result between calls.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

public class IntegerLiteralTypesProvider implements NoArgFunction {
    public final IntegerLiteralTypeConstructor typeConstructor;

    public IntegerLiteralTypesProvider(IntegerLiteralTypeConstructor typeConstructor) {
        super();
        this.typeConstructor = typeConstructor;
    }

    @Override
    public Object invoke() {
        return IntegerLiteralTypeConstructor.computeSupertypes(this.typeConstructor);
    }
}
