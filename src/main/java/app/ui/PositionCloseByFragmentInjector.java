/*
 * One method through which the dependency graph fills a created close-by fragment and gives a
 * fragment back.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment;

/**
 * Sets the injected fields of PositionCloseByFragment.
 */
public interface PositionCloseByFragmentInjector {
    PositionCloseByFragment injectPositionCloseByFragment(PositionCloseByFragment instance);
}
