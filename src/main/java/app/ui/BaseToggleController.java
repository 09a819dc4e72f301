/*
 * Base for account rows that show a toggle; subclasses render a ToggleRow through bindItem, and
 * setToggled reports each change to the listener and then to analytics. Binding casts the row item
 * to ToggleRow, so only toggle rows may be bound here.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public abstract class BaseToggleController extends AccountRowHandler {

  public AccountDataHolder settingsModel;
  public final OnToggleListener toggleListener;

  /**
   * A listener that does nothing, for callers that need no reaction to toggles.
   */
  public static final OnToggleListener defaultToggleListener = value -> ignoreToggle(value);

  public BaseToggleController(
      Context context,
      View rootView,
      Validator validator,
      OnToggleListener toggleListener,
      AccountDataHolder settingsModel) {
    super(context, rootView, validator, settingsModel);
    this.toggleListener = toggleListener;
    this.settingsModel = settingsModel;
  }

  public static void ignoreToggle(boolean value) {}

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public void bind(RowItem item) {
    // The superclass stores the item first, so getItem returns the new row when bindItem reads it.
    super.bind(item);
    bindItem((ToggleRow) getItem());
  }

  @Override
  public void onItemChanged(ToggleRow item) {
    // Compared by reference: updates for any other row instance are ignored, so a row rebinds only
    // when its own object changed.
    if (item == getItem()) {
      bindItem(item);
    }
  }

  public abstract void bindItem(ToggleRow item);

  public void setToggled(boolean value) {
    // The listener is notified before analytics, so a listener that throws stops the event from
    // being tracked.
    toggleListener.onToggle(value);
    if (value) {
      // The platform name comes from a chain of getters on the settings model, and any null link
      // along that chain fails here.
      Analytics.getInstance().track(new ToggleEnabledEvent(settingsModel.getState().getAccount().getInfo().getPlatform().getName()));
    } else {
      Analytics.getInstance().track(new ToggleDisabledEvent(settingsModel.getState().getAccount().getInfo().getPlatform().getName()));
    }
  }
  public interface OnToggleListener {

    void onToggle(boolean value);
  }
}
