/*
 * Backs a toolbar item with a custom watchlist toolbar view built in the constructor. It exposes
 * the buttons and the selected-account view taken from that view's binding. The item reports a
 * custom view, a fixed navigation icon, an empty title and an always-visible state. applyState
 * pushes an immutable ToolbarState into the view by binding the selected account state and showing
 * or hiding the expand and collapse buttons. The edit button is switched separately through
 * setEditWatchlistVisible.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar.WatchlistToolbarView;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistToolbarHolder implements ToolbarItem
{
    public final WatchlistToolbarView watchlistToolbar;
    public final SelectedAccountToolbarView selectedAccountToolbar;
    public final ImageButton expandCollapseButton;
    public final ImageButton collapseButton;
    public final ImageButton editWatchlistButton;

    public WatchlistToolbarHolder(Context context)
    {
        super();
        // The view is created once per holder. The child references below are read from its
        // binding, so they must come after this line.
        this.watchlistToolbar = new WatchlistToolbarView(context);
        this.selectedAccountToolbar = watchlistToolbar.getBinding().selectedAccount;
        this.expandCollapseButton = watchlistToolbar.getBinding().expandCollapseBtn;
        this.collapseButton = watchlistToolbar.getBinding().collapseBtn;
        this.editWatchlistButton = watchlistToolbar.getBinding().editWatchlistButton;
    }

    @Override
    public boolean hasCustomView()
    {
        return true;
    }

    @Override
    public Drawable getNavigationIcon(Context context)
    {
        return ContextCompat.getDrawable(context, R.drawable.navigation_icon);
    }

    @Override
    public View getCustomView(Context context)
    {
        // Ignores the context and returns the view built in the constructor, so repeated calls
        // yield the same instance. An Android view can have only one parent at a time.
        return watchlistToolbar;
    }

    /**
     * No logo is shown; null is returned for every context.
     */
    public Drawable getLogo(Context context)
    {
        return null;
    }

    @Override
    public CharSequence getTitle()
    {
        // The title is empty, leaving the custom view to carry the toolbar's content.
        return "";
    }

    @Override
    public boolean isVisible()
    {
        return true;
    }

    public final SelectedAccountToolbarView getSelectedAccountToolbar()
    {
        return selectedAccountToolbar;
    }

    public final ImageButton getExpandCollapseButton()
    {
        return expandCollapseButton;
    }

    public final ImageButton getCollapseButton()
    {
        return collapseButton;
    }

    public final ImageButton getEditWatchlistButton()
    {
        return editWatchlistButton;
    }

    public final void setEditWatchlistVisible(boolean isVisible)
    {
        // GONE rather than INVISIBLE, so a hidden edit button takes no layout space.
        this.editWatchlistButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The edit button's visibility is not part of ToolbarState, so applying a state leaves it as
     * setEditWatchlistVisible last set it.
     */
    public final void applyState(ToolbarState state)
    {
        Intrinsics.checkNotNullParameter(state, "state");
        this.selectedAccountToolbar.bindState(state.getSelectedAccountState());
        ViewExtensions.setVisible(this.expandCollapseButton, state.isExpandButtonVisible());
        ViewExtensions.setVisible(this.collapseButton, state.isCollapseButtonVisible());
    }

    /**
     * Immutable value passed to applyState. equals and hashCode compare all three fields, so two
     * states with an equal selected-account state and the same flags are equal.
     */
    public static final class ToolbarState
    {
        public final com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState selectedAccountState;
        public final boolean expandButtonVisible;
        public final boolean collapseButtonVisible;

        public ToolbarState(com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState selectedAccountToolbarViewState,
                            boolean expandButtonVisibility, boolean collapseButtonVisibility)
        {
            super();
            // The selected-account state must be non-null because equals and hashCode dereference
            // it.
            Intrinsics.checkNotNullParameter(selectedAccountToolbarViewState, "selectedAccountToolbarViewState");
            selectedAccountState = selectedAccountToolbarViewState;
            expandButtonVisible = expandButtonVisibility;
            collapseButtonVisible = collapseButtonVisibility;
        }

        public final boolean isCollapseButtonVisible()
        {
            return collapseButtonVisible;
        }

        public final boolean isExpandButtonVisible()
        {
            return this.expandButtonVisible;
        }

        public final com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState getSelectedAccountState()
        {
            return this.selectedAccountState;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
                return true;
            if (!(other instanceof ToolbarState))
                return false;
            ToolbarState that = (ToolbarState)other;
            // The first field is compared by the selected-account state's own equals; the two
            // flags are compared by value.
            if (!selectedAccountState.equals(that.selectedAccountState))
                return false;
            if (expandButtonVisible != that.expandButtonVisible)
                return false;
            return collapseButtonVisible == that.collapseButtonVisible;
        }

        @Override
        public int hashCode()
        {
            // Combines the fields with multiplier 31. For example, with base hash h and flags true
            // and false, the result is (31*h + 1231)*31 + 1237.
            int result = selectedAccountState.hashCode();
            result = 31 * result + Boolean.hashCode(expandButtonVisible);
            result = 31 * result + Boolean.hashCode(collapseButtonVisible);
            return result;
        }

        @Override
        public String toString()
        {
            // The labels use the constructor's parameter names rather than the field names, and
            // the prefix is State rather than ToolbarState.
            return "State(selectedAccountToolbarViewState=" + selectedAccountState +
                    ", expandButtonVisibility=" + expandButtonVisible +
                    ", collapseButtonVisibility=" + collapseButtonVisible + ")";
        }
    }
}
