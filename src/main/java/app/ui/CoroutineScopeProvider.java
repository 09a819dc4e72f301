package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeProvider {
   public final CoroutineScope createScope() {
      // Each call combines the default dispatcher with a new supervisor job: one failed child (a push token that
      // can't be fetched) must not cancel the application's other work.
      return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob((Job) null)));
   }
}
