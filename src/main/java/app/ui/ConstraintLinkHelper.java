/*
 * Fills in default margins for VerticalAnchorable.linkTo_VpY3zN4 from the bit mask i, then makes
 * the link.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

public abstract class ConstraintLinkHelper {

    public static void linkToWithDefaults(VerticalAnchorable verticalAnchorable, ConstraintLayoutBaseScope.VerticalAnchor verticalAnchor, float f, float f2, int i, Object obj) {
        // A non-null trailing marker means a super call with defaults, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
        }
        // Unset mask bits fall back to a zero margin
        if ((i & 2) != 0) {
            f = Dp.constructor_impl(0);
        }
        // Example: i = 6 sets bits 2 and 4, so both margins become 0 dp; i = 2 zeroes only f.
        if ((i & 4) != 0) {
            f2 = Dp.constructor_impl(0);
        }
        verticalAnchorable.linkTo_VpY3zN4(verticalAnchor, f, f2);
    }
}
