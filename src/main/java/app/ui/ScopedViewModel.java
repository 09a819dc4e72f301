/*
 * Base for view models that run inside a given coroutine scope and route actions through their own
 * ActionBuffer. addCallback registers consumers on that buffer, and dispatch hands each action to
 * the function ChannelOps.getConsumer returns for it. dispose cancels the whole scope, and the
 * scope's context doubles as this object's CoroutineScope context.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopedViewModel implements Subscription, ScopeOwner, CoroutineScope {
   public final CoroutineScope scope;
   public final ActionBuffer actions;

   public ScopedViewModel(CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.scope = scope;
      this.actions = ChannelFactory.create();
   }

   @Override
   public void addCallback(Function1 actionConsumer) {
      Intrinsics.checkNotNullParameter(actionConsumer, "actionConsumer");
      ChannelOps.addConsumer(this.actions, actionConsumer);
   }

   @Override
   public void dispatch(Object action) {
      Intrinsics.checkNotNullParameter(action, "action");
      ((Function1)ChannelOps.getConsumer(this.actions)).invoke(action);
   }

   @Override
   public void dispose() {
      CoroutineScopeKt.cancel$default(this.scope, null, 1, null);
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.scope.getCoroutineContext();
   }
}
