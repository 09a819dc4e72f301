/*
 * Toolbar configuration with a title and an optional navigation icon resource. The primary
 * constructor passes a fixed resource id to ToolbarConfig. The masked constructor swaps in the
 * default navigation icon when mask has the 2 bit set, whatever iconResId was passed.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TitledItem extends ToolbarConfig {
   public final Integer iconResId;

   public TitledItem(String title, Integer iconResId) {
      super(title, ResourceIds4.resourceId2131100182);
      this.iconResId = iconResId;
   }

   public TitledItem(String title, Integer iconResId, int mask, DefaultConstructorMarker marker) {
      this(title, (mask & 2) != 0 ? Integer.valueOf(R.drawable.defaultNavigationIcon) : iconResId);
   }

   /**
    * A null iconResId gives a null drawable without touching resources; otherwise ContextCompat
    * loads the drawable from the given context.
    */
   @Override
   public Drawable getNavigationIcon(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Drawable icon;
      if (this.iconResId != null) {
         icon = ContextCompat.getDrawable(context, this.iconResId);
      } else {
         icon = null;
      }

      return icon;
   }
}
