/*
 * Navigation arguments for the position details screen. fromBundle reads three required arguments,
 * account_id, code and instrument_symbol, into a map keyed by name, and the getters read them back
 * from that map. equals, hashCode and toString all go through the getters, so they see the same
 * map contents.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PositionDetailsArgs implements NavArgs {
    /**
     * Filled only by fromBundle; an instance made with the default constructor starts empty, and
     * getAccountId then fails unboxing a missing value with NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PositionDetailsArgs fromBundle(@NonNull Bundle bundle) {
        PositionDetailsArgs positionDetailsFlowCoordinatorImplArgs = new PositionDetailsArgs();
        // The class loader is set before any value is read, so the bundle can resolve the classes
        // of any parcelable values it holds.
        bundle.setClassLoader(PositionDetailsArgs.class.getClassLoader());
        // Checks run in the order account_id, code, instrument_symbol, and the first missing key
        // decides which exception is thrown.
        if (bundle.containsKey("account_id")) {
            int accountId = bundle.getInt("account_id");
            positionDetailsFlowCoordinatorImplArgs.arguments.put("account_id", Integer.valueOf(accountId));
            if (bundle.containsKey("code")) {
                String code = bundle.getString("code");
                // A key that is present but holds null is rejected separately from a missing key.
                if (code == null) {
                    throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
                }
                positionDetailsFlowCoordinatorImplArgs.arguments.put("code", code);
                if (bundle.containsKey("instrument_symbol")) {
                    String instrumentSymbol = bundle.getString("instrument_symbol");
                    if (instrumentSymbol == null) {
                        throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
                    }
                    positionDetailsFlowCoordinatorImplArgs.arguments.put("instrument_symbol", instrumentSymbol);
                    return positionDetailsFlowCoordinatorImplArgs;
                }
                throw new IllegalArgumentException("Required argument \"instrument_symbol\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"account_id\" is missing and does not have an android:defaultValue");
    }

    public int getAccountId() {
        return (Integer) arguments.get("account_id");
    }

    public String getCode() {
        return (String) this.arguments.get("code");
    }

    public String getInstrumentSymbol() {
        return (String) this.arguments.get("instrument_symbol");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PositionDetailsArgs that = (PositionDetailsArgs) o;
        // Key presence is compared before values, and the account IDs are compared as unboxed
        // ints.
        if (this.arguments.containsKey("account_id") != that.arguments.containsKey("account_id") || getAccountId() != that.getAccountId() || this.arguments.containsKey("code") != that.arguments.containsKey("code")) {
            return false;
        }
        if (getCode() != null) {
            if (!getCode().equals(that.getCode())) {
                return false;
            }
        } else if (that.getCode() != null) {
            return false;
        }
        if (this.arguments.containsKey("instrument_symbol") != that.arguments.containsKey("instrument_symbol")) {
            return false;
        }
        // Two null symbols count as equal; otherwise String.equals decides.
        return getInstrumentSymbol() == null ? that.getInstrumentSymbol() == null : getInstrumentSymbol().equals(that.getInstrumentSymbol());
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Example: account 5, null code and null symbol give
        // ((5+31)*31+0)*31+0 = 34596.
        return ((((getAccountId() + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PositionDetailsFlowCoordinatorImplArgs{accountId=" + getAccountId() + ", code=" + getCode() + ", instrumentSymbol=" + getInstrumentSymbol() + "}";
    }
}
