/*
 * Delegating simple type that reports itself as marked nullable, and replaceDelegate rewraps any
 * new delegate in this same class so that answer carries over.
 */
package app.ui;

public final class NonNullTypeDelegate extends DelegatingSimpleType {
    public NonNullTypeDelegate(CapturedSimpleType capturedSimpleType) {
        super(capturedSimpleType);
        Intrinsics.checkNotNullParameter(capturedSimpleType, "delegate");
    }

    @Override
    public boolean isMarkedNullable() {
        return true;
    }

    @Override
    public NonNullTypeDelegate replaceDelegate(CapturedSimpleType capturedSimpleType) {
        Intrinsics.checkNotNullParameter(capturedSimpleType, "delegate");
        return new NonNullTypeDelegate(capturedSimpleType);
    }
}
