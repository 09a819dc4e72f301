/*
 * A constant holding a float, whose type comes from the module's built-ins. toString renders it as
 * Kotlin source; for example, 1.5 becomes "1.5.toFloat()".
 */
package app.ui;

public final class FloatConstantValue extends ConstantValue {
    public FloatConstantValue(float value) {
        super(value);
    }

    @Override
    public CapturedSimpleType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        CapturedSimpleType floatType = module.getBuiltIns().getFloatType();
        Intrinsics.checkNotNullExpressionValue(floatType, "getFloatType(...)");
        return floatType;
    }

    @Override
    public String toString() {
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
