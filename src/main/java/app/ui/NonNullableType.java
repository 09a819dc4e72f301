/*
 * Type wrapper that always reports itself as not nullable. replaceDelegate wraps the new delegate
 * again, so the guarantee survives substitution.
 */
package app.ui;

public final class NonNullableType extends DelegatingType {
   public NonNullableType(CapturedSimpleType delegate) {
      super(delegate);
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }

   @Override
   public NonNullableType replaceDelegate(CapturedSimpleType delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      return new NonNullableType(delegate);
   }
}
