/*
 * Builds androidx NavDirections for the trading screens. Each static factory returns either an
 * ActionOnlyNavDirections that carries only an action id, or one of four nested classes that also
 * carry arguments. The nested classes keep their arguments in a HashMap under the destination's
 * argument names and throw on null strings in the constructor. getArguments copies that map into a
 * Bundle for the navigation controller. equals and hashCode cover every argument plus the action
 * id, so two directions to the same destination with the same values compare equal.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Only static factories and nested types; being abstract, it is never instantiated directly.
 */
public abstract class TradingNavDirections {
    /**
     * Destinations without arguments use ActionOnlyNavDirections, whose getArguments yields an
     * empty Bundle.
     */
    public static NavDirections toDashboard() {
        return new ActionOnlyNavDirections(R.id.actionToDashboard);
    }

    public static NavDirections toOrders() {
        return new ActionOnlyNavDirections(R.id.actionToOrders);
    }

    public static NavDirections toPositions() {
        return new ActionOnlyNavDirections(R.id.actionToPositions);
    }

    public static NavDirections toSettings() {
        return new ActionOnlyNavDirections(R.id.actionToSettings);
    }

    /**
     * i is stored as account_id; code and instrumentSymbol must be non-null or the constructor
     * throws IllegalArgumentException.
     */
    public static OpenNetPositionDetailsDirections openNetPositionDetails(int i, String code, String instrumentSymbol) {
        return new OpenNetPositionDetailsDirections(i, code, instrumentSymbol);
    }

    /**
     * All three strings are required; a null in any of them throws IllegalArgumentException before
     * anything is returned.
     */
    public static OpenOrderDetailsDirections openOrderDetails(String orderId, String orderGroupId, String instrumentSymbol) {
        return new OpenOrderDetailsDirections(orderId, orderGroupId, instrumentSymbol);
    }

    /** Opens the order editor, which reads the order from the flow's editor data holder. */
    public static NavDirections openOrderEditor() {
        return new ActionOnlyNavDirections(R.id.actionOpenOrderEditor);
    }

    public static NavDirections toAlerts() {
        return new ActionOnlyNavDirections(R.id.actionToAlerts);
    }

    /**
     * Takes the same arguments as openNetPositionDetails but targets a different action. The two
     * results never compare equal, because equals first checks the exact class.
     */
    public static OpenPositionDetailsDirections openPositionDetails(int i, String code, String instrumentSymbol) {
        return new OpenPositionDetailsDirections(i, code, instrumentSymbol);
    }

    public static NavDirections openChartTypeSelector() {
        return new ActionOnlyNavDirections(R.id.actionOpenChartTypeSelector);
    }

    public static NavDirections openChartPeriodSelector() {
        return new ActionOnlyNavDirections(R.id.actionOpenChartPeriodSelector);
    }

    public static NavDirections openClosePositionConfirmation() {
        return new ActionOnlyNavDirections(R.id.actionOpenClosePositionConfirmation);
    }

    public static NavDirections openCloseOrderConfirmation() {
        return new ActionOnlyNavDirections(R.id.actionOpenCloseOrderConfirmation);
    }

    /**
     * symbol is required; a null throws IllegalArgumentException.
     */
    public static OpenStudiesListDirections openStudiesList(String symbol) {
        return new OpenStudiesListDirections(symbol);
    }

    /**
     * Directions to net position details carrying account_id as an int and code and
     * instrument_symbol as strings.
     */
    public static class OpenNetPositionDetailsDirections implements NavDirections {
        /**
         * Keys match the Bundle keys. The constructor fills all three, so after construction every
         * containsKey check elsewhere finds its key.
         */
        public final HashMap arguments;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionOpenNetPositionDetails;
        }

