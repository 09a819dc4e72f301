package app.ui;

public interface AuthRepository {
   /**
    * Takes a continuation, so it may return the suspended marker instead of a result.
    */
   Object login(String username, String password, ContinuationCallback continuation);

   Flow2 getStateFlow();

   Object requestPasswordReset(String username, ContinuationCallback continuation);
}
