/*
 * Feed listener that pushes each non-null data value into an Observable emitter as a HasResponse
 * state and ends the stream when the feed reports an error; start and stop events are ignored.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;
import io.reactivex.ObservableEmitter;

public final class FeedEmitterListener implements FeedListener {
   public final ObservableEmitter emitter;

   public FeedEmitterListener(ObservableEmitter emitter) {
      this.emitter = emitter;
   }

   @Override
   public void onError(Feed fd, ErrorTO e) {
      // The error is turned into normal completion, not onError, so subscribers see the stream
      // simply end.
      this.emitter.onComplete();
   }

   @Override
   public void onStart(Feed fd) {
   }

   @Override
   public void onStop(Feed fd) {
   }

   @Override
   public void onData(Feed fd) {
      // A null feed or null data emits nothing.
      if (fd != null) {
         Object data = fd.getData();
         if (data != null) {
            this.emitter.onNext(new ResponseState.HasResponse(data));
         }
      }

   }
}
