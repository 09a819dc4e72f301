package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

/** Factory for instantiating touch delegate info. */
public abstract class TouchDelegateInfoFactory {

  /**
   * Hands the map to the platform constructor, which takes regions mapped to the views that
   * receive touches in them.
   */
  public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(map);
  }
}
