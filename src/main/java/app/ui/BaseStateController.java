/*
 * Connects an indication view controller to a StateStore: when attached, it subscribes itself to
 * the store from getStore, keyed by getPayload when that is non-null, and when detached it
 * unsubscribes. Store callbacks refresh the indication. On a state update, the store's current
 * state is also passed to each child view that findChildViews returned during createView. So
 * createView must run before any update arrives, because childControllers stays null until
 * bindViews sets it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.pipestone.api.util.ErrorTO;

public abstract class BaseStateController extends IndicationViewController implements StateListener {
    public BaseView[] childControllers;

    public BaseStateController(final Context context) {
        super(context);
    }

    public final void bindViews(final View view) {
        this.childControllers = findChildViews(view);
    }

    @Override
    public void onError(final StateStore store, final ErrorTO error) {
        updateIndication();
    }

    public abstract BaseView[] findChildViews(View view);

    public void dispatchToChildren(Object message) {
        for (BaseView controller : childControllers) {
            controller.applyUpdate(message);
        }
    }

    public Object getPayload() {
        return null;
    }

    public final void applyState(StateStore store) {
        // A null store makes this a no-op, and the default getStore returns null, so subclasses
        // must override getStore for any subscription to happen.
        if (store == null) return;
        Object payload = getPayload();
        if (payload != null) {
            store.subscribeWithKey(payload, this);
        } else {
            store.subscribe(this);
        }
    }

    public final void releaseState(StateStore store) {
        if (store == null) return;
        store.unsubscribe(this);
    }

    @Override
    public void onStateLoading(StateStore store) {
        updateIndication();
    }

    @Override
    public void onStateCleared(StateStore store) {
    }

    @Override
    public void onStateUpdated(final StateStore store) {
        updateIndication();
        dispatchToChildren(store.getState());
    }

    @Override
    public void onAttach() {
        // Subscribes only when the host has a target; onDetach checks the same condition, so
        // subscribe and unsubscribe stay paired.
        if (getHost().getTarget() != null) applyState(getStore());
    }

    @Override
    public void onDetach() {
        updateIndication();
        if (getHost().getTarget() != null) releaseState(getStore());
    }

    @Override
    public View createView(final LayoutInflater inflater) {
        // Inflates the layout with no parent, then binds the child views so that later state
        // updates can reach them.
        View view = inflater.inflate(getLayoutResId(), null);
        bindViews(view);
        return view;
    }

    @Override
    public int getThemeResId() {
        return R.drawable.defaultRes;
    }

    public abstract int getLayoutResId();

    public StateStore getStore() {
        return null;
    }
}
