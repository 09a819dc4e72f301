/*
 * Cancellation callback that disposes its Disposable. The cause passed to invoke is cast to
 * Throwable but not otherwise used, and Unit is returned.
 */
package app.ui;

public final class DisposeHandler implements ActionConsumer {
   public final Disposable disposable;

   public DisposeHandler(Disposable disposable) {
      this.disposable = disposable;
   }

   public final void onCancel(Throwable cause) {
      this.disposable.dispose();
   }

   @Override
   public Object invoke(Object cause) {
      onCancel((Throwable)cause);
      return UnitValue.INSTANCE;
   }
}
