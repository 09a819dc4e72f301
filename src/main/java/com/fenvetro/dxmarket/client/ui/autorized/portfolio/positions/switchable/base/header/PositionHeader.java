/*
 * Defines a source of header data for the positions screen, with a refresh request and a stream of
 * HeaderData. HeaderData has two forms. PlHeader carries net P/L text and a flag saying whether to
 * show it. EmptyPlHeader carries only placeholder text, which is NaN-based by default.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header;

import com.fenvetro.dxmarket.client.transport.base.NaN;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface PositionHeader {


    void refresh();

    Observable<HeaderData> getState();

    public abstract class HeaderData {
        /**
         * The marker is unused, and subclasses pass null. This constructor only delegates to the
         * no-argument one.
         */
        public HeaderData(DefaultConstructorMarker marker) {
            this();
        }

        public HeaderData() {
        }

        public static final class PlHeader extends HeaderData {
            public final SideText netPl;
            public final boolean showPl;

            public final boolean isShowPl() {
                return this.showPl;
            }

            public final SideText getNetPl() {
                return this.netPl;
            }

            public PlHeader(SideText netPl, boolean showPl) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(netPl, "netPl");
                this.netPl = netPl;
                this.showPl = showPl;
            }
        }

        public static final class EmptyPlHeader extends HeaderData {
            public final SideText emptyPl;

            public final SideText getEmptyPl() {
                return this.emptyPl;
            }

            public EmptyPlHeader(SideText emptyPL) {
                super((DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(emptyPL, "emptyPL");
                this.emptyPl = emptyPL;
            }

            /**
             * Passes mask 1, so the null text is replaced before the null check in the
             * one-argument constructor ever sees it.
             */
            public EmptyPlHeader() {
                this(null, 1, null);
            }

            // Uses the NaN-based value when bit 0 of the mask is set.
            public EmptyPlHeader(SideText emptyPL, int mask, DefaultConstructorMarker marker) {
                // With mask 1, 1 & 1 is 1, so the text becomes SideText built from NaN. With mask
                // 0, the given emptyPL passes through and a null one is rejected.
                this((mask & 1) != 0 ? SideText.Companion.fromDecimal(NaN.INSTANCE) : emptyPL);
            }
        }
    }
}
