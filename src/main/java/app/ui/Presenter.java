/*
 * Base for presenters that a host fragment drives through PresenterBase: attachView inflates the
 * subclass's createView into the container, start and stop call onAttach and onDetach, destroyView
 * takes the view out again, and destroy detaches the host's target and drops the listeners. The
 * presenter joins its own event bus in the constructor, and accepts hands each filter to
 * handleEvent.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The older screens' presenter: it makes the content view inside its host fragment's container and follows the
 * fragment's lifecycle. Events that its views send on the event bus reach the presenter and its host.
 */
public abstract class Presenter implements PresenterBase, DataPresenter, Validator {
    public final Context context;
    public final Host host = new Host();
    public final EventBus eventBus = new WeakListenerList();
    /**
     * Copy-on-write, so a listener may add or remove listeners while the list is being walked
     * without a ConcurrentModificationException.
     */
    public final List<PresenterListener> presenterListeners = new CopyOnWriteArrayList<>();
    public View view;

    public Presenter(Context context) {
        this.context = context;
        eventBus.add(this);
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public Host getHostRegistry() {
        return host;
    }

    public Host getHost() {
        return host;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /** The theme the content view is inflated in; 0 keeps the host's. */
    public int getThemeResId() {
        return 0;
    }

    /**
     * Null by default: attachView then adds nothing and view stays null, which destroyView allows.
     */
    public View createView(LayoutInflater inflater) {
        return null;
    }

    /** The host has started: the content is on screen. */
    public void onAttach() {
    }

    /** The host has stopped. */
    public void onDetach() {
    }

    public boolean handleEvent(EventFilter filter) {
        return false;
    }

    @Override
    public boolean accepts(EventFilter filter) {
        return handleEvent(filter);
    }

    @Override
    public void create() {
    }

    @Override
    public void attachView(ViewGroup container) {
        int theme = getThemeResId();
        // A non-zero theme wraps the context, so the inflated views take that theme's attributes;
        // 0 inflates with the presenter's context as it is.
        view = createView(LayoutInflater.from(theme == 0 ? context : new ContextThemeWrapper(context, theme)));
        if (view != null) {
            container.addView(view);
        }
    }

    @Override
    public void start(ViewGroup container) {
        onAttach();
    }

    @Override
    public void stop(ViewGroup container) {
        onDetach();
    }

    @Override
    public void destroyView() {
        // Removes the view from its current parent, whichever that is; the null check lets a
        // presenter without a view, or a second call, pass.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    @Override
    public void destroy() {
        // register(null) takes the current target off the bus and leaves none.
        host.register(null);
        presenterListeners.clear();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    /** Fills the menu of the screen's own toolbar. */
    public void onCreateMenu(Menu menu) {
    }

    /** An item of the screen's own toolbar menu was clicked; true when it was handled. */
    public boolean onMenuItemSelected(MenuItem item) {
        // Falls back to the options menu handler, so overriding onOptionsItemSelected alone covers
        // both menus.
        return onOptionsItemSelected(item);
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void addListener(PresenterListener listener) {
        presenterListeners.add(listener);
    }

    @Override
    public void removeListener(PresenterListener listener) {
        presenterListeners.remove(listener);
    }

    /** The presenter's host (its fragment): it hears the events on the presenter's bus. */
    public final class Host {
        private Validator target;

        /**
         * The old target leaves the bus before the new one joins, so this Host keeps at most one
         * receiver there; null only removes.
         */
        public void register(Validator target) {
            if (this.target != null) {
                eventBus.remove(this.target);
            }
            this.target = target;
            if (target != null) {
                eventBus.add(target);
            }
        }

        public Validator getTarget() {
            return target;
        }
    }
}
