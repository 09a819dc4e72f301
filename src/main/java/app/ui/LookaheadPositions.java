/*
 * Static helpers that compute a layout's position within a Compose lookahead scope. The first
 * forwards every argument to the scope's extension function. The second fills in defaults chosen
 * by bits in a mask and then calls the scope method directly.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LookaheadScope;
import androidx.compose.ui.layout.LookaheadScopeKt;

public abstract class LookaheadPositions {

  public static long positionInLookahead(
          LookaheadScope lookaheadScope, LayoutCoordinates sourceCoordinates,
          LayoutCoordinates relativeToSource, long relativeToLookaheadRoot, boolean lookaheadEnabled) {
    return LookaheadScopeKt.localLookaheadPositionOf_Fgt4K4Q(lookaheadScope, sourceCoordinates,
            relativeToSource, relativeToLookaheadRoot, lookaheadEnabled);
  }

  // Applies default arguments selected by the bit mask.
  public static long positionInLookaheadWithDefaults(
          LookaheadScope lookaheadScope, LayoutCoordinates sourceCoordinates,
          LayoutCoordinates layoutCoordinates, long relativeToSource, boolean lookaheadEnabled, int mask, Object marker) {
    // A non-null marker signals a super call, which this path cannot serve, so it fails at once.
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: localLookaheadPositionOf-au-aQtc");
    }

    // Bit 2 replaces the offset with zero and bit 4 forces lookahead on: mask 6 replaces both, and
    // mask 0 keeps the caller's values.
    if (((mask & 2) != 0)) {
      relativeToSource = Offset.Companion.getZero_F1C5BW0();
    }

    if (((mask & 4) != 0)) {
      lookaheadEnabled = true;
    }

    return lookaheadScope.localLookaheadPositionOf_au_aQtc(sourceCoordinates, layoutCoordinates,
            relativeToSource, lookaheadEnabled);
  }
}
