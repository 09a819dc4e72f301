/*
 * Holds one required navigation argument, a WatchlistScreenData stored under the key "watchlist".
 * fromBundle reads it from a Bundle and throws if the key is missing, the type is neither
 * Parcelable nor Serializable, or the value is null. getWatchlist returns it, and equals, hashCode
 * and toString are all built from that single value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import java.io.Serializable;
import java.util.HashMap;

public class EditWatchlistFlowCoordinatorArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only fromBundle fills it, so an instance created directly
     * stays empty and getWatchlist returns null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static EditWatchlistFlowCoordinatorArgs fromBundle(@NonNull Bundle bundle) {
        EditWatchlistFlowCoordinatorArgs ar = new EditWatchlistFlowCoordinatorArgs();
        // The class loader is set before any read so the Bundle can unmarshal the app's
        // WatchlistScreenData class.
        bundle.setClassLoader(EditWatchlistFlowCoordinatorArgs.class.getClassLoader());
        if (bundle.containsKey("watchlist")) {
            // This test checks classes, not the bundle's contents, so its outcome is the same on
            // every call; if it fails, every bundle that has the key throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(WatchlistScreenData.class) || Serializable.class.isAssignableFrom(WatchlistScreenData.class)) {
                WatchlistScreenData watchlist = (WatchlistScreenData) bundle.get("watchlist");
                if (watchlist == null) {
                    throw new IllegalArgumentException("Argument \"watchlist\" is marked as non-null but was passed a null value.");
                }
                ar.arguments.put("watchlist", watchlist);
                return ar;
            }
            throw new UnsupportedOperationException(WatchlistScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"watchlist\" is missing and does not have an android:defaultValue");
    }

    public WatchlistScreenData getWatchlist() {
        return (WatchlistScreenData) this.arguments.get("watchlist");
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                EditWatchlistFlowCoordinatorArgs that = (EditWatchlistFlowCoordinatorArgs) object;
                // Two instances differ when only one holds the key, before their values are
                // compared with equals.
                if (this.arguments.containsKey("watchlist") != that.arguments.containsKey("watchlist")) {
                    return false;
                }
                if (getWatchlist() == null ? that.getWatchlist() != null : !getWatchlist().equals(that.getWatchlist())) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 31 plus the value's hash, or plus 0 for an empty instance, so an empty instance
        // hashes to 31.
        return 31 + (getWatchlist() != null ? getWatchlist().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditWatchlistFlowCoordinatorArgs{watchlist=" + getWatchlist() + "}";
    }
}
