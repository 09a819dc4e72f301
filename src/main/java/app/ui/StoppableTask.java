/*
 * Task contract adding an active state and subscriber attachment to OrderSummaryIntent's cancel
 * and resume.
 */
package app.ui;

public interface StoppableTask extends OrderSummaryIntent
{

	@Override
	void cancel();

	@Override
	void resume(final Object owner);

	boolean isActive();

	SubscriptionHandle attach(final OrderSummaryIntent subscriber);

}
