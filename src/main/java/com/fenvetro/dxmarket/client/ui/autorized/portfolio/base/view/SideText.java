/*
 * Pairs the display string of a decimal with the ViewSide derived from that same decimal, so a
 * view can show the number and its side together. Values are built through Companion.fromDecimal
 * or the static extractSideText shortcut, and compare by value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import app.ui.DecimalExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SideText {
    public final String value;
    public final ViewSide side;
    /**
     * One shared companion instance; extractSideText calls through it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public SideText(String value, ViewSide side) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(side, "side");
        this.value = value;
        this.side = side;
    }

    public final ViewSide getSide() {
        return this.side;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Static shortcut with the same result as Companion.fromDecimal, including its rejection of a
     * null decimal.
     */
    public static SideText extractSideText(ClientDecimal decimal) {
        return Companion.fromDecimal(decimal);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SideText)) {
            return false;
        } else {
            SideText other = (SideText)o;
            if(!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else {
                return this.side == other.side;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the value hash and side hash with multiplier 31, consistent with equals.
        int result = this.value.hashCode();
        return result * 31 + this.side.hashCode();
    }

    @Override
    public String toString() {
        String text = this.value;
        ViewSide viewSide = this.side;
        return "SideText(value=" + text + ", side=" + viewSide + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Text and side both come from the one decimal argument, so they never describe different
         * numbers.
         */
        public final SideText fromDecimal(ClientDecimal decimal) {
            Intrinsics.checkNotNullParameter(decimal, "decimal");
            String text = DecimalExtensionsKt.toDisplayString(decimal);
            ViewSide viewSide = ViewSide.Companion.from(decimal);
            return new SideText(text, viewSide);
        }

        /**
         * The marker is ignored; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
