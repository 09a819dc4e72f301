/*
 * Immutable colour set for a two-option switcher: an enabled and a disabled background, plus a
 * SwitcherOption for each side. The backgrounds are stored as packed Compose Color longs rather
 * than Color objects, so equals, hashCode and toString go through Color's _impl helpers to treat
 * them as colours. The constructor with the marker argument only delegates to the main one.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TwoOptionsSwitcherColors {
    /**
     * Packed Color value. Reading it as a plain long gives the packed form, not a readable colour.
     */
    public final long switcherBackground;
    public final long switcherBackgroundDisabled;
    public final SwitcherOption firstOption;
    public final SwitcherOption secondOption;

    public TwoOptionsSwitcherColors(long switcherBackground, long switcherBackgroundDisabled, SwitcherOption firstOption, SwitcherOption secondOption) {
        super();
        Intrinsics.checkNotNullParameter(firstOption, "firstOption");
        Intrinsics.checkNotNullParameter(secondOption, "secondOption");
        this.switcherBackground = switcherBackground;
        this.switcherBackgroundDisabled = switcherBackgroundDisabled;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public final long getSwitcherBackground() {
        return this.switcherBackground;
    }

    public final long getSwitcherBackgroundDisabled() {
        return this.switcherBackgroundDisabled;
    }

    public final SwitcherOption getFirstOption() {
        return this.firstOption;
    }

    public final SwitcherOption getSecondOption() {
        return this.secondOption;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TwoOptionsSwitcherColors)) {
            return false;
        } else {
            TwoOptionsSwitcherColors that = (TwoOptionsSwitcherColors) other;
            // Compares the two packed colour values with Color's own equality rather than Java's
            // boxed equality.
            if (!Color.equals_impl0(this.switcherBackground, that.switcherBackground)) {
                return false;
            } else if (!Color.equals_impl0(this.switcherBackgroundDisabled, that.switcherBackgroundDisabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstOption, that.firstOption)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.secondOption, that.secondOption);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses Color's hash for each background and then folds in both options with a multiplier
        // of 31, matching the fields that equals compares.
        return ((Color.hashCode_impl(this.switcherBackground) * 31 + Color.hashCode_impl(this.switcherBackgroundDisabled)) * 31 + this.firstOption.hashCode()) * 31 + this.secondOption.hashCode();
    }

    @Override
    public String toString() {
        // toString_impl renders each background as a readable colour instead of the raw long.
        String background = Color.toString_impl(this.switcherBackground);
        String disabledBackground = Color.toString_impl(this.switcherBackgroundDisabled);
        SwitcherOption first = this.firstOption;
        SwitcherOption second = this.secondOption;
        return "TwoOptionsSwitcherColors(switcherBackground=" + background + ", switcherBackgroundDisabled=" + disabledBackground + ", firstOption=" + first + ", secondOption=" + second + ")";
    }

    /**
     * The marker is ignored, and the null checks on both options still apply through the main
     * constructor.
     */
    public TwoOptionsSwitcherColors(long switcherBackground, long switcherBackgroundDisabled, SwitcherOption firstOption, SwitcherOption secondOption, DefaultConstructorMarker marker) {
        this(switcherBackground, switcherBackgroundDisabled, firstOption, secondOption);
    }
}
