/*
 * Base of the Fragment screens that inflate their view through createContentView, in an optional
 * theme, and take part in an event chain. Each screen's accepts offers an event first to its own
 * processor, then to its parent fragment, then to its activity, and stops at the first one that
 * consumes it. Closing a screen pops the parent fragment manager's back stack.
 */
package com.fenvetro.dxmarket.client.ui.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvetro.dxmarket.client.ui.generic.event.CloseFragmentEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;

import app.ui.EventFilter;
import app.ui.PresenterBase;
import app.ui.UIEventProcessor;
import app.ui.Validator;

/**
 * Base of the older Fragment screens: the content view in the screen's theme, and the UI events of its views,
 * which it handles (close, options menu) or hands on to its parent fragment or activity.
 */
public abstract class BaseFragment extends Fragment implements Validator {
    public final UIEventProcessor eventProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean onCloseFragment(CloseFragmentEvent event) {
            // With the source check on, an event from another screen is not consumed, so accepts
            // passes it up the chain to a parent that may match it.
            if (event.shouldCheckSource() && !matches(event.getSource())) {
                return false;
            }
            runCloseAction();
            return true;
        }

        @Override
        public boolean onInvalidateOptionsMenu(InvalidateOptionsMenuEvent event) {
            // Consumed even when the fragment is detached and there is no activity to refresh.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
            return true;
        }
    };

    /** The theme of the content view; 0 keeps the host's. */
    public int getThemeResId() {
        return 0;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int theme = getThemeResId();
        // Theme 0 uses the host inflater as it is; otherwise a clone over a ContextThemeWrapper
        // makes the inflated views resolve their attributes from that theme.
        LayoutInflater themed = theme == 0 ? inflater : inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), theme));
        return createContentView(themed, container, savedInstanceState);
    }

    /** A presenter that this base drives; none here, the presenter fragments drive their own. */
    public PresenterBase getBasePresenter() {
        return null;
    }

    /** Whether an event from this source is this screen's. */
    public boolean matches(Object object) {
        return object == this;
    }

    /** Handles the event here; true when it was consumed. */
    public boolean dispatchEvent(EventFilter event) {
        return event.accepts(eventProcessor);
    }

    @Override
    public boolean accepts(EventFilter filter) {
        if (dispatchEvent(filter)) {
            return true;
        }
        Fragment parent = getParentFragment();
        // A Validator parent takes over the rest of the chain; the activity is asked directly only
        // when the parent is not a Validator.
        if (parent instanceof Validator) {
            return ((Validator) parent).accepts(filter);
        }
        return getActivity() instanceof Validator && ((Validator) getActivity()).accepts(filter);
    }

    /** Leaves the screen. */
    public void runCloseAction() {
        // getParentFragmentManager throws when the fragment is not attached, so closing a detached
        // screen does nothing.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
