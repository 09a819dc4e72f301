/*
 * Binder that accepts session bind requests only from its own app's uid. It resolves each
 * request's intent to a PendingTask and finishes the session once that task completes.
 */
package app.ui;

import android.content.Intent;
import android.os.Binder;

public class SessionBinder extends Binder
{
	public final IntentResolver resolver;

	public interface IntentResolver
	{
		PendingTask resolve(final Intent intent);
	}

	public SessionBinder(final IntentResolver resolver)
	{
		this.resolver = resolver;
	}

	public void bindSession(final ServiceConnectionQueue.BindRequest session)
	{
		if (Binder.getCallingUid() != android.os.Process.myUid())
		{
			throw new SecurityException("Binding only allowed within app");
		}

		final PendingTask result = this.resolver.resolve(session.intent);
		// Runnable::run runs the listener on the completing thread, and the session is finished
		// whatever the task's result.
		result.addOnCompleteListener(Runnable::run, res -> SessionBinder.completeSession(session, res));
	}

	public static void completeSession(final ServiceConnectionQueue.BindRequest session, final PendingTask result)
	{
		session.finish();
	}

}
