/*
 * Keeps one widget's expanded state in a subject that replays its latest value: open and close
 * write to it, and getState reads from it.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The expanded or collapsed state of a trading screen widget: open shows its body (Stopped), close hides it
 * (Starting). It starts collapsed and tells a new subscriber the current state.
 */
public final class NetOrdersStateHolder implements Controller {
    private final BehaviorSubject<Controller.State> state = BehaviorSubject.createDefault(Controller.State.Starting.INSTANCE);

    @Override
    public void open() {
        state.onNext(Controller.State.Stopped.INSTANCE);
    }

    @Override
    public void close() {
        state.onNext(Controller.State.Starting.INSTANCE);
    }

    @Override
    public Observable<Controller.State> getState() {
        // Equal consecutive states are dropped, so a repeated open or close reaches subscribers
        // once; a new subscriber still gets the current state first.
        return state.distinctUntilChanged();
    }
}
