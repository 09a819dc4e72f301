/*
 * Declares what a chart screen reads and triggers: accessors for shared objects (the chart data
 * holder, event bus, portfolio view model and chart settings), observables for symbol data, chart
 * configuration, messages as StringContainer and portfolio data, and four void actions for study
 * settings, chart type, period and portfolio mode. The two nested final classes are the values
 * getChartState and getPortfolioState emit. Each holds public final fields set once in its
 * constructor, which rejects null references, and defines equals, hashCode and toString over all
 * of its fields, so two emissions with equal content compare equal and hash alike.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart;

import java.util.List;

import app.ui.ChartDataHolder;
import app.ui.ChartSeries;
import app.ui.EventBus;
import app.ui.PortfolioViewModel;
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * The public contract of a chart.
 */
public interface ChartExchange {

    /**
     * An object representing state for configuring chart-related settings such as period, portfolio, and chart type.
     *
     * @param period The string representation of the period
     * @param portfolio The resource ID for the portfolio mode label
     * @param chartType The resource ID for the chart type label
     */
    final class ChartConfigurationState {

        /**
         * Compared through its own equals: two Strings with the same text are equal, but two
         * StringBuilders with the same text are not.
         */
        public final CharSequence period;
        /**
         * Resource id of the portfolio icon. It can be 0, which ChartViewModel returns for
         * ORDER_AND_POSITIONS and which is never a valid resource id.
         */
        public final int portfolio;
        /**
         * A plain int compared by value; unlike period it needs no null check.
         */
        public final int chartType;

        /**
         * Constructor for creating a [ChartConfigurationState].
         *
         * @param period The string representation of the period
         * @param portfolio The resource ID for the portfolio mode label
         * @param chartType The resource ID for the chart type label
         */
        public ChartConfigurationState(@NotNull CharSequence period, int portfolio, int chartType) {
            // period is rejected when null because hashCode dereferences it and toString prints
            // it.
            Intrinsics.checkNotNullParameter(period, "period");
            // Every field is final and set only here, so the references never change after
            // construction; a mutable CharSequence passed as period still shows its later edits in
            // equals and toString.
            this.period = period;
            this.portfolio = portfolio;
            // portfolio and chartType are ints, so there is nothing to reject; 0 passes for
            // either.
            this.chartType = chartType;
        }

        /**
         * The resource ID for the chart type label.
         *
         * @return An int
         */
        public final int getChartType() {
            // The getters return the public final fields as they are, so reading a field or its
            // getter gives the same value.
            return this.chartType;
        }

        /**
         * The string representation of the period.
         *
         * @return A [CharSequence]
         */
        @NotNull
        public final CharSequence getPeriod() {
            // Never null, since the constructor refused null.
            return this.period;
        }

        /**
         * The resource ID for the portfolio mode label.
         *
         * @return An int
         */
        public final int getPortfolio() {
            // Returns the stored value unchanged, including 0.
            return this.portfolio;
        }

        /**
         * Checks if the other object is equal to the current [ChartConfigurationState].
         *
         * @param other The object to compare
         * @return `true` if the objects are equal, `false` otherwise
         */
        public boolean equals(Object other) {
            // A reference check comes first, so comparing a state with itself skips the field
            // reads.
            if (this == other) {
                return true;
            }
            // instanceof is false for null and for other types; the class is final, so no subclass
            // can make equals asymmetric.
            if (!(other instanceof ChartConfigurationState)) {
                return false;
            }
            // The cast cannot fail after the instanceof check.
            ChartConfigurationState it = (ChartConfigurationState) other;
            // Two states are equal only when period, portfolio label and chart type label all
            // match, so a change in any one of them yields an unequal state.
            return Intrinsics.areEqual(this.period, it.period) && this.portfolio == it.portfolio && this.chartType == it.chartType;
        }

        /**
         * Computes the hash code of the [ChartConfigurationState].
         *
         * @return The hash code
         */
        public int hashCode() {
            // The fields are mixed with factor 31. For example, with a period hash of 1, portfolio
            // 2 and chartType 3, the result is (1 * 31 + 2) * 31 + 3 = 1026. Overflow simply wraps
            // in int arithmetic. period.hashCode() depends on the CharSequence type: for a String
            // it follows the text, but for a type that does not override hashCode it follows
            // identity.
            return (((this.period.hashCode() * 31) + this.portfolio) * 31) + this.chartType;
        }

        /**
         * Returns a string representation of the [ChartConfigurationState].
         *
         * @return The string representation
         */
        @NotNull
        public String toString() {
            // Period M5, portfolio 0 and chartType 7 print as ChartConfigurationState(period=M5,
            // portfolio=0, chartType=7); period prints through its own toString.
            return "ChartConfigurationState(period=" + ((Object) this.period) + ", portfolio=" + this.portfolio + ", chartType=" + this.chartType + ')';
        }
    }

