/*
 * Defines a view contract with one state stream of NetDetailsEvent values and a showDetails call
 * that asks for one position by account id, code and instrument symbol. The two event types hold
 * the same three fields but stay distinct. Each equals checks its own class, so a PositionDetails
 * never equals a NetPositionDetails with the same values, and consumers can tell the two apart by
 * type.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface NetDetailsView {
    /**
     * Untyped stream; in NetDetailsPresenter it emits NetDetailsEvent values, so consumers cast
     * each item.
     */
    @NotNull
    Observable getState();

    /**
     * In NetDetailsPresenter, this call emits a PositionDetails event on the state stream.
     */
    void showDetails(int accountId, @NotNull String code, @NotNull String instrumentSymbol);

    /**
     * Base event type; its constructor ignores the marker argument so the nested subclasses can
     * call super(null).
     */
    static abstract class NetDetailsEvent {
        public NetDetailsEvent() {
        }

        public /* synthetic */ NetDetailsEvent(DefaultConstructorMarker zi) {
            this();
        }

        /**
         * Event built from an explicit showDetails call; all three fields are required, and code
         * and symbol are checked for null.
         */
        public static final class PositionDetails extends NetDetailsEvent {
            public final int accountId;
            @NotNull
            public final String code;
            @NotNull
            public final String instrumentSymbol;

            public PositionDetails(int accountId, @NotNull String code, @NotNull String instrumentSymbol) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
                this.accountId = accountId;
                this.code = code;
                this.instrumentSymbol = instrumentSymbol;
            }

            public final int getAccountId() {
                return accountId;
            }

            @NotNull
            public final String getCode() {
                return code;
            }

            @NotNull
            public final String getInstrumentSymbol() {
                return instrumentSymbol;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NetDetailsEvent.PositionDetails)) {
                    return false;
                }
                NetDetailsEvent.PositionDetails other = (NetDetailsEvent.PositionDetails) o;
                // Compares the int first, then the two strings, and returns false at the first
                // mismatch.
                if (accountId != other.accountId) {
                    return false;
                }
                if (!Intrinsics.areEqual(code, other.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(instrumentSymbol, other.instrumentSymbol)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Mixes the fields with factor 31: account 2, code "A" (65) and symbol "B" (66)
                // give (2*31+65)*31+66 = 4003.
                return (accountId * 31 + code.hashCode()) * 31 + instrumentSymbol.hashCode();
            }

            @Override
            public String toString() {
                return "PositionDetails(accountId=" + accountId + ", code=" + code + ", instrumentSymbol=" + instrumentSymbol + ")";
            }
        }

        /**
         * Event that NetDetailsPresenter derives from the position data stream, carrying the
         * account, code and symbol given to its constructor.
         */
        public static final class NetPositionDetails extends NetDetailsEvent {
            public final int accountId;
            @NotNull
            public final String code;
            @NotNull
            public final String instrumentSymbol;

            public NetPositionDetails(int accountId, @NotNull String code, @NotNull String instrumentSymbol) {
                super(null);
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
                this.accountId = accountId;
                this.code = code;
                this.instrumentSymbol = instrumentSymbol;
            }

            public final int getAccountId() {
                return accountId;
            }

            @NotNull
            public final String getCode() {
                return code;
            }

            @NotNull
            public final String getInstrumentSymbol() {
                return instrumentSymbol;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // Tests against its own class only, so a PositionDetails with the same fields is
                // rejected here.
                if (!(o instanceof NetDetailsEvent.NetPositionDetails)) {
                    return false;
                }
                NetDetailsEvent.NetPositionDetails other = (NetDetailsEvent.NetPositionDetails) o;
                if (accountId != other.accountId) {
                    return false;
                }
                if (!Intrinsics.areEqual(code, other.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(instrumentSymbol, other.instrumentSymbol)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Uses the same formula as PositionDetails, so equal fields give equal hashes
                // across the two classes, while equals still separates them by type.
                return (accountId * 31 + code.hashCode()) * 31 + instrumentSymbol.hashCode();
            }

            @Override
            public String toString() {
                return "NetPositionDetails(accountId=" + accountId + ", code=" + code + ", instrumentSymbol=" + instrumentSymbol + ")";
            }
        }
    }
}
