package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An interface that defines a holder for the state of the trading screen.
 */
public interface TradingScreenStateHolder {

    /**
     * Represents the state of the trading screen.
     */
    public static abstract class TradingScreenState {

        /**
         * Indicates that the trading screen data is ready for use.
         */
        public static final class Ready extends TradingScreenState {

            /**
             * The singleton value representing the ready state.
             */
            public static final Ready INSTANCE = new Ready();

            /**
             * equals is not overridden and the constructor is public. A separately created Ready
             * would not equal INSTANCE, so only INSTANCE should be used.
             */
            public Ready() {
                super(null);
            }
        }

        /**
         * Indicates that the trading screen data is currently loading.
         */
        public static final class Loading extends TradingScreenState {

            /**
             * The singleton value representing the loading state.
             */
            public static final Loading INSTANCE = new Loading();

            /**
             * Same rule as Ready: use INSTANCE, because a new Loading would not equal it.
             */
            public Loading() {
                super(null);
            }
        }

        public TradingScreenState() {
        }

        /**
         * Constructor used by the subclasses; the marker argument is ignored.
         */
        public TradingScreenState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns the observable state of the trading screen.
     *
     * @return The observable state
     */
    @NotNull
    Observable<TradingScreenState> getState();
}
