/*
 * Holds the sixteen values of one order entry: buy or sell, order type and price, the spend,
 * receive, fee and total amounts, and the metrics currency. It also holds the chosen expiration
 * and its time, the expiration and order-type options offered, available funds on both sides, and
 * per-field validation errors and hints. All fields are final and set once by the constructor,
 * which rejects null for every reference argument except expireAt. equals, hashCode and toString
 * each cover all sixteen fields in constructor order, so instances built from equal inputs compare
 * equal, hash alike and print alike.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import java.time.LocalDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderEntryData {
    /**
     * Compared with List equality, so two lists match only when they hold equal elements in the
     * same order.
     */
    public final List<OrderData.Expiration> availableExpirations;
    public final List<OrderData.Type> availableOrderTypes;
    /**
     * equals compares this field by identity (!=), as it does orderType. The ClientDecimal and
     * list fields go through Intrinsics.areEqual instead.
     */
    public final OrderData.Expiration expirationType;
    /**
     * The only reference field that may be null: the constructor skips its null check, and
     * hashCode counts null as 0.
     */
    public final LocalDateTime expireAt;
    public final ClientDecimal fee;
    public final FieldHints fieldHints;
    /**
     * Hashed first via Boolean.hashCode, which gives 1231 for true and 1237 for false.
     */
    public final boolean isSell;
    public final CurrencyData metricsCurrency;
    public final OrderData.Type orderType;
    /**
     * orderPrice, spend, receive, fee and totalSpend are compared through Intrinsics.areEqual, so
     * their equality follows ClientDecimal.equals.
     */
    public final ClientDecimal orderPrice;
    public final ClientDecimal receive;
    public final ClientDecimal receiveAvailableFunds;
    public final ClientDecimal spend;
    public final ClientDecimal spendAvailableFunds;
    public final ClientDecimal totalSpend;
    /**
     * A non-null holder whose three strings may each be null; equality uses those strings, not
     * identity.
     */
    public final ValidationErrors validationErrors;

    /**
     * Checks fourteen arguments for null in parameter order and throws at the first failure,
     * naming that parameter. isSell is a primitive, and expireAt is left unchecked.
     */
    public OrderEntryData(boolean isSell, OrderData.Type orderType, ClientDecimal orderPrice, ClientDecimal spend, ClientDecimal receive, ClientDecimal fee, ClientDecimal totalSpend, CurrencyData metricsCurrency, OrderData.Expiration expirationType, LocalDateTime expireAt, List<OrderData.Expiration> availableExpirations, List<OrderData.Type> availableOrderTypes, ClientDecimal spendAvailableFunds, ClientDecimal receiveAvailableFunds, ValidationErrors validationErrors, FieldHints fieldHints) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderPrice, "orderPrice");
        Intrinsics.checkNotNullParameter(spend, "spend");
        Intrinsics.checkNotNullParameter(receive, "receive");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(totalSpend, "totalSpend");
        Intrinsics.checkNotNullParameter(metricsCurrency, "metricsCurrency");
        Intrinsics.checkNotNullParameter(expirationType, "expirationType");
        Intrinsics.checkNotNullParameter(availableExpirations, "availableExpirations");
        Intrinsics.checkNotNullParameter(availableOrderTypes, "availableOrderTypes");
        Intrinsics.checkNotNullParameter(spendAvailableFunds, "spendAvailableFunds");
        Intrinsics.checkNotNullParameter(receiveAvailableFunds, "receiveAvailableFunds");
        Intrinsics.checkNotNullParameter(validationErrors, "validationErrors");
        Intrinsics.checkNotNullParameter(fieldHints, "fieldHints");
        // Each field takes its parameter as given; the lists are stored by reference, not copied.
        this.isSell = isSell;
        this.orderType = orderType;
        this.orderPrice = orderPrice;
        this.spend = spend;
        this.receive = receive;
        this.fee = fee;
        this.totalSpend = totalSpend;
        this.metricsCurrency = metricsCurrency;
        this.expirationType = expirationType;
        this.expireAt = expireAt;
        this.availableExpirations = availableExpirations;
        this.availableOrderTypes = availableOrderTypes;
        this.spendAvailableFunds = spendAvailableFunds;
        this.receiveAvailableFunds = receiveAvailableFunds;
        this.validationErrors = validationErrors;
        this.fieldHints = fieldHints;
    }

    /**
     * Returns the stored list reference itself, so any change made to a mutable list elsewhere
     * shows up here too.
     */
    public final List<OrderData.Expiration> getAvailableExpirations() {
        return this.availableExpirations;
    }

    public final List<OrderData.Type> getAvailableOrderTypes() {
        return this.availableOrderTypes;
    }

    public final OrderData.Expiration getExpirationType() {
        return this.expirationType;
    }

    /**
     * The one getter that may return null.
     */
    public final LocalDateTime getExpireAt() {
        return this.expireAt;
    }

    public final ClientDecimal getFee() {
        return this.fee;
    }

    public final FieldHints getFieldHints() {
        return this.fieldHints;
    }

    public final CurrencyData getMetricsCurrency() {
        return this.metricsCurrency;
    }

    public final ClientDecimal getOrderPrice() {
        return this.orderPrice;
    }

    public final OrderData.Type getOrderType() {
        return this.orderType;
    }

    public final ClientDecimal getReceive() {
        return this.receive;
    }

    public final ClientDecimal getReceiveAvailableFunds() {
        return this.receiveAvailableFunds;
    }

    public final ClientDecimal getSpend() {
        return this.spend;
    }

    public final ClientDecimal getSpendAvailableFunds() {
        return this.spendAvailableFunds;
    }

    public final ClientDecimal getTotalSpend() {
        return this.totalSpend;
    }

    public final ValidationErrors getValidationErrors() {
        return this.validationErrors;
    }

    public final boolean isSell() {
        return this.isSell;
    }

    /**
     * Prints every field in constructor order. A null expireAt prints as null, and the nested
     * hints and errors print through their own toString.
     */
    public String toString() {
        return "OrderEntryData(isSell=" + this.isSell + ", orderType=" + this.orderType + ", orderPrice=" + this.orderPrice + ", spend=" + this.spend + ", receive=" + this.receive + ", fee=" + this.fee + ", totalSpend=" + this.totalSpend + ", metricsCurrency=" + this.metricsCurrency + ", expirationType=" + this.expirationType + ", expireAt=" + this.expireAt + ", availableExpirations=" + this.availableExpirations + ", availableOrderTypes=" + this.availableOrderTypes + ", spendAvailableFunds=" + this.spendAvailableFunds + ", receiveAvailableFunds=" + this.receiveAvailableFunds + ", validationErrors=" + this.validationErrors + ", fieldHints=" + this.fieldHints + ")";
    }

    /**
     * Checks identity first, then type. instanceof is false for null, so equals(null) returns
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderEntryData)) {
            return false;
        }
        OrderEntryData orderEntryData = (OrderEntryData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The chain
        // stops at the first differing field, starting with isSell.
        if (this.isSell != orderEntryData.isSell || this.orderType != orderEntryData.orderType || !Intrinsics.areEqual(this.orderPrice, orderEntryData.orderPrice) || !Intrinsics.areEqual(this.spend, orderEntryData.spend) || !Intrinsics.areEqual(this.receive, orderEntryData.receive) || !Intrinsics.areEqual(this.fee, orderEntryData.fee) || !Intrinsics.areEqual(this.totalSpend, orderEntryData.totalSpend) || !Intrinsics.areEqual(this.metricsCurrency, orderEntryData.metricsCurrency) || this.expirationType != orderEntryData.expirationType || !Intrinsics.areEqual(this.expireAt, orderEntryData.expireAt) || !Intrinsics.areEqual(this.availableExpirations, orderEntryData.availableExpirations) || !Intrinsics.areEqual(this.availableOrderTypes, orderEntryData.availableOrderTypes) || !Intrinsics.areEqual(this.spendAvailableFunds, orderEntryData.spendAvailableFunds) || !Intrinsics.areEqual(this.receiveAvailableFunds, orderEntryData.receiveAvailableFunds) || !Intrinsics.areEqual(this.validationErrors, orderEntryData.validationErrors) || !Intrinsics.areEqual(this.fieldHints, orderEntryData.fieldHints)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all sixteen fields as h = h*31 + fieldHash in constructor order, and int overflow
     * wraps silently. E.g. isSell=true starts at 1231, becomes 38161 after the first *31, and then
     * orderType.hashCode() is added.
     */
    public int hashCode() {
        int result = ((((((((((Boolean.hashCode(this.isSell) * 31) + this.orderType.hashCode()) * 31) + this.orderPrice.hashCode()) * 31) + this.spend.hashCode()) * 31) + this.receive.hashCode()) * 31) + this.fee.hashCode()) * 31;
        ClientDecimal totalSpend = this.totalSpend;
        int hashCode = (((result + totalSpend.hashCode()) * 31) + this.metricsCurrency.hashCode()) * 31;
        // expirationType is hashed with hashCode() even though equals compares it by identity; the
        // two agree because identical references give identical hashes.
        OrderData.Expiration expiration = this.expirationType;
        int hashCode2 = hashCode + expiration.hashCode();
        LocalDateTime localDateTime = this.expireAt;
        // expireAt is the only null-guarded term. Every other field is dereferenced directly
        // because the constructor has already rejected null for it.
        return ((((((hashCode2 * 31 + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31 + this.availableExpirations.hashCode()) * 31 + this.availableOrderTypes.hashCode()) * 31 + this.spendAvailableFunds.hashCode()) * 31 + this.receiveAvailableFunds.hashCode()) * 31 + this.validationErrors.hashCode()) * 31 + this.fieldHints.hashCode();
    }

    /**
     * Three optional strings tied to the price, spend and receive inputs; the constructor accepts
     * null for each and stores them as given.
     */
    public static final class FieldHints {
        public final String orderPrice;
        public final String spend;
        public final String receive;

        public FieldHints(String orderPrice, String spend, String receive) {
            this.orderPrice = orderPrice;
            this.spend = spend;
            this.receive = receive;
        }

        public final String getOrderPrice() {
            return this.orderPrice;
        }

        public final String getReceive() {
            return this.receive;
        }

        public final String getSpend() {
            return this.spend;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FieldHints)) {
                return false;
            }
            FieldHints fieldHints = (FieldHints) other;
            // Each string is compared with null-aware equality, so two instances whose three
            // fields are all null are equal.
            if (!Intrinsics.areEqual(this.orderPrice, fieldHints.orderPrice) || !Intrinsics.areEqual(this.spend, fieldHints.spend) || !Intrinsics.areEqual(this.receive, fieldHints.receive)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-fold with null counted as 0. All three null gives 0, only receive="a"
         * gives 97, and only spend="a" gives 97*31 = 3007.
         */
        public int hashCode() {
            String orderPrice = this.orderPrice;
            int result = 0;
            int hashCode = (orderPrice == null ? 0 : orderPrice.hashCode()) * 31;
            String spend = this.spend;
            int hashCode2 = (hashCode + (spend == null ? 0 : spend.hashCode())) * 31;
            String receive = this.receive;
            if (receive != null) {
                result = receive.hashCode();
            }
            return hashCode2 + result;
        }

        public String toString() {
            return "FieldHints(orderPrice=" + this.orderPrice + ", spend=" + this.spend + ", receive=" + this.receive + ")";
        }
    }

    /**
     * Has the same three-string shape as FieldHints, but equals checks instanceof
     * ValidationErrors, so the two types never compare equal even with identical strings.
     */
    public static final class ValidationErrors {
        public final String orderPrice;
        public final String spend;
        public final String receive;

        public ValidationErrors(String orderPrice, String spend, String receive) {
            this.orderPrice = orderPrice;
            this.spend = spend;
            this.receive = receive;
        }

        public final String getOrderPrice() {
            return this.orderPrice;
        }

        public final String getReceive() {
            return this.receive;
        }

        public final String getSpend() {
            return this.spend;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidationErrors)) {
                return false;
            }
            ValidationErrors validationErrors = (ValidationErrors) other;
            if (!Intrinsics.areEqual(this.orderPrice, validationErrors.orderPrice) || !Intrinsics.areEqual(this.spend, validationErrors.spend) || !Intrinsics.areEqual(this.receive, validationErrors.receive)) {
                return false;
            }
            return true;
        }

        /**
         * Computed term for term like FieldHints.hashCode, so the two types can share a hash while
         * equals keeps them apart. E.g. only orderPrice="a" gives 97*31*31 = 93217.
         */
        public int hashCode() {
            String orderPrice = this.orderPrice;
            int result = 0;
            int hashCode = (orderPrice == null ? 0 : orderPrice.hashCode()) * 31;
            String spend = this.spend;
            int hashCode2 = (hashCode + (spend == null ? 0 : spend.hashCode())) * 31;
            String receive = this.receive;
            if (receive != null) {
                result = receive.hashCode();
            }
            return hashCode2 + result;
        }

        public String toString() {
            return "ValidationErrors(orderPrice=" + this.orderPrice + ", spend=" + this.spend + ", receive=" + this.receive + ")";
        }
    }
}