        /**
         * account_id goes in before the null checks, and code is checked before instrument_symbol.
         * If both strings are null, the exception therefore names code.
         */
        public OpenNetPositionDetailsDirections(int accountId, String code, String instrumentSymbol) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("account_id", Integer.valueOf(accountId));
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("code", code);
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("instrument_symbol", instrumentSymbol);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("account_id")) {
                bundle.putInt("account_id", ((Integer) this.arguments.get("account_id")).intValue());
            }
            if (this.arguments.containsKey("code")) {
                bundle.putString("code", (String) this.arguments.get("code"));
            }
            if (this.arguments.containsKey("instrument_symbol")) {
                bundle.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }
            return bundle;
        }

        /**
         * Unboxes the stored Integer, which throws NullPointerException if the account_id key has
         * been removed from the public map.
         */
        public int getAccountId() {
            return ((Integer) this.arguments.get("account_id")).intValue();
        }

        public String getCode() {
            return (String) this.arguments.get("code");
        }

        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        /**
         * Requires the exact same class. It then compares each argument by key presence and value
         * in declaration order, and finally the action id; a null value equals only null.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenNetPositionDetailsDirections openNetPositionDetailsDirections = (OpenNetPositionDetailsDirections) object;
            if (this.arguments.containsKey("account_id") != openNetPositionDetailsDirections.arguments.containsKey("account_id") || getAccountId() != openNetPositionDetailsDirections.getAccountId() || this.arguments.containsKey("code") != openNetPositionDetailsDirections.arguments.containsKey("code")) {
                return false;
            }
            // A null code matches only a null code; otherwise String.equals decides.
            if (getCode() == null ? openNetPositionDetailsDirections.getCode() != null : !getCode().equals(openNetPositionDetailsDirections.getCode())) {
                return false;
            }
            if (this.arguments.containsKey("instrument_symbol") != openNetPositionDetailsDirections.arguments.containsKey("instrument_symbol")) {
                return false;
            }
            // The ternary is inverted here: a match, including both null, falls through to the
            // action id comparison, while a mismatch returns false.
            if (getInstrumentSymbol() == null ? openNetPositionDetailsDirections.getInstrumentSymbol() == null : getInstrumentSymbol().equals(openNetPositionDetailsDirections.getInstrumentSymbol())) {
                return getActionId() == openNetPositionDetailsDirections.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Starts at accountId + 31, then for each later field multiplies by 31 and adds its
            // hash, or 0 for null. For example, accountId 1 with both strings null gives
            // ((32*31)*31)*31 = 953312, plus the action id.
            return ((((((getAccountId() + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenNetPositionDetails(actionId=" + getActionId() + "){accountId=" + getAccountId() + ", code=" + getCode() + ", instrumentSymbol=" + getInstrumentSymbol() + "}";
        }
    }

    /**
     * Same arguments, checks and Bundle layout as the net position directions, but bound to
     * actionOpenPositionDetails.
     */
    public static class OpenPositionDetailsDirections implements NavDirections {
        public final HashMap arguments;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionOpenPositionDetails;
        }

        public OpenPositionDetailsDirections(int accountId, String code, String instrumentSymbol) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("account_id", Integer.valueOf(accountId));
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("code", code);
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("instrument_symbol", instrumentSymbol);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("account_id")) {
                bundle.putInt("account_id", ((Integer) this.arguments.get("account_id")).intValue());
            }
            if (this.arguments.containsKey("code")) {
                bundle.putString("code", (String) this.arguments.get("code"));
            }
            if (this.arguments.containsKey("instrument_symbol")) {
                bundle.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }
            return bundle;
        }

        public int getAccountId() {
            return ((Integer) this.arguments.get("account_id")).intValue();
        }

        public String getCode() {
            return (String) this.arguments.get("code");
        }

        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenPositionDetailsDirections openPositionDetailsDirections = (OpenPositionDetailsDirections) object;
            if (this.arguments.containsKey("account_id") != openPositionDetailsDirections.arguments.containsKey("account_id") || getAccountId() != openPositionDetailsDirections.getAccountId() || this.arguments.containsKey("code") != openPositionDetailsDirections.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() == null ? openPositionDetailsDirections.getCode() != null : !getCode().equals(openPositionDetailsDirections.getCode())) {
                return false;
            }
            if (this.arguments.containsKey("instrument_symbol") != openPositionDetailsDirections.arguments.containsKey("instrument_symbol")) {
                return false;
            }
            if (getInstrumentSymbol() == null ? openPositionDetailsDirections.getInstrumentSymbol() == null : getInstrumentSymbol().equals(openPositionDetailsDirections.getInstrumentSymbol())) {
                return getActionId() == openPositionDetailsDirections.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Same formula as the net position hash; equal values still hash alike in both
            // classes, but equals separates them by class.
            return ((((((getAccountId() + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenPositionDetails(actionId=" + getActionId() + "){accountId=" + getAccountId() + ", code=" + getCode() + ", instrumentSymbol=" + getInstrumentSymbol() + "}";
        }
    }

    /**
     * Directions to order details; all three arguments are strings, so getArguments uses putString
     * for each.
     */
    public static class OpenOrderDetailsDirections implements NavDirections {
        public final HashMap arguments;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionOpenOrderDetails;
        }

        /**
         * Each argument is checked and then stored, left to right. The exception therefore names
         * the leftmost null, e.g. orderId when orderId and orderGroupId are both null.
         */
        public OpenOrderDetailsDirections(String orderId, String orderGroupId, String instrumentSymbol) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("orderId", orderId);
            if (orderGroupId == null) {
                throw new IllegalArgumentException("Argument \"orderGroupId\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("orderGroupId", orderGroupId);
            if (instrumentSymbol == null) {
                throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("instrument_symbol", instrumentSymbol);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("orderId")) {
                bundle.putString("orderId", (String) this.arguments.get("orderId"));
            }
            if (this.arguments.containsKey("orderGroupId")) {
                bundle.putString("orderGroupId", (String) this.arguments.get("orderGroupId"));
            }
            if (this.arguments.containsKey("instrument_symbol")) {
                bundle.putString("instrument_symbol", (String) this.arguments.get("instrument_symbol"));
            }
            return bundle;
        }

        public String getOrderId() {
            return (String) this.arguments.get("orderId");
        }

        public String getOrderGroupId() {
            return (String) this.arguments.get("orderGroupId");
        }

        public String getInstrumentSymbol() {
            return (String) this.arguments.get("instrument_symbol");
        }

        /**
         * Compares orderId, orderGroupId and instrument_symbol in that order, each by key presence
         * and then by value, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenOrderDetailsDirections openOrderDetailsDirections = (OpenOrderDetailsDirections) object;
            if (this.arguments.containsKey("orderId") != openOrderDetailsDirections.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() == null ? openOrderDetailsDirections.getOrderId() != null : !getOrderId().equals(openOrderDetailsDirections.getOrderId())) {
                return false;
            }
            if (this.arguments.containsKey("orderGroupId") != openOrderDetailsDirections.arguments.containsKey("orderGroupId")) {
                return false;
            }
            if (getOrderGroupId() == null ? openOrderDetailsDirections.getOrderGroupId() != null : !getOrderGroupId().equals(openOrderDetailsDirections.getOrderGroupId())) {
                return false;
            }
            if (this.arguments.containsKey("instrument_symbol") != openOrderDetailsDirections.arguments.containsKey("instrument_symbol")) {
                return false;
            }
            if (getInstrumentSymbol() == null ? openOrderDetailsDirections.getInstrumentSymbol() == null : getInstrumentSymbol().equals(openOrderDetailsDirections.getInstrumentSymbol())) {
                return getActionId() == openOrderDetailsDirections.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Seeds with orderId's hash, or 0 if null, plus 31, then folds in orderGroupId,
            // instrument_symbol and the action id, multiplying by 31 each time.
            return (((((((getOrderId() != null ? getOrderId().hashCode() : 0) + 31) * 31) + (getOrderGroupId() != null ? getOrderGroupId().hashCode() : 0)) * 31) + (getInstrumentSymbol() != null ? getInstrumentSymbol().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "OpenOrderDetails(actionId=" + getActionId() + "){orderId=" + getOrderId() + ", orderGroupId=" + getOrderGroupId() + ", instrumentSymbol=" + getInstrumentSymbol() + "}";
        }
    }

    /**
     * Directions to the studies list with one required string argument, symbol.
     */
    public static class OpenStudiesListDirections implements NavDirections {
        public final HashMap arguments;

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.actionOpenStudiesList;
        }

        public OpenStudiesListDirections(String symbol) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (symbol == null) {
                throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("symbol", symbol);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("symbol")) {
                bundle.putString("symbol", (String) this.arguments.get("symbol"));
            }
            return bundle;
        }

        public String getSymbol() {
            return (String) this.arguments.get("symbol");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OpenStudiesListDirections openStudiesListDirections = (OpenStudiesListDirections) object;
            if (this.arguments.containsKey("symbol") != openStudiesListDirections.arguments.containsKey("symbol")) {
                return false;
            }
            // A matching symbol, or both null, leads to the action id comparison; anything else
            // returns false.
            if (getSymbol() == null ? openStudiesListDirections.getSymbol() == null : getSymbol().equals(openStudiesListDirections.getSymbol())) {
                return getActionId() == openStudiesListDirections.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Computes (symbolHash + 31) * 31 + actionId; a null symbol gives 961 plus the action
            // id.
            return (((getSymbol() != null ? getSymbol().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "OpenStudiesList(actionId=" + getActionId() + "){symbol=" + getSymbol() + "}";
        }
    }
}
