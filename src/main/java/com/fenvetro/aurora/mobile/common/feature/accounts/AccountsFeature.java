/*
 * Defines an MVI store contract for an accounts screen, along with its message types. Actions are
 * user intents, nearly all of them field-less singletons. Effects are one-off navigation signals,
 * and State is an immutable snapshot that changes only by building a new instance through copy or
 * copy$default. State.initialState starts with account data already present and the primary button
 * marked not loaded, so isLoading reports true until a button update arrives. AccountData holds
 * everything derived for the account currently shown.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;

import com.arkivanov.mvikotlin.core.store.Store;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.Currency;
import app.ui.DecimalValue;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PrimaryButton;

/**
 * Store type parameters run in the order intent, state, effect. Consumers send Action values,
 * observe State, and collect Effect values separately.
 */
public interface AccountsFeature extends Store<AccountsFeature.Action, AccountsFeature.State, AccountsFeature.Effect> {

    /**
     * User intents. Only SetDisplayCurrency carries data, and every other Action is a stateless
     * singleton reached through INSTANCE.
     */
    public interface Action {

        /**
         * Has no fields. equals accepts any ChangeAccount, so separately created instances still
         * compare equal to INSTANCE.
         */
        public static final class ChangeAccount implements Action {
            public static final ChangeAccount INSTANCE = new ChangeAccount();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeAccount)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash fits the type-only equals, since every instance is equal and
                // must hash alike.
                return 1836843094;
            }

