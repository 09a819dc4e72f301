/*
 * An integral constant holding a long, whose type is the module's built-in Long type.
 */
package app.ui;

public final class LongConstantValue extends IntegralConstantValue {
    public LongConstantValue(long value) {
        super(value);
    }

    @Override
    public SimpleKotlinType getType(KotlinModule module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleKotlinType longType = module.getBuiltIns().getLongType();
        Intrinsics.checkNotNullExpressionValue(longType, "getLongType(...)");
        return longType;
    }

    @Override
    public String toString() {
        // Appends a conversion suffix; for example, value 5 prints as 5.toLong().
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
