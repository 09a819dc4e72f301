package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineScopeProvider {
   public final CoroutineScope createScope() {
      // Each call combines the default dispatcher with a new job.
      return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job((Job) null)));
   }
}
