package app.ui;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineScopeProvider {
   public final Scope createScope() {
      // Each call combines the UI dispatcher with a job from Jobs.createJob.
      return kotlinx.coroutines.e.a(Dispatchers.getDefault().plus(Jobs.createJob(null, 1, null)));
   }
}
