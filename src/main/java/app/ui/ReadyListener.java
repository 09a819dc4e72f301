/*
 * On onReady, posts a ReadyTask wrapping this listener to the host's handler; checkNotNull throws
 * if that handler is null.
 */
package app.ui;

public final class ReadyListener implements ServiceClient.ReadyCallback
{

	public final ServiceClientHost host;

	public ReadyListener(final ServiceClientHost host)
	{
		this.host = host;
	}

	@Override
	public final void onReady()
	{
		com.google.android.gms.common.internal.Preconditions.checkNotNull(this.host.handler).post(new ReadyTask(this));

	}

}
