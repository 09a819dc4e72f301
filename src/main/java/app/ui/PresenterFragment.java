/*
 * Fragment that hands its lifecycle to a Presenter. onCreate creates and registers the presenter,
 * onCreateView attaches it to a new FrameLayout, onStart and onStop pass that container, and
 * onDestroyView and onDestroy tear it down. The presenter is kept past onDestroy only if
 * shouldDestroyPresenter returns false. Menu callbacks are forwarded to it while it exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class PresenterFragment<X, Y>
	extends BaseHostFragment<X, Y>
{
	public Presenter presenter;
	
	public ViewGroup container;
	
	@Override
	public boolean accepts(EventFilter filter)
	{
		return super.accepts(filter);
	}
	
	public abstract Presenter createPresenter();
	
	@Override
	public BaseView[] createPanels(View view)
	{
		return null;
	}
	
	@Override
	public int getLayoutId()
	{
		return 0;
	}
	
	public Presenter getPresenter()
	{
		return this.presenter;
	}
	
	@Override
	public PresenterBase getBasePresenter()
	{
		return null;
	}
	
	@Override
	public boolean matches(Object object)
	{
		// Compares exact runtime classes with getClass rather than instanceof, so a subclass of
		// the presenter's class does not match. A null presenter or a null object throws.
		if (this.presenter.getClass().equals(object.getClass())) {
			return true;
		}
		return super.matches(object);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A presenter kept from an earlier onDestroy is reused here, so it is neither recreated
		// nor registered a second time.
		if (this.presenter == null)
		{
			this.presenter = createPresenter();
			this.presenter.getHostRegistry().register(this);
		}
		this.presenter.create();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
	{
		FrameLayout layout = new FrameLayout(getActivity());
		this.container = layout;
		// The container is set here, and onStart and onStop pass this same instance to the
		// presenter.
		this.presenter.attachView(layout);
		return this.container;
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		if (shouldDestroyPresenter()) {
			if (this.presenter != null)
			{
				this.presenter.destroy();
				this.presenter = null;
			}
		}
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		this.presenter.destroyView();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The presenter gets the item first; the superclass handles it only when there is no
		// presenter or the presenter returns false.
		return ((this.presenter != null) && (this.presenter.onOptionsItemSelected(item))) || (super.onOptionsItemSelected(item));
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		super.onPrepareOptionsMenu(menu);
		if (this.presenter != null) {
			this.presenter.onPrepareOptionsMenu(menu);
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		this.presenter.start(this.container);
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		this.presenter.stop(this.container);
	}
	
	public boolean shouldDestroyPresenter()
	{
		return true;
	}
}
