/*
 * Reads the close-by screen's three arguments out of a Bundle and holds them read-only. fromBundle
 * checks all three keys before reading any of them, so a missing key fails with
 * IllegalArgumentException that names it.
 */
package app.ui;

import android.os.Bundle;

/**
 * The close-by screen's arguments: the account, the code of the position to close and its instrument's symbol, under
 * the keys that the position details flow's openPositionCloseBy(accountId, positionCode, symbol) puts them.
 */
public final class PositionCloseByFragmentArgs {
    private final int accountId;
    private final String positionId;
    private final String instrumentId;

    private PositionCloseByFragmentArgs(int accountId, String positionId, String instrumentId) {
        this.accountId = accountId;
        this.positionId = positionId;
        this.instrumentId = instrumentId;
    }

    public static PositionCloseByFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any lookup, so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(PositionCloseByFragmentArgs.class.getClassLoader());
        for (String key : new String[]{"accountId", "positionId", "instrumentId"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
        }
        // A key that is present but holds null still passes the check, and getString then returns
        // null for it.
        return new PositionCloseByFragmentArgs(bundle.getInt("accountId"), bundle.getString("positionId"), bundle.getString("instrumentId"));
    }

    public int getAccountId() {
        return accountId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getInstrumentId() {
        return instrumentId;
    }
}
