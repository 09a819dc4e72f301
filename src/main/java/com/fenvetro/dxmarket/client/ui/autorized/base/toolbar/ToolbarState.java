/*
 * Models what the account toolbar shows, as one of two immutable variants: Cash, with currency
 * code, balance and platform, or Margin, which also has a net badge flag. Each variant rejects
 * null fields when built and has field-by-field equals, hashCode and toString. As a result, two
 * states built from equal values compare equal, so a consumer can tell whether a new state differs
 * from the last one.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar;

import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields; all data lives in the nested variants.
 */
public abstract class ToolbarState {
    /**
     * The marker is ignored; subclasses pass null here and it simply delegates to the no-argument
     * constructor.
     */
    public ToolbarState(DefaultConstructorMarker marker) {
        this();
    }

    public ToolbarState() {
    }

    /**
     * Variant for non-margin accounts; accountBalance is already formatted text, not a number.
     */
    public static final class Cash extends ToolbarState {
        public final CharSequence accountDisplayCurrencyCode;
        public final CharSequence accountBalance;
        public final PlatformType platformType;

        public Cash(
            CharSequence accountDisplayCurrencyCode,
            CharSequence accountBalance,
            PlatformType platformType
        ) {
            super((DefaultConstructorMarker) null);
            // Null fields are rejected here, so equals, hashCode and toString can use every field
            // without null checks.
            Intrinsics.checkNotNullParameter(accountDisplayCurrencyCode, "accountDisplayCurrencyCode");
            Intrinsics.checkNotNullParameter(accountBalance, "accountBalance");
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            this.accountDisplayCurrencyCode = accountDisplayCurrencyCode;
            this.accountBalance = accountBalance;
            this.platformType = platformType;
        }

        /**
         * Getter names differ from field names: getBalance returns accountBalance.
         */
        public final CharSequence getBalance() {
            return this.accountBalance;
        }

        public final CharSequence getDisplayCurrencyCode() {
            return this.accountDisplayCurrencyCode;
        }

        public final PlatformType getPlatformType() {
            return this.platformType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ToolbarState.Cash)) {
                return false;
            } else {
                ToolbarState.Cash other = (ToolbarState.Cash) o;
                if (!Intrinsics.areEqual(this.accountDisplayCurrencyCode, other.accountDisplayCurrencyCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.accountBalance, other.accountBalance)) {
                    return false;
                } else {
                    // Platform type is compared by reference, not by equals.
                    return this.platformType == other.platformType;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines field hashes as (a*31 + b)*31 + c, matching the fields equals checks; int
            // overflow wraps silently, which is harmless for hashing.
            int result = this.accountDisplayCurrencyCode.hashCode();
            result = result * 31 + this.accountBalance.hashCode();
            return result * 31 + this.platformType.hashCode();
        }

        @Override
        public String toString() {
            CharSequence currencyCode = this.accountDisplayCurrencyCode;
            CharSequence balance = this.accountBalance;
            PlatformType platform = this.platformType;
            // Produces text such as Cash(accountDisplayCurrencyCode=USD, accountBalance=1,000.00,
            // platformType=...), with each field's own toString.
            return "Cash(accountDisplayCurrencyCode=" + currencyCode + ", accountBalance=" + balance + ", platformType=" + platform + ")";
        }
    }

    /**
     * Variant for margin accounts; it carries formatted equity instead of balance, plus whether
     * the net badge is shown.
     */
    public static final class Margin extends ToolbarState {
        public final CharSequence accountDisplayCurrencyCode;
        public final CharSequence accountEquity;
        public final PlatformType platformType;
        public final boolean netBadgeVisible;

        public Margin(
            CharSequence accountDisplayCurrencyCode,
            CharSequence accountEquity,
            PlatformType platformType,
            boolean netBadgeVisible
        ) {
            // Same null-marker delegation as Cash; the base class holds nothing.
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(accountDisplayCurrencyCode, "accountDisplayCurrencyCode");
            Intrinsics.checkNotNullParameter(accountEquity, "accountEquity");
            Intrinsics.checkNotNullParameter(platformType, "platformType");
            this.accountDisplayCurrencyCode = accountDisplayCurrencyCode;
            this.accountEquity = accountEquity;
            this.platformType = platformType;
            // The boolean flag needs no null check and takes part in equals and hashCode like the
            // other fields.
            this.netBadgeVisible = netBadgeVisible;
        }

        public final CharSequence getDisplayCurrencyCode() {
            return this.accountDisplayCurrencyCode;
        }

        public final CharSequence getEquity() {
            return this.accountEquity;
        }

        public final boolean getNetBadgeVisible() {
            return this.netBadgeVisible;
        }

        public final PlatformType getPlatformType() {
            return this.platformType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ToolbarState.Margin)) {
                return false;
            } else {
                ToolbarState.Margin other = (ToolbarState.Margin) o;
                if (!Intrinsics.areEqual(this.accountDisplayCurrencyCode, other.accountDisplayCurrencyCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.accountEquity, other.accountEquity)) {
                    return false;
                } else if (this.platformType != other.platformType) {
                    return false;
                } else {
                    return this.netBadgeVisible == other.netBadgeVisible;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.accountDisplayCurrencyCode.hashCode();
            result = result * 31 + this.accountEquity.hashCode();
            result = result * 31 + this.platformType.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so states that differ only
            // in the badge flag hash differently.
            return result * 31 + Boolean.hashCode(this.netBadgeVisible);
        }

        @Override
        public String toString() {
            CharSequence currencyCode = this.accountDisplayCurrencyCode;
            CharSequence equity = this.accountEquity;
            PlatformType platform = this.platformType;
            boolean badgeVisible = this.netBadgeVisible;
            // Follows the Cash layout with netBadgeVisible appended at the end.
            return "Margin(accountDisplayCurrencyCode=" + currencyCode + ", accountEquity=" + equity + ", platformType=" + platform + ", netBadgeVisible=" + badgeVisible + ")";
        }
    }
}
