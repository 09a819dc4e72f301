/*
 * No-argument function holding a JvmBuiltIns and a BuiltInsSource; each invoke returns
 * JvmBuiltIns.F0 applied to both.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public class JvmBuiltInsSupplier implements NoArgFunction {
    public final JvmBuiltIns builtIns;
    public final BuiltInsSource typeTable;

    public JvmBuiltInsSupplier(JvmBuiltIns builtIns, BuiltInsSource typeTable) {
        this.builtIns = builtIns;
        this.typeTable = typeTable;
    }

    @Override
    public Object invoke() {
        return JvmBuiltIns.F0(this.builtIns, this.typeTable);
    }
}
