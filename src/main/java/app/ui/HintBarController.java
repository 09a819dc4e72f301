/*
 * Shows in a hint bar the hint stored for the current source, keeping at most one hint per source
 * in insertion order. putHint stores a source's hint, or removes it when the hint is null, and
 * setCurrentSource switches which source is shown; both redraw the bar at once.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.order.HintBarView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HintBarController extends AccountRowHandler {
   public final HintBarView hintBar;
   public final Map hints = new LinkedHashMap();
   public Object currentSource;

   public HintBarController(Context context, View view, Validator listener, AccountDataHolder dataHolder) {
      super(context, view, listener, dataHolder);
      View hintView = view.findViewById(R.id.hint_bar);
      this.hintBar = (HintBarView) hintView;
   }

   public final void putHint(Object source, String hint) {
      if (hint != null) {
         this.hints.put(source, hint);
      } else {
         this.hints.remove(source);
      }

      this.refreshHint();
   }

   public final void setCurrentSource(Object source) {
      this.currentSource = source;
      this.refreshHint();
   }

   public final void refreshHint() {
      // A current source without a stored hint passes null to setText.
      this.hintBar.setText((String) this.hints.get(this.currentSource));
   }
}