    /**
     * An object representing data related to the portfolio's state.
     *
     * @param positions The list of account positions
     * @param orders The list of account orders
     * @param accounts The list of accounts
     */
    final class PortfolioDataState {

        /**
         * Raw List types, so no element type is checked when a state is built.
         */
        public final List positions;
        public final List orders;
        public final List accounts;

        /**
         * Constructor for creating a [PortfolioDataState].
         *
         * @param positions The list of account positions
         * @param orders The list of account orders
         * @param accounts The list of accounts
         */
        public PortfolioDataState(@NotNull List positions, @NotNull List orders, @NotNull List accounts) {
            // A null list throws here, naming the parameter, so equals, hashCode and toString can
            // later read the lists without null checks.
            Intrinsics.checkNotNullParameter(positions, "positions");
            Intrinsics.checkNotNullParameter(orders, "orders");
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            // The given list references are stored as they are. Changing a list afterwards changes
            // this object's equals and hashCode results.
            this.positions = positions;
            this.orders = orders;
            this.accounts = accounts;
        }

        /**
         * The list of accounts.
         *
         * @return A list of [AccountTO]
         */
        @NotNull
        public final List getAccounts() {
            // Returns the stored list itself rather than a copy.
            return this.accounts;
        }

        /**
         * The list of account orders.
         *
         * @return A list of [OrderTO]
         */
        @NotNull
        public final List getOrders() {
            // The same list instance that was given to the constructor.
            return this.orders;
        }

        /**
         * The list of account positions.
         *
         * @return A list of [PositionTO]
         */
        @NotNull
        public final List getPositions() {
            // Like the other getters, this hands the caller the live list.
            return this.positions;
        }

        /**
         * Checks if the other object is equal to the current [PortfolioDataState].
         *
         * @param other The object to compare
         * @return `true` if the objects are equal, `false` otherwise
         */
        public boolean equals(Object other) {
            // The same instance is equal without comparing the lists.
            if (this == other) {
                return true;
            }
            // Null and other types are never equal; the final class keeps equals symmetric.
            if (!(other instanceof PortfolioDataState)) {
                return false;
            }
            // The cast cannot fail after the instanceof check.
            PortfolioDataState it = (PortfolioDataState) other;
            // Each list is compared by the List contract: the same elements in the same order.
            return Intrinsics.areEqual(this.positions, it.positions) && Intrinsics.areEqual(this.orders, it.orders) && Intrinsics.areEqual(this.accounts, it.accounts);
        }

        /**
         * Computes the hash code of the [PortfolioDataState].
         *
         * @return The hash code
         */
        public int hashCode() {
            // Uses the same 31-based mix as ChartConfigurationState, over the content-based List
            // hash codes of the three lists.
            return (((this.positions.hashCode() * 31) + this.orders.hashCode()) * 31) + this.accounts.hashCode();
        }

        /**
         * Returns a string representation of the [PortfolioDataState].
         *
         * @return The string representation
         */
        @NotNull
        public String toString() {
            // Each list prints through its own toString, so three empty ArrayLists give
            // PortfolioDataState(positions=[], orders=[], accounts=[]).
            return "PortfolioDataState(positions=" + this.positions + ", orders=" + this.orders + ", accounts=" + this.accounts + ')';
        }
    }

    /**
     * Retrieves the ChartDataHolder instance.
     *
     * @return The ChartDataHolder instance
     */
    @NotNull
    ChartDataHolder getChartDataHolder();

    /**
     * Gets the EventBus instance.
     *
     * @return The EventBus instance
     */
    @NotNull
    EventBus getEventBus();

    /**
     * Gets the PortfolioViewModel instance.
     *
     * @return The PortfolioViewModel instance
     */
    @NotNull
    PortfolioViewModel getPortfolioViewModel();

    /**
     * Gets an Observable of symbol details data.
     *
     * @return An Observable of symbol details data
     */
    @NotNull
    Observable getData();

    /**
     * Retrieves the chart state.
     *
     * @return The chart state
     */
    @NotNull
    Observable<ChartConfigurationState> getChartState();

    /**
     * Retrieves the event subject observable.
     *
     * @return The event subject observable
     */
    @NotNull
    Observable<StringContainer> getEvents();

    /**
     * Gets the ChartSeries instance.
     *
     * @return The ChartSeries instance
     */
    @NotNull
    ChartSeries getChartSettings();

    /**
     * Gets an Observable of portfolio state.
     *
     * @return An Observable of portfolio state
     */
    @NotNull
    Observable<PortfolioDataState> getPortfolioState();

    /**
     * Handles the click event for study settings.
     */
    void onStudySettingsClick();

    /**
     * Handles the click event for the chart type.
     */
    void onChartTypeClick();

    /**
     * Handles the click event for the chart period.
     */
    void onChartPeriodClick();

    /**
     * Toggles the portfolio mode.
     */
    void togglePortfolioMode();
}
