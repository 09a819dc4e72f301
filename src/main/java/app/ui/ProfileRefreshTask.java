/*
 * Runs a delayed refresh of the owning controller: it prepares the refresher, updates the
 * controller with both flags false, then records the clock's current time in the store.
 */
package app.ui;

public final class ProfileRefreshTask extends DelayedTask {
  public final OrderFormController owner;

  public ProfileRefreshTask(OrderFormController owner, AppComponents appComponents) {
    super(appComponents);
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.refresher.prepare();
    owner.update(false, false, owner.refresher.context.clock().now());
    owner.refresher.context.store().recordTime(owner.refresher.context.clock().now());
  }
}
