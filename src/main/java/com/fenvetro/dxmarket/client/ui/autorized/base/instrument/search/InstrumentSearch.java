/*
 * Contract for instrument search: callers push a query through search and observe getState for a
 * stream of InstrumentSearchState values. The state family has Idle for no query, Searching and
 * NoResults carrying the query, and HasResult carrying the query plus the matching instruments.
 * InstrumentSearchViewModel builds these states from the results of the app-level search.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Instrument search tool
 */
public interface InstrumentSearch {

    /**
     * Every state keeps the query it was produced for, so a subscriber can tell which query a
     * result answers.
     */
    public abstract class InstrumentSearchState {
        public final String query;

        public InstrumentSearchState(String query) {
            this.query = query;
        }


        public static final class Idle extends InstrumentSearchState {
            /**
             * Idle does not override equals, so an equality check matches only the same object;
             * compare against INSTANCE rather than a new Idle().
             */
            public static final Idle INSTANCE = new Idle();

            public Idle(
            ) {
                super("");
            }
        }

        /**
         * Searching and NoResults also use identity equality, so two states for the same query are
         * not equal, and an operator such as distinctUntilChanged would not drop repeats of them.
         */
        public static final class Searching extends InstrumentSearchState {

            public Searching(
                    @NonNull String query
            ) {
                super(query);
            }
        }

        public static final class NoResults extends InstrumentSearchState {

            public NoResults(
                    @NonNull String query
            ) {
                super(query);
            }
        }

        public static final class HasResult extends InstrumentSearchState {
            public final List instruments;

            @NonNull
            public final List getInstruments() {
                return instruments;
            }

            public HasResult(
                    @NonNull String query,
                    @NonNull List instruments
            ) {
                super(query);
                this.instruments = instruments;
            }

            @NonNull
            public String getQuery() {
                return this.query;
            }

            /**
             * Equal when the query and the instrument list are equal under Intrinsics.areEqual,
             * which accepts nulls; hashCode is built from the same two fields, so equal results
             * hash alike.
             */
            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                if (!(o instanceof HasResult)) return false;

                HasResult result = (HasResult) o;

                if (!Intrinsics.areEqual(this.query, result.query)) return false;
                if (!Intrinsics.areEqual(this.instruments, result.instruments)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Both fields must be non-null here, because calling hashCode on a null query or
                // list throws NullPointerException.
                return 31 * this.query.hashCode() + this.instruments.hashCode();
            }

            @NonNull
            @Override
            public final String toString() {
                return "HasResult(query=" + this.query + ", instruments=" + this.instruments + ")";
            }

        }
    }

    @NonNull
    public Observable<InstrumentSearch.InstrumentSearchState> getState();

    public void search(@NonNull String query);
}
