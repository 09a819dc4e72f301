/*
 * Constant value holding a short: its type is the module's built-in short type, and toString
 * prints the number followed by .toShort(), e.g. 5 becomes "5.toShort()".
 */
package app.ui;

public final class ShortConstantValue extends NumericConstantValue {
    public ShortConstantValue(short value) {
        super(value);
    }

    @Override
    public CapturedSimpleType getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        CapturedSimpleType type = moduleDescriptor.getBuiltIns().getShortType();
        Intrinsics.checkNotNullExpressionValue(type, "getShortType(...)");
        return type;
    }

    @Override
    public String toString() {
        // intValue prints the number without a type suffix, which ".toShort()" then supplies.
        return ((Number)this.getValue()).intValue() + ".toShort()";
    }
}
