/*
 * One method takes a StudiesListFragment, fills its injected fields and returns a
 * StudiesListFragment.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;

/**
 * Sets the injected fields of StudiesListFragment.
 */
public interface StudiesListFragmentInjector {
    StudiesListFragment injectStudiesListFragment(StudiesListFragment instance);
}
