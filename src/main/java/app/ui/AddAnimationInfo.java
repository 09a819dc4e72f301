/*
 * Holds the view holder tied to one add animation and exposes it through the ViewHolderInfo
 * overrides.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class AddAnimationInfo extends ViewHolderInfo {
   public RecyclerView.ViewHolder holder;

   public AddAnimationInfo(RecyclerView.ViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void release(RecyclerView.ViewHolder holder) {
      // Only the holder stored here is cleared; releasing any other holder leaves this record
      // unchanged.
      if (this.holder == holder) {
         this.holder = null;
      }

   }

   @Override
   public RecyclerView.ViewHolder getHolder() {
      return this.holder;
   }

   @Override
   public String toString() {
      return "AddAnimationInfo{holder=" + this.holder + "}";
   }
}
