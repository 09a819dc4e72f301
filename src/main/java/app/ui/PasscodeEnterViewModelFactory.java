/*
 * Stateless static factory building a PasscodeEnterViewModel from a passcode interactor, a
 * Supplier, a notifier and an analytics sink. They are passed to the constructor in that same
 * order.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel;

public abstract class PasscodeEnterViewModelFactory implements Supplier
{

	public static PasscodeEnterViewModel newInstance(
			final PasscodeInteractor passcodeInteractor,
			final Supplier supplier,
			final Notifier notifier,
			final AnalyticsSink analyticsSink
	)
	{
		return new PasscodeEnterViewModel(
				passcodeInteractor,
				supplier,
				notifier,
				analyticsSink
		);
	}

}
