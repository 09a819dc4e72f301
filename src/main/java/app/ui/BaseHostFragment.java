/*
 * Hosts a set of panels that all receive the same presenter data. createContentView inflates the
 * subclass layout and asks the subclass for its panels. While the fragment is resumed, it is
 * registered as a listener on the subclass's presenter. Each options change pushes the presenter's
 * data to every non-null panel and then requests an options-menu refresh.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.client.ui.generic.BaseFragment;
import com.fenvetro.dxmarket.client.ui.generic.event.common.InvalidateOptionsMenuEvent;
import com.fenvetro.pipestone.api.util.ErrorTO;

public abstract class BaseHostFragment<X, Y> extends BaseFragment implements PresenterListener {

    /**
     * Filled by createContentView, so it stays null until the content view has been created.
     */
    public BaseView[] panels;

    public abstract BaseView[] createPanels(View view);

    public abstract int getLayoutId();

    public abstract DataPresenter getPresenter();

    @Override
    public void onLoading(DataPresenter presenter) {

    }

    @Override
    public void onLoaded(DataPresenter presenter) {

    }

    @Override
    public void onErrorReceived(DataPresenter presenter, ErrorTO errorTO) {

    }

    @Override
    public void onOptionsChanged(DataPresenter presenter) {
        // Data reaches the panels first; only then is an InvalidateOptionsMenuEvent sent so the
        // options menu is refreshed.
        dispatchData(presenter.getData());
        accepts(new InvalidateOptionsMenuEvent(this));
    }

    public void dispatchData(Object data) {
        for (BaseView v : panels) {
            // Null entries in the panel array are skipped rather than updated.
            if (v != null) {
                v.applyUpdate(data);
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view comes back unattached and the caller places it.
        View v = inflater.inflate(getLayoutId(), null);
        panels = createPanels(v);
        return v;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        DataPresenter presenter = getPresenter();
        // A subclass with no presenter yet gets no callbacks. This registration pairs with the
        // removal in onPause, so updates arrive only between resume and pause.
        if (presenter == null) {
            return;
        }
        presenter.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        DataPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.removeListener(this);
        }
    }
}
