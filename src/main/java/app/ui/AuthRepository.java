package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {
   /**
    * Takes a continuation, so it may return the suspended marker instead of a result.
    */
   Object login(String username, String password, Continuation continuation);

   Flow getStateFlow();

   Object requestPasswordReset(String username, Continuation continuation);
}
