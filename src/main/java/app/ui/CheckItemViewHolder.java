/*
 * Shows a title and a check box from a CheckItemState and forwards the user's toggles to
 * onItemChecked as (position, checked), using the position given to the latest bind.
 */
package app.ui;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function2;

public final class CheckItemViewHolder extends BaseViewHolder {
   public final CheckItemBinding binding;
   public final Function2 onItemChecked;

   public CheckItemViewHolder(CheckItemBinding binding, Function2 onItemChecked) {
      super(binding.getRoot());
      this.binding = binding;
      this.onItemChecked = onItemChecked;
   }

   /**
    * Called by the listener; boxes position and checked into the two-argument callback.
    */
   public static final void onCheckedChanged(CheckItemViewHolder holder, int position, CompoundButton button, boolean checked) {
      holder.onItemChecked.invoke(position, checked);
   }

   public final void bind(int position, CheckItemState state) {
      CheckItemBinding binding = this.binding;
      binding.titleText.setText(state.getTitle());
      // The old listener is detached first so that setChecked does not fire it with a stale
      // position.
      binding.checkBox.setOnCheckedChangeListener(null);
      binding.checkBox.setChecked(state.isChecked());
      binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
         onCheckedChanged(this, position, button, checked);
      });
   }

   public final CheckItemBinding getBinding() {
      return this.binding;
   }
}
