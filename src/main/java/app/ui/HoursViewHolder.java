/*
 * Builds an hours row holder from its binding's root view, title view and first value view.
 */
package app.ui;

public final class HoursViewHolder extends HoursBaseHolder {
   public HoursViewHolder(HoursBinding binding) {
      super(binding.getRoot(), binding.hoursTitle, binding.hoursValue1);
   }
}
