/*
 * Turns feeds and action handlers into RxJava streams. createObservable underlies the feed
 * variants: on each subscription it obtains the feed, emits Idle if the feed has no data,
 * registers a FeedEmitterListener and removes it again on disposal. feedSource exposes those
 * ResponseState values as they are, while feedObservable passes them through supplierObservable,
 * which keeps only HasResponse states and unwraps their data. requestObservable and requestSingle
 * dispatch a request to an ActionHandler per subscription and deliver its ActionResult2 through
 * the emitter callbacks; the Kotlin lambdas appear as static helper methods.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public abstract class FeedObservableKt {
   public static final <T> Observable<T> feedObservable(final Feed<T> $this$feedObservable) {
      Intrinsics.checkNotNullParameter($this$feedObservable, "<this>");
      // Every subscription is handed the same captured feed through the supplier.
      return supplierObservable(() -> feedObservable$lambda$0($this$feedObservable));
   }

   /**
    * Supplier body that returns the captured feed unchanged.
    */
   public static final Feed feedObservable$lambda$0(Feed feed) {
      return feed;
   }

   // Emits only the responses of the feed, unwrapped from their state.
   public static final Observable supplierObservable(Function0 $this$supplierObservable) {
      Intrinsics.checkNotNullParameter($this$supplierObservable, "<this>");
      Observable source = createObservable($this$supplierObservable);
      Function1 isResponse = it -> supplierObservable$lambda$0((ResponseState) it);
      // Filtering before mapping means the map's throwing branch is never reached through this
      // chain.
      Observable filtered = source.filter(p0 -> supplierObservable$lambda$0$lambda$0(isResponse, p0));
      Function1 toResponse = it -> supplierObservable$lambda$1((ResponseState) it);
      Observable mapped = filtered.map(p0 -> supplierObservable$lambda$1$lambda$0(toResponse, p0));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   public static final boolean supplierObservable$lambda$0(ResponseState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it instanceof ResponseState.HasResponse;
   }

   /**
    * Unboxes the Kotlin function's Boolean result for RxJava's predicate.
    */
   public static final boolean supplierObservable$lambda$0$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   public static final Object supplierObservable$lambda$1(ResponseState it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (it instanceof ResponseState.HasResponse) {
         return ((ResponseState.HasResponse) it).getResponse();
      } else {
         throw new IllegalStateException("Unexpectable feed response");
      }
   }

   public static final Object supplierObservable$lambda$1$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return $tmp0.invoke(p0);
   }

   /**
    * Unlike feedObservable, keeps the raw ResponseState values, Idle included.
    */
   public static final Observable feedSource(final Feed $this$feedSource) {
      Intrinsics.checkNotNullParameter($this$feedSource, "<this>");
      return createObservable(() -> feedSource$lambda$0($this$feedSource));
   }

   public static final Feed feedSource$lambda$0(Feed feed) {
      return feed;
   }

   public static final Observable requestObservable(final ActionHandler $this$requestObservable, final Object request) {
      Intrinsics.checkNotNullParameter($this$requestObservable, "<this>");
      // Each subscription emits Idle first and then dispatches the request anew; the callback
      // later emits one result and completes.
      Observable stream = Observable.create(emitter -> requestObservable$lambda$0($this$requestObservable, request, emitter));
      Intrinsics.checkNotNullExpressionValue(stream, "create(...)");
      return stream;
   }

   public static final void requestObservable$lambda$0(ActionHandler handler, Object request, ObservableEmitter emitter) {
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      emitter.onNext(new ActionResult2.Idle());
      handler.dispatch(request, new EmitterCallbackFull(emitter));
   }

   public static final Single requestSingle(final ActionHandler $this$requestSingle, final Object request) {
      Intrinsics.checkNotNullParameter($this$requestSingle, "<this>");
      // No Idle here, since a Single carries only one value: the dispatched result.
      Single single = Single.create(emitter -> requestSingle$lambda$0($this$requestSingle, request, emitter));
      Intrinsics.checkNotNullExpressionValue(single, "create(...)");
      return single;
   }

   public static final void requestSingle$lambda$0(ActionHandler handler, Object request, SingleEmitter emitter) {
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      handler.dispatch(request, new EmitterCallbackSingle(emitter));
   }

   public static final Observable createObservable(final Function0 $this$createObservable) {
      Intrinsics.checkNotNullParameter($this$createObservable, "<this>");
      // The supplier runs once per subscription, so each subscriber registers its own listener.
      Observable stream = Observable.create(it -> createObservable$lambda$0($this$createObservable, it));
      Intrinsics.checkNotNullExpressionValue(stream, "create(...)");
      return stream;
   }

   public static final void createObservable$lambda$0(Function0 $this_createObservable, ObservableEmitter it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The supplier must return a Feed; any other type fails this cast.
      final Feed feed = (Feed) $this_createObservable.invoke();
      final FeedEmitterListener listener = new FeedEmitterListener(it);
      // Idle is emitted only when the feed has no data yet, and before the listener is registered:
      // data that arrives meanwhile, on the feed's thread, then follows it, as the feed gives a new
      // listener the data it has. Otherwise nothing is emitted here.
      Object data = feed.getData();
      if (data == null) {
         it.onNext(new ResponseState.Idle());
      }
      feed.addListener(listener);

      // Disposing the subscription removes this listener, so it does not stay registered on the
      // feed.
      it.setCancellable(() -> createObservable$lambda$0$lambda$0(feed, listener));
   }

   public static final void createObservable$lambda$0$lambda$0(Feed feed, FeedEmitterListener listener) {
      feed.removeListener(listener);
   }
}
