/*
 * Converts position transport objects into repository data. Account keys go through
 * AccountKeyMappers, instruments through InstrumentMapper, and long-encoded numbers through
 * DecimalExtensionsKt.fromLong. An aggregated position maps each of its positions with
 * toPositionData and then sorts them from newest to oldest change time. Every required field is
 * checked for null and fails with an exception rather than producing a partial result.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey;
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData;
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.position.AggregatedPositionTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PositionMappers {
    public static final AggregatedPositionData toAggregatedPositionData(AggregatedPositionTO aggregatedPositionTO) {
        Intrinsics.checkNotNullParameter(aggregatedPositionTO, "<this>");
        // The symbol and the name both come from the result of X(), and both must be non-null.
        String symbol = aggregatedPositionTO.X().getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String name = aggregatedPositionTO.X().getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        AccountKeyTO accountKey = aggregatedPositionTO.getAccountKey();
        Intrinsics.checkNotNullExpressionValue(accountKey, "getAccountKey(...)");
        AccountKey accountKey2 = AccountKeyMappers.toAccountKey(accountKey);
        String code = aggregatedPositionTO.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
        // The longs from c0() and V() are turned into ClientDecimal values through fromLong.
        ClientDecimal fromLong = DecimalExtensionsKt.fromLong(aggregatedPositionTO.c0());
        ClientDecimal fromLong2 = DecimalExtensionsKt.fromLong(aggregatedPositionTO.V());
        Iterable positions = aggregatedPositionTO.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "getPositions(...)");
        Iterable source = positions;
        // Pre-sized to the collection's size, or to 10 when the iterable is not a Collection.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            PositionTO position = (PositionTO) iterator.next();
            // A null element stops the mapping with an exception.
            Intrinsics.checkNotNull(position);
            mapped.add(toPositionData(position));
        }
        // Sorted in descending order.
        List<PositionData> list = CollectionsKt.sortedWith(mapped, new Comparator<PositionData>() {
            @Override
            public final int compare(PositionData t, PositionData t2) {
                // The arguments are swapped, so later times sort first. Example: times 100, 300,
                // 200 give 300, 200, 100. sortedWith is stable, so equal times keep their input
                // order.
                return ComparisonsKt.compareValues(t2.getChangeTime(), t.getChangeTime());
            }
        });
        return new AggregatedPositionData(symbol, name, code, accountKey2, fromLong, fromLong2, list);
    }

    public static final PositionData toPositionData(PositionTO positionTO) {
        Intrinsics.checkNotNullParameter(positionTO, "<this>");
        InstrumentTO instrument = positionTO.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        InstrumentData instrumentData = InstrumentMapper.toInstrumentData(instrument);
        ClientDecimal positionSize = DecimalExtensionsKt.fromLong(positionTO.c0());
        AccountKeyTO accountKeyTO = positionTO.getAccountKey();
        Intrinsics.checkNotNullExpressionValue(accountKeyTO, "getAccountKey(...)");
        AccountKey accountKey = AccountKeyMappers.toAccountKey(accountKeyTO);
        String code = positionTO.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
        ClientDecimal openPrice = DecimalExtensionsKt.fromLong(positionTO.g0());
        ClientDecimal positionPL = DecimalExtensionsKt.fromLong(positionTO.W());
        // The change time stays a raw long; the aggregated mapping sorts on it.
        long changeTime = positionTO.R();
        // Both values are read through T() on the results of j0() and i0().
        ClientDecimal fromLong = DecimalExtensionsKt.fromLong(positionTO.j0().T());
        ClientDecimal fromLong2 = DecimalExtensionsKt.fromLong(positionTO.i0().T());
        // The last two decimals are kept only when fromLong returned a DecimalNumber; any other
        // ClientDecimal becomes null.
        return new PositionData(code, instrumentData, openPrice, accountKey, positionSize, positionPL, changeTime, fromLong instanceof DecimalNumber ? (DecimalNumber) fromLong : null, fromLong2 instanceof DecimalNumber ? (DecimalNumber) fromLong2 : null);
    }
}
