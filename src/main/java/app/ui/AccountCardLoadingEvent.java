/*
 * Analytics error event named account_card_loading_error that passes its duration, error and Long
 * value unchanged to ErrorAnalyticsEvent.
 */
package app.ui;

public final class AccountCardLoadingEvent extends ErrorAnalyticsEvent {

  public AccountCardLoadingEvent(long duration, Throwable error, Long throwable) {
    super("account_card_loading_error", duration, error, throwable);
  }
}
