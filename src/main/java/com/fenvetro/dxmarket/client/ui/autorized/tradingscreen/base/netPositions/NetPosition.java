/*
 * Holds one instrument's aggregated position for an account as display-ready values, together with
 * its individual positions as PositionRow items. Companion.fromAggregated builds it from
 * AggregatedPositionData2: the position count as text, one row per position through toPositionRow,
 * and the side, size, open P/L text and colored icon state. getAveragePriceText recomputes a net
 * open price from the rows each time it is called. isEmpty recognises the default instance made by
 * the no-argument constructor. equals and hashCode cover all eleven fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2;
import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.DecimalExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.OrderSizeUtils;
import app.ui.PositionRow;

public final class NetPosition {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public final String accountCode;
    public final int accountId;
    public final IconState iconState;
    public final String instrumentName;
    public final String instrumentSymbol;
    public final String positionCode;
    public final SideText positionOpenPL;
    public final ViewSide positionSide;
    public final ClientDecimal positionSize;
    /**
     * The count as text. fromAggregated writes the list size with String.valueOf, so three
     * positions give "3".
     */
    public final String positionsCount;
    /**
     * Rows from fromAggregated are built with colored false and enabled true.
     */
    public final List<PositionRow> positions;

    public NetPosition(String instrumentSymbol, String instrumentName, String positionsCount, List positions, int accountId, String accountCode, String positionCode, ViewSide positionSide, ClientDecimal positionSize, SideText positionOpenPL, IconState iconState) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(instrumentName, "instrumentName");
        Intrinsics.checkNotNullParameter(positionsCount, "positionsCount");
        Intrinsics.checkNotNullParameter(positions, "positions");
        Intrinsics.checkNotNullParameter(accountCode, "accountCode");
        Intrinsics.checkNotNullParameter(positionCode, "positionCode");
        Intrinsics.checkNotNullParameter(positionSide, "positionSide");
        Intrinsics.checkNotNullParameter(positionSize, "positionSize");
        Intrinsics.checkNotNullParameter(positionOpenPL, "positionOpenPL");
        Intrinsics.checkNotNullParameter(iconState, "iconState");
        this.instrumentSymbol = instrumentSymbol;
        this.instrumentName = instrumentName;
        this.positionsCount = positionsCount;
        this.positions = positions;
        this.accountId = accountId;
        this.accountCode = accountCode;
        this.positionCode = positionCode;
        this.positionSide = positionSide;
        this.positionSize = positionSize;
        this.positionOpenPL = positionOpenPL;
        this.iconState = iconState;
    }

    public final ViewSide getPositionSide() {
        return this.positionSide;
    }

    public final String getPositionsCount() {
        return this.positionsCount;
    }

    public final List<PositionRow> getPositions() {
        return this.positions;
    }

    public final ClientDecimal getPositionSize() {
        return this.positionSize;
    }

    public final SideText getPositionOpenPL() {
        return this.positionOpenPL;
    }

    public final IconState getIconState() {
        return this.iconState;
    }

    public final String getInstrumentName() {
        return this.instrumentName;
    }

    public final String getInstrumentSymbol() {
        return this.instrumentSymbol;
    }

    /** The positions' open prices weighted by their signed sizes (the net open price) at their prices' scale, as the widget's header shows it; empty when they net to zero. */
    public final String getAveragePriceText() {
        // amount is the running sum of price × size, total is the sum of sizes, and scale is the
        // largest price scale seen.
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        int scale = 0;
        for (PositionRow row : this.positions) {
            ClientDecimal price = row.getPositionKey().getPrice();
            ClientDecimal size = row.getPositionKey().getSize();
            // A row whose price or size is not a DecimalNumber is skipped, and adds to neither
            // sum.
            if (price instanceof DecimalNumber && size instanceof DecimalNumber) {
                BigDecimal weight = ((DecimalNumber) size).getValue();
                amount = amount.add(((DecimalNumber) price).getValue().multiply(weight));
                total = total.add(weight);
                // Only the prices' scales count here; the sizes' scales do not change the result's
                // scale.
                scale = Math.max(scale, ((DecimalNumber) price).getValue().scale());
            }
        }
        // Example: rows at 1.10 × 2 and 1.205 × 1 give 3.405 / 3 = 1.135 at scale 3. Rows at 1.00
        // × 1 and 1.01 × 1 give 2.01 / 2 = 1.005, which HALF_EVEN rounds to 1.00 at scale 2. Sizes
        // 2 and −2, or no counted rows at all, make total zero and return an empty string. Fixing
        // the scale also stops divide from failing on quotients that do not terminate.
        return total.signum() == 0 ? "" : DecimalExtensionsKt.toDisplayString(new DecimalNumber(amount.divide(total, scale, RoundingMode.HALF_EVEN)));
    }

    public final boolean isEmpty() {
        // Name, side, size, P/L and icon are ignored. A text field that holds only whitespace
        // counts as blank.
        if (!StringsKt.isBlank(this.instrumentSymbol) || !StringsKt.isBlank(this.positionsCount) || !this.positions.isEmpty() || this.accountId != 0 || !StringsKt.isBlank(this.accountCode) || !StringsKt.isBlank(this.positionCode)) {
            return false;
        }
        return true;
    }

    public static NetPosition from(AggregatedPositionData2 data) {
        return Companion.fromAggregated(data);
    }

    /** The empty net position: no symbol, no positions (isEmpty). */
    public NetPosition() {
        // 2047 has all eleven low bits set, so every parameter takes its default and none of the
        // nulls passed here is used.
        this(null, null, null, null, 0, null, null, null, null, null, null, 2047, null);
    }

    public NetPosition(String str, String str2, String str3, List list, int i, String str4, String str5, ViewSide positionSide, ClientDecimal decimal, SideText sideText, IconState iconState, int i2, DefaultConstructorMarker marker) {
        // Bits 1 through 1024 map to the parameters in order, from the symbol to the icon state. A
        // set bit replaces that argument with "", an empty list, 0, Neutral, zero, an empty
        // Neutral SideText or IconState.None. For example, mask 8 replaces only the list.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? CollectionsKt.emptyList() : list, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? "" : str4, (i2 & 64) != 0 ? "" : str5, (i2 & 128) != 0 ? ViewSide.Neutral : positionSide, (i2 & 256) != 0 ? DecimalExtensionsKt.fromLong(0L) : decimal, (i2 & 512) != 0 ? new SideText("", ViewSide.Neutral) : sideText, (i2 & 1024) != 0 ? IconState.None : iconState);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NetPosition)) {
                return false;
            }
            NetPosition netPosition = (NetPosition) other;
            // positionSide and iconState are compared by identity; the other fields use areEqual.
            if (!Intrinsics.areEqual(this.instrumentSymbol, netPosition.instrumentSymbol) || !Intrinsics.areEqual(this.instrumentName, netPosition.instrumentName) || !Intrinsics.areEqual(this.positionsCount, netPosition.positionsCount) || !Intrinsics.areEqual(this.positions, netPosition.positions) || this.accountId != netPosition.accountId || !Intrinsics.areEqual(this.accountCode, netPosition.accountCode) || !Intrinsics.areEqual(this.positionCode, netPosition.positionCode) || this.positionSide != netPosition.positionSide || !Intrinsics.areEqual(this.positionSize, netPosition.positionSize) || !Intrinsics.areEqual(this.positionOpenPL, netPosition.positionOpenPL) || this.iconState != netPosition.iconState) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, adding accountId as its int value.
        return (((((((((((((((((((this.instrumentSymbol.hashCode() * 31) + this.instrumentName.hashCode()) * 31) + this.positionsCount.hashCode()) * 31) + this.positions.hashCode()) * 31) + this.accountId) * 31) + this.accountCode.hashCode()) * 31) + this.positionCode.hashCode()) * 31) + this.positionSide.hashCode()) * 31) + this.positionSize.hashCode()) * 31) + this.positionOpenPL.hashCode()) * 31) + this.iconState.hashCode();
    }

    @Override
    public String toString() {
        return "NetPosition(instrumentSymbol=" + this.instrumentSymbol + ", instrumentName=" + this.instrumentName + ", positionsCount=" + this.positionsCount + ", positions=" + this.positions + ", accountId=" + this.accountId + ", accountCode=" + this.accountCode + ", positionCode=" + this.positionCode + ", positionSide=" + this.positionSide + ", positionSize=" + this.positionSize + ", positionOpenPL=" + this.positionOpenPL + ", iconState=" + this.iconState + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 4 means enabled was left out, so it becomes true. fromAggregated passes mask 4,
         * so its rows are enabled despite the false it passes.
         */
        public static PositionRow toPositionRow$default(Companion companion, PositionData2 positionData, boolean colored, boolean enabled, int mask, Object marker) {
            return companion.toPositionRow(positionData, colored, (mask & 4) != 0 ? true : enabled);
        }

        public final NetPosition fromAggregated(AggregatedPositionData2 data) {
            Intrinsics.checkNotNullParameter(data, "data");
            String instrumentSymbol = data.getSymbol();
            String instrumentName = data.getInstrumentName();
            // The same size gives both the count text and the capacity of the row list.
            int size = data.getPositionsList().size();
            String valueOf = String.valueOf(size);
            Iterable positionsData = data.getPositionsList();
            // Presized to the collection's size, or to 10 when the Iterable has no known size.
            ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(positionsData, 10));
            for (Object item : positionsData) {
                PositionData2 position = (PositionData2) item;
                // colored false gives each row plainFor icons, while the aggregate itself uses
                // coloredFor.
                rows.add(toPositionRow$default(NetPosition.Companion, position, false, false, 4, null));
            }
            // The aggregate's side, size and fpl are read from data itself, not summed from the
            // rows.
            return new NetPosition(instrumentSymbol, instrumentName, valueOf, rows, data.getAccountId(), data.getAccountCode(), data.getCode(), OrderSizeUtils.toViewSide(data.getSide()), data.getSize(), SideText.Companion.fromDecimal(data.getFpl()), IconState.Companion.coloredFor(data.getSize()));
        }

        public final PositionRow toPositionRow(PositionData2 positionData, boolean colored, boolean enabled) {
            String takeProfit;
            String stopLoss;
            String instrumentSymbol = positionData.getInstrumentData().getSymbol();
            String instrumentName = positionData.getInstrumentData().getName();
            ClientDecimal takeProfitValue = positionData.getTakeProfitValue();
            // Only a DecimalNumber take-profit gets display text; any other ClientDecimal leaves
            // takeProfit null.
            if (takeProfitValue instanceof DecimalNumber) {
                ((DecimalNumber) takeProfitValue).getValue();
                takeProfit = DecimalExtensionsKt.toDisplayString(positionData.getTakeProfitValue());
            } else {
                takeProfit = null;
            }
            // Preset to null so that a stop-loss which is not a DecimalNumber leaves the row
            // without stop-loss text.
            stopLoss = null;
            ClientDecimal stopLossValue = positionData.getStopLossValue();
            if (stopLossValue instanceof DecimalNumber) {
                ((DecimalNumber) stopLossValue).getValue();
                stopLoss = DecimalExtensionsKt.toDisplayString(positionData.getStopLossValue());
            }
            // colored chooses coloredFor or plainFor for the icon, and the row keeps the source
            // positionData along with the formatted values.
            return new PositionRow(instrumentSymbol, instrumentName, takeProfit, stopLoss, DecimalExtensionsKt.toDisplayString(positionData.getPrice()), positionData.getAccountId(), positionData.getAccountCode(), positionData.getCode(), OrderSizeUtils.toViewSide(positionData.getSide()), OrderSizeUtils.toDisplayString(positionData.getSize()), SideText.Companion.fromDecimal(positionData.getFpl()), colored ? IconState.Companion.coloredFor(positionData.getSize()) : IconState.Companion.plainFor(positionData.getSize()), positionData, enabled);
        }

        public Companion() {
        }
    }
}
