/*
 * Suspends a coroutine until a callback-style Subscriber answers one request. awaitResult wraps
 * the caller's continuation in a CancellableContinuationImpl and subscribes with a callback that
 * resumes it with a response or a failure. It also ties cancellation of the coroutine to disposing
 * the subscription.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class CoroutineBridge2 {
   public static final Object awaitResult(Subscriber subscriber, Object request, ContinuationCallback continuation) {
      final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
      final ContinuationHandle handle = cancellable;
      cancellable.initCancellability();
      subscriber.subscribe(request, new Subscriber.Callback() {
         @Override
         public void onSubscribe(Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "d");
            // Once subscribed, cancelling the coroutine disposes the subscription through
            // DisposeHandler.
            handle.invokeOnCancellation(new DisposeHandler(disposable));
         }

         @Override
         public void onNext(Object response) {
            Intrinsics.checkNotNullParameter(response, "resp");
            handle.resumeWith(Result.b(response));
         }

         @Override
         public void onError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "e");
            ContinuationCallback target = handle;
            // The error is wrapped as a failed Result, so the suspended caller resumes with that
            // error instead of a value.
            target.resumeWith(Result.b(ResultKt.createFailure(error)));
         }
      });
      // This holds the suspension marker if no callback has resumed yet, or the outcome at once if
      // the subscriber answered during subscribe.
      Object result = cancellable.getResult();
      // Only the suspended case is reported to CoroutineProbe; an immediate result goes back to
      // the caller unchanged.
      if (result == CoroutineIntrinsics.coroutineSuspended()) {
         CoroutineProbe.probeSuspended(continuation);
      }

      return result;
   }
}