            @Override
            public String toString() {
                return "ChangeAccount";
            }
        }

        /**
         * Field-less intent for a press on the primary button. The action carries no button, so
         * whatever handles it has to read the button from State.
         */
        public static final class HandlePrimaryButtonClick implements Action {
            public static final HandlePrimaryButtonClick INSTANCE = new HandlePrimaryButtonClick();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HandlePrimaryButtonClick)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -323324733;
            }

            @Override
            public String toString() {
                return "HandlePrimaryButtonClick";
            }
        }

        /**
         * Carries no account id, unlike the NavigationEffect of the same name, which holds one.
         */
        public static final class OpenAccountDetails implements Action {
            public static final OpenAccountDetails INSTANCE = new OpenAccountDetails();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenAccountDetails)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -2117703706;
            }

            @Override
            public String toString() {
                return "OpenAccountDetails";
            }
        }

        /**
         * Field-less intent to open currency selection. Its equality and hashing work the same way
         * as the other singleton actions.
         */
        public static final class OpenCurrencySelector implements Action {
            public static final OpenCurrencySelector INSTANCE = new OpenCurrencySelector();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenCurrencySelector)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -280261791;
            }

            @Override
            public String toString() {
                return "OpenCurrencySelector";
            }
        }

        /**
         * The only intent with a payload, the symbol of the currency to show. The constructor
         * rejects null with an exception.
         */
        public static final class SetDisplayCurrency implements Action {
            public final String symbol;

            public SetDisplayCurrency(String symbol) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            /**
             * Equality depends only on symbol, so two SetDisplayCurrency actions with the same
             * symbol are interchangeable.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetDisplayCurrency)) {
                    return false;
                }
                SetDisplayCurrency other = (SetDisplayCurrency) obj;
                if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Delegates to the symbol's hash, which keeps it consistent with the symbol-only
                // equals.
                return this.symbol.hashCode();
            }

            @Override
            public String toString() {
                return "SetDisplayCurrency(symbol=" + this.symbol + ")";
            }
        }

        /**
         * Separate from the reducer's AccountsAction.ToggleMetricVisibility type. This is the
         * intent a caller sends into the store, while the reducer matches on its own message type.
         */
        public static final class ToggleMetricVisibility implements Action {
            public static final ToggleMetricVisibility INSTANCE = new ToggleMetricVisibility();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ToggleMetricVisibility)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -2086264707;
            }

            @Override
            public String toString() {
                return "ToggleMetricVisibility";
            }
        }
    }

    /**
     * One-off outputs of the store, as opposed to State, which is a lasting snapshot.
     */
    public interface Effect {

        /**
         * Effects that ask the screen to move somewhere. Two carry data (an account id or a
         * button) and two are singletons.
         */
        public interface NavigationEffect extends Effect {

            /**
             * Shares its simple name with the Action of the same name but is a separate type, so
             * an Action.ChangeAccount never equals this effect.
             */
            public static final class ChangeAccount implements NavigationEffect {
                public static final ChangeAccount INSTANCE = new ChangeAccount();

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof ChangeAccount)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return 2141597160;
                }

                @Override
                public String toString() {
                    return "ChangeAccount";
                }
            }

            /**
             * Holds the id of the account to open as a primitive long, so it can never be null.
             */
            public static final class OpenAccountDetails implements NavigationEffect {
                public final long accountId;

                public OpenAccountDetails(long accountId) {
                    this.accountId = accountId;
                }

                public final long getAccountId() {
                    return this.accountId;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OpenAccountDetails)) {
                        return false;
                    }
                    OpenAccountDetails other = (OpenAccountDetails) obj;
                    // Compares ids with ==, so two effects for the same account are equal even
                    // when they are separate instances.
                    return this.accountId == other.accountId;
                }

                @Override
                public int hashCode() {
                    return Long.hashCode(this.accountId);
                }

                @Override
                public String toString() {
                    return "OpenAccountDetails(accountId=" + this.accountId + ")";
                }
            }

            /**
             * Holds the whole PrimaryButton rather than a URL string. Whoever handles it has to
             * read the target from the button.
             */
            public static final class OpenAppUrl implements NavigationEffect {
                public final PrimaryButton button;

                public OpenAppUrl(PrimaryButton button) {
                    // Rejects a null button, so getButton never returns null.
                    Intrinsics.checkNotNullParameter(button, "button");
                    this.button = button;
                }

                public final PrimaryButton getButton() {
                    return this.button;
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OpenAppUrl)) {
                        return false;
                    }
                    OpenAppUrl other = (OpenAppUrl) obj;
                    // Equality delegates to PrimaryButton's equals, so two effects are equal
                    // exactly when their buttons are.
                    if (!Intrinsics.areEqual(this.button, other.button)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return this.button.hashCode();
                }

                @Override
                public String toString() {
                    return "OpenAppUrl(button=" + this.button + ")";
                }
            }

            /**
             * Field-less navigation request with type-only equality, like the singleton actions.
             */
            public static final class OpenCurrencySelector implements NavigationEffect {
                public static final OpenCurrencySelector INSTANCE = new OpenCurrencySelector();

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof OpenCurrencySelector)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return -852470385;
                }

                @Override
                public String toString() {
                    return "OpenCurrencySelector";
                }
            }
        }
    }

    /**
     * Immutable screen state. Reducers return new instances through copy or copy$default and never
     * mutate one in place.
     */
    public static final class State {
        /**
         * Holds no members here and is created once, at class initialisation.
         */
        public static final Companion Companion = new Companion(null);
        /**
         * Set in the static block below, so it is ready before any State is used.
         */
        public static final State initialState;
        /**
         * May be null. isLoading treats a null value as still loading.
         */
        public final AccountData currentAccount;
        /**
         * Defaults to true through the masked constructor. The reducer flips it only when the
         * state is not loading.
         */
        public final boolean isMetricVisible;
        /**
         * Becomes true once a primary button update has been applied, even if that update
         * contained no buttons.
         */
        public final boolean isPrimaryButtonLoaded;
        /**
         * Null when no button is known or when the latest update's list was empty.
         */
        public final PrimaryButton primaryButton;

        /**
         * Immutable view of one account. The reducer builds it from the account, its metrics and
         * the available currencies.
         */
        public static final class AccountData {
            public static final Companion Companion = new Companion(null);
            public final long accountId;
            public final List<Currency> availableCurrencies;
            public final Account.CashType cashType;
            public final AccountMetric mainMetric;
            public final String name;
            public final Account.PlatformType platformType;
            public final List<AccountMetric> secondaryMetrics;
            public final List<AccountMetric> tertiaryMetrics;
            /**
             * True when the main metric's currency equals the account's own currency.
             */
            public final boolean isDefaultCurrency;
            /**
             * True only when the account is net-based and the update was not flagged as net-based
             * only.
             */
            public final boolean isNetBasedLabelShown;
            /**
             * The reducer sets this true only for accounts whose cash type is Cash.
             */
            public final boolean isDetailsShown;

            public static final class Companion {
                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public Companion() {
                }
            }

            /**
             * Argument order differs from the order in which the fields are declared. equals,
             * hashCode and toString all follow this constructor order. Every reference argument is
             * null-checked, so only the three booleans and the primitive id are unchecked.
             */
            public AccountData(long accountId, String name, Account.PlatformType platformType, Account.CashType cashType, boolean isNetBasedLabelShown, AccountMetric mainMetric, List<AccountMetric> secondaryMetrics, List<AccountMetric> tertiaryMetrics, boolean isDefaultCurrency, List<Currency> availableCurrencies, boolean isDetailsShown) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(platformType, "platformType");
                Intrinsics.checkNotNullParameter(cashType, "cashType");
                Intrinsics.checkNotNullParameter(mainMetric, "mainMetric");
                Intrinsics.checkNotNullParameter(secondaryMetrics, "secondaryMetrics");
                Intrinsics.checkNotNullParameter(tertiaryMetrics, "tertiaryMetrics");
                Intrinsics.checkNotNullParameter(availableCurrencies, "availableCurrencies");
                this.accountId = accountId;
                this.name = name;
                this.platformType = platformType;
                this.cashType = cashType;
                this.isNetBasedLabelShown = isNetBasedLabelShown;
                this.mainMetric = mainMetric;
                this.secondaryMetrics = secondaryMetrics;
                this.tertiaryMetrics = tertiaryMetrics;
                this.isDefaultCurrency = isDefaultCurrency;
                this.availableCurrencies = availableCurrencies;
                this.isDetailsShown = isDetailsShown;
            }

            public final long getAccountId() {
                return this.accountId;
            }

            public final List<Currency> getAvailableCurrencies() {
                return this.availableCurrencies;
            }

            public final Account.CashType getCashType() {
                return this.cashType;
            }

            public final AccountMetric getMainMetric() {
                return this.mainMetric;
            }

            public final String getName() {
                return this.name;
            }

            public final Account.PlatformType getPlatformType() {
                return this.platformType;
            }

            public final List<AccountMetric> getSecondaryMetrics() {
                return this.secondaryMetrics;
            }

            public final List<AccountMetric> getTertiaryMetrics() {
                return this.tertiaryMetrics;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountData)) {
                    return false;
                }
                AccountData other = (AccountData) obj;
                // Compares all eleven fields. Enums are compared by identity, and the lists use
                // List.equals, which compares elements in order, so the same metrics in a
                // different order make two values unequal.
                if (this.accountId != other.accountId || !Intrinsics.areEqual(this.name, other.name) || this.platformType != other.platformType || this.cashType != other.cashType || this.isNetBasedLabelShown != other.isNetBasedLabelShown || !Intrinsics.areEqual(this.mainMetric, other.mainMetric) || !Intrinsics.areEqual(this.secondaryMetrics, other.secondaryMetrics) || !Intrinsics.areEqual(this.tertiaryMetrics, other.tertiaryMetrics) || this.isDefaultCurrency != other.isDefaultCurrency || !Intrinsics.areEqual(this.availableCurrencies, other.availableCurrencies) || this.isDetailsShown != other.isDetailsShown) {
                    return false;
                }
                return true;
            }

            public final boolean isDetailsShown() {
                return this.isDetailsShown;
            }

            public final boolean isNetBasedLabelShown() {
                return this.isNetBasedLabelShown;
            }

            @Override
            public int hashCode() {
                // Folds the same eleven fields as equals with multiplier 31, in the same order, so
                // equal values hash alike. Every field is non-null here, so no null guards are
                // needed.
                return (((((((((Long.hashCode(this.accountId) * 31 + this.name.hashCode()) * 31 + this.platformType.hashCode()) * 31
                        + this.cashType.hashCode()) * 31 + Boolean.hashCode(this.isNetBasedLabelShown)) * 31
                        + this.mainMetric.hashCode()) * 31 + this.secondaryMetrics.hashCode()) * 31
                        + this.tertiaryMetrics.hashCode()) * 31 + Boolean.hashCode(this.isDefaultCurrency)) * 31
                        + this.availableCurrencies.hashCode()) * 31 + Boolean.hashCode(this.isDetailsShown);
            }

            @Override
            public String toString() {
                // Lists the fields in constructor order, matching equals and hashCode.
                StringBuilder sb = new StringBuilder();
                sb.append("AccountData(accountId=");
                sb.append(this.accountId);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", platformType=");
                sb.append(this.platformType);
                sb.append(", cashType=");
                sb.append(this.cashType);
                sb.append(", isNetBasedLabelShown=");
                sb.append(this.isNetBasedLabelShown);
                sb.append(", mainMetric=");
                sb.append(this.mainMetric);
                sb.append(", secondaryMetrics=");
                sb.append(this.secondaryMetrics);
                sb.append(", tertiaryMetrics=");
                sb.append(this.tertiaryMetrics);
                sb.append(", isDefaultCurrency=");
                sb.append(this.isDefaultCurrency);
                sb.append(", availableCurrencies=");
                sb.append(this.availableCurrencies);
                sb.append(", isDetailsShown=");
                sb.append(this.isDetailsShown);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Holds no members here and exists only as the static Companion field.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {
            }
        }

        static {
            // Both types are set to Unknown in the initial account data. With Unknown, the reducer
            // picks the margin main metric and gives empty secondary and tertiary lists.
            Account.PlatformType platformType = Account.PlatformType.Unknown;
            Account.CashType cashType = Account.CashType.Unknown;
            // Initial account data: id 0, a zero-valued Balance main metric, empty secondary and
            // tertiary lists, isDefaultCurrency true, one currency entry, and details hidden. Mask
            // 12 (bits 4 and 8) makes isMetricVisible true and isPrimaryButtonLoaded false, and
            // primaryButton is null. So currentAccount is non-null, yet isLoading is true because
            // the button is not loaded.
            initialState = new State(new AccountData(0L, "", platformType, cashType, false, new AccountMetric(0L, AccountMetric.Type.Balance, DecimalValue.Companion.getZero(), new Currency("", ""), AccountMetric.DisplayType.Value, AccountMetric.ValueType.Absolute), CollectionsKt.emptyList(), CollectionsKt.emptyList(), true, CollectionsKt.listOf(new Currency("", "")), false), null, false, false, 12, null);
        }

        /**
         * Unlike AccountData, this constructor null-checks nothing, because both currentAccount
         * and primaryButton are allowed to be null.
         */
        public State(AccountData currentAccount, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded) {
            this.currentAccount = currentAccount;
            this.primaryButton = primaryButton;
            this.isMetricVisible = isMetricVisible;
            this.isPrimaryButtonLoaded = isPrimaryButtonLoaded;
        }

        /**
         * Each set mask bit keeps the state's own field instead of the argument: 1 currentAccount,
         * 2 primaryButton, 4 isMetricVisible, 8 isPrimaryButtonLoaded. For example, mask 14
         * replaces only currentAccount.
         */
        public static State copy$default(State state, AccountData currentAccount, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded, int mask, Object obj) {
            if ((mask & 1) != 0) {
                currentAccount = state.currentAccount;
            }
            if ((mask & 2) != 0) {
                primaryButton = state.primaryButton;
            }
            if ((mask & 4) != 0) {
                isMetricVisible = state.isMetricVisible;
            }
            if ((mask & 8) != 0) {
                isPrimaryButtonLoaded = state.isPrimaryButtonLoaded;
            }
            return state.copy(currentAccount, primaryButton, isMetricVisible, isPrimaryButtonLoaded);
        }

        /**
         * Always builds a fresh State without any checks, since every field may be replaced,
         * including with null.
         */
        public final State copy(AccountData currentAccount, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded) {
            return new State(currentAccount, primaryButton, isMetricVisible, isPrimaryButtonLoaded);
        }

        public final AccountData getCurrentAccount() {
            return this.currentAccount;
        }

        public final PrimaryButton getPrimaryButton() {
            return this.primaryButton;
        }

        /**
         * For example, initialState gives false || !false, which is true. After a button update
         * with an account present, it gives false || !true, which is false.
         */
        public final boolean isLoading() {
            return this.currentAccount == null || !this.isPrimaryButtonLoaded;
        }

        public final boolean isMetricVisible() {
            return this.isMetricVisible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State other = (State) obj;
            // Null-aware comparison of the two nullable references, plus the two flags.
            if (!Intrinsics.areEqual(this.currentAccount, other.currentAccount) || !Intrinsics.areEqual(this.primaryButton, other.primaryButton) || this.isMetricVisible != other.isMetricVisible || this.isPrimaryButtonLoaded != other.isPrimaryButtonLoaded) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AccountData currentAccount = this.currentAccount;
            // A null account or button adds 0, so a state with neither one still has a stable
            // hash.
            int result = (currentAccount == null ? 0 : currentAccount.hashCode()) * 31;
            PrimaryButton primaryButton = this.primaryButton;
            return ((result + (primaryButton != null ? primaryButton.hashCode() : 0)) * 31 + Boolean.hashCode(this.isMetricVisible)) * 31 + Boolean.hashCode(this.isPrimaryButtonLoaded);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("State(currentAccount=");
            sb.append(this.currentAccount);
            sb.append(", primaryButton=");
            sb.append(this.primaryButton);
            sb.append(", isMetricVisible=");
            sb.append(this.isMetricVisible);
            sb.append(", isPrimaryButtonLoaded=");
            sb.append(this.isPrimaryButtonLoaded);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Default-argument constructor. Mask bit 1 forces currentAccount to null, bit 2 forces
         * primaryButton to null, bit 4 forces isMetricVisible to true, and bit 8 forces
         * isPrimaryButtonLoaded to false.
         */
        public State(AccountData currentAccount, PrimaryButton primaryButton, boolean isMetricVisible, boolean isPrimaryButtonLoaded, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : currentAccount, (mask & 2) != 0 ? null : primaryButton, (mask & 4) != 0 ? true : isMetricVisible, (mask & 8) != 0 ? false : isPrimaryButtonLoaded);
        }
    }
}
