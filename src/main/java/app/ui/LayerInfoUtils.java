/*
 * Reports 0 as the offset of any GraphicLayerInfo; getOffset delegates to getDefaultOffset, which
 * ignores its argument.
 */
package app.ui;

import androidx.compose.ui.layout.GraphicLayerInfo;

public abstract class LayerInfoUtils {
   public static long getDefaultOffset(GraphicLayerInfo info) {
      return 0L;
   }

   public static long getOffset(GraphicLayerInfo info) {
      return getDefaultOffset(info);
   }
}
