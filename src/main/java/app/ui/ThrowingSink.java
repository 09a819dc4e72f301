/*
 * Rejects every type via canHandle, and open and write both end by throwing a NullPointerException
 * from throw null.
 */
package app.ui;

public final class ThrowingSink extends TransactionalStore {
  @Override public final boolean canHandle(AnalyticsTracker rawType) {
    return false;
  }

  @Override public final ResultStatus open(Object src) {
    CastChecks.checkNull(src);
    throw null;
  }

  @Override public final void write(Object value) {
    CastChecks.checkNull(value);
    throw null;
  }
}
