/*
 * Supplier whose delegate is set exactly once, after construction. setDelegate rejects null, and a
 * second assignment throws IllegalStateException. get also throws IllegalStateException until a
 * delegate exists.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LazyHolder2 implements Supplier {
   public Supplier delegate;

   public static void setDelegate(Supplier holder, Supplier delegate) {
      Intrinsics.checkNotNull(delegate);
      LazyHolder2 lazyHolder = (LazyHolder2)holder;
      if (lazyHolder.delegate != null) {
         throw new IllegalStateException();
      }
      lazyHolder.delegate = delegate;
   }

   @Override
   public Object get() {
      Supplier current = this.delegate;
      if (current == null) {
         throw new IllegalStateException();
      } else {
         return current.get();
      }
   }
}
