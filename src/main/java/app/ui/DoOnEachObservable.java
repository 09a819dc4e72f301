/*
 * Wraps a source so that each subscriber gets a DoOnEachObserver. The observer runs side actions
 * on each item, error and completion before passing the signal downstream, then runs an
 * after-terminate action. A done flag keeps later signals from reaching downstream after a
 * terminal one. Failures inside the actions become errors or are reported through ErrorHooks.
 * Disposal goes to the upstream handle stored in onSubscribe.
 */
package app.ui;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Modifies the source Observable so that it invokes an action for each item it emits.
 */
public final class DoOnEachObservable extends DelegatingComponent {
    public final ValueConsumer onNextAction;
    public final ValueConsumer onErrorAction;
    public final CheckedAction onCompleteAction;
    public final CheckedAction onAfterTerminateAction;

    public DoOnEachObservable(ChannelFactory source,
                              ValueConsumer onNextAction,
                              ValueConsumer onErrorAction,
                              CheckedAction onCompleteAction,
                              CheckedAction onAfterTerminateAction) {
        super(source);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public void subscribeActual(EventObserver observer) {
        // Each subscription makes a fresh observer, so the done flag and upstream handle belong to
        // that one subscriber.
        delegate.subscribe(new DoOnEachObserver(observer, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnEachObserver implements EventObserver, Disposable2 {

        public final EventObserver downstream;

        public final ValueConsumer onNextAction;
        public final ValueConsumer onErrorAction;
        public final CheckedAction onCompleteAction;
        public final CheckedAction onAfterTerminateAction;

        public Disposable2 upstream;

        public boolean done;

        public DoOnEachObserver(EventObserver actual,
                         ValueConsumer onNextAction,
                         ValueConsumer onErrorAction,
                         CheckedAction onCompleteAction,
                         CheckedAction onAfterTerminateAction) {
            this.downstream = actual;
            this.onNextAction = onNextAction;
            this.onErrorAction = onErrorAction;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate accepts d only while upstream is still null. A repeated call disposes the
            // new handle and does not signal downstream again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this observer and not the upstream handle, so its dispose
                // calls go through dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (done) {
                return;
            }

            // If onNextAction throws, upstream is disposed and the failure goes down through
            // onError, and the item itself is never delivered.
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error cannot go downstream, so it is reported instead.
            if (done) {
                ErrorHooks.report(t);
                return;
            }

            // done is set before onErrorAction runs, so any later onNext, onComplete or onError is
            // ignored or reported.
            done = true;

            try {
                onErrorAction.accept(t);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // A failing error action does not hide the first error. Both travel downstream in
                // one CompositeException, with the original first.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            try {
                // Runs only after downstream has been signalled. Its failure cannot change that
                // signal, so it goes to ErrorHooks.
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.report(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                // The completion action runs before done is set. If it throws, onError still sees
                // done as false and delivers that failure in place of completion.
                onCompleteAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                onError(e);
                return;
            }

            // done is set only once the action has succeeded, right before completion is sent
            // downstream.
            done = true;

            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.report(e);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
