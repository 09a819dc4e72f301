/*
 * Maps either a transport watchlist or a watchlist screen state to the same summary type of id,
 * name, privacy flag and active flag.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class WatchlistMappers {
    public static final WatchlistDescriptionData toSummary(WatchlistTO $this$toSummary) {
        Intrinsics.checkNotNullParameter($this$toSummary, "<this>");
        int id = $this$toSummary.getId();
        String name = $this$toSummary.getName();
        // Only this overload checks the name for null, and here the result's active flag is always
        // false.
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return new WatchlistDescriptionData(id,
                name,
                $this$toSummary.isPrivate(),
                false);
    }

    public static final WatchlistDescriptionData toSummary(WatchlistScreenData $this$toSummary) {
        boolean isPrivate;
        Intrinsics.checkNotNullParameter($this$toSummary, "<this>");
        WatchlistType type = $this$toSummary.getType();
        // PRIVATE maps to true and PUBLIC to false; any other constant throws
        // NoWhenBranchMatchedException, and a null type throws NullPointerException from the
        // switch.
        switch (type) {
            case PRIVATE:
                isPrivate = true;
                break;
            case PUBLIC:
                isPrivate = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Unlike the transfer-object overload, this one takes the active flag from the screen
        // data.
        return new WatchlistDescriptionData($this$toSummary.getId(),
                $this$toSummary.getName(),
                isPrivate,
                $this$toSummary.isActive());
    }
}
