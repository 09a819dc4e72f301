/*
 * Holds navigation arguments for a watchlist flow in a map with one entry, "watchlist". fromBundle
 * reads and validates that required entry. getWatchlist reads it back, and equals, hashCode and
 * toString are all derived from it.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.io.Serializable;
import java.util.HashMap;

public class CreateWatchlistFlowCoordinatorArgs
implements NavArgs {
    public final HashMap arguments = new HashMap();

    public CreateWatchlistFlowCoordinatorArgs() {
    }

    @NonNull
    public static CreateWatchlistFlowCoordinatorArgs fromBundle(@NonNull Bundle bundle) {
        CreateWatchlistFlowCoordinatorArgs createWatchlistFlowCoordinatorArgs = new CreateWatchlistFlowCoordinatorArgs();
        // Setting the class loader lets the bundle rebuild the stored value with this app's
        // classes when it is read below.
        bundle.setClassLoader(CreateWatchlistFlowCoordinatorArgs.class.getClassLoader());
        if (bundle.containsKey("watchlist")) {
            // This checks the declared class, not the value, so if WatchlistScreenData implemented
            // neither interface every bundle holding the key would throw here.
            if (!Parcelable.class.isAssignableFrom(WatchlistScreenData.class) && !Serializable.class.isAssignableFrom(WatchlistScreenData.class)) {
                throw new UnsupportedOperationException(WatchlistScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            WatchlistScreenData watchlistScreenData = (WatchlistScreenData)bundle.get("watchlist");
            // A key that is present but mapped to null is rejected, not stored.
            if (watchlistScreenData == null) {
                throw new IllegalArgumentException("Argument \"watchlist\" is marked as non-null but was passed a null value.");
            }
            createWatchlistFlowCoordinatorArgs.arguments.put("watchlist", watchlistScreenData);
            return createWatchlistFlowCoordinatorArgs;
        }
        // A missing key always throws, because the argument has no default to fall back on.
        throw new IllegalArgumentException("Required argument \"watchlist\" is missing and does not have an android:defaultValue");
    }

    public WatchlistScreenData getWatchlist() {
        return (WatchlistScreenData)this.arguments.get("watchlist");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            CreateWatchlistFlowCoordinatorArgs createWatchlistFlowCoordinatorArgs = (CreateWatchlistFlowCoordinatorArgs)object;
            // Key presence must match first, so an instance made with the empty constructor never
            // equals one loaded from a bundle.
            if (this.arguments.containsKey("watchlist") != createWatchlistFlowCoordinatorArgs.arguments.containsKey("watchlist")) {
                return false;
            }
            if (this.getWatchlist() != null ? !this.getWatchlist().equals(createWatchlistFlowCoordinatorArgs.getWatchlist()) : createWatchlistFlowCoordinatorArgs.getWatchlist() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With no watchlist this yields 31 * 1 + 0 = 31; otherwise it yields 31 plus the
        // watchlist's own hash.
        return 31 * 1 + (this.getWatchlist() != null ? this.getWatchlist().hashCode() : 0);
    }

    public String toString() {
        return "CreateWatchlistFlowCoordinatorArgs{watchlist=" + this.getWatchlist() + "}";
    }
}
