/*
 * Creates its continuation once, in the constructor, from block with this as receiver and
 * completion; x0 hands that continuation and this to q60.b.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public final class CoroutineHolder extends dv6 {
   public final b71 continuation;

   public CoroutineHolder(CoroutineContext context, Function2 block) {
      super(context, false);
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.b(block, this, this);
   }

   @Override
   public void x0() {
      q60.b(this.continuation, this);
   }
}
