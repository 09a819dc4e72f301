package app.ui;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * The component of a view inside a Hilt fragment.
 */
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, HiltComponent {
}
