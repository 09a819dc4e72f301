/*
 * No-argument function holding a PrimitiveType and returning PrimitiveType.d of it on each invoke.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveTypeSupplier implements NoArgFunction {
    public final PrimitiveType primitiveType;

    public PrimitiveTypeSupplier(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Object invoke() {
        return PrimitiveType.d(this.primitiveType);
    }
}
