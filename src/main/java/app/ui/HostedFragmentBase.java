/*
 * Fragment base that stores the account's display name once its view exists and pushes that name
 * into any DisplayNameAware filter before the inherited accepts check.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

public abstract class HostedFragmentBase extends PresenterFragment {

    public String displayName;
    public final ViewModelHolder viewModelHolder;

    public HostedFragmentBase(ViewModelHolder viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    /** The screen's title, 0 for none (its toolbar then shows another). */
    public int getTitleRes() {
        return 0;
    }

    @Override
    public boolean accepts(EventFilter filter) {
        // Before onViewCreated has run, displayName is still null, so such filters receive null.
        if (filter instanceof DisplayNameAware) {
            ((DisplayNameAware) filter).setDisplayName(displayName);
        }
        return super.accepts(filter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayName = viewModelHolder.getViewModel().getAccount().getDisplayName();
    }
}
