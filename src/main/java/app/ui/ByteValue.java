/*
 * Literal that holds a byte, typed as the module's built-in byte type.
 */
package app.ui;

public final class ByteValue extends LiteralValue {
    public ByteValue(byte value) {
        super(Byte.valueOf(value));
    }

    @Override
    public CapturedSimpleType getType(ModuleInfo module) {
        Intrinsics.h(module, "module");
        CapturedSimpleType byteType = module.getBuiltIns().getByteType();
        Intrinsics.g(byteType, "getByteType(...)");
        return byteType;
    }

    @Override
    public String toString() {
        // Renders the value as source text; for example, byte -3 gives -3.toByte().
        return ((Number) getValue()).intValue() + ".toByte()";
    }
}
