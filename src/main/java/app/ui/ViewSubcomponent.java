/*
 * Hilt's view component, with a member-injection method that fills StudiesListView's injected
 * fields.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;

import dagger.hilt.android.components.ViewComponent;

/**
 * The view component: it injects the studies list view.
 */
public abstract class ViewSubcomponent implements ViewComponent, HiltComponent {
    public abstract void inject(StudiesListView view);
}
