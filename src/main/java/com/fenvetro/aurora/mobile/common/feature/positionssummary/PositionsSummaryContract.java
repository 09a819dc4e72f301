/*
 * Declares the positions summary store contract: it accepts Intent messages, publishes ScreenState
 * and emits Effect values. State holds a list of PositionSummary items, a separate total count and
 * a visibility flag, and its Companion exposes one shared Empty instance. OnTap and ShowPosition
 * each wrap one PositionSummary and compare by it. OnTapAll and ShowAllPositions carry no data and
 * are used through a single INSTANCE.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

import java.util.List;

import com.arkivanov.mvikotlin.core.store.Store;
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState;
import app.ui.PositionSummary;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The store's state type parameter is ScreenState, not the nested State class declared below.
 */
public interface PositionsSummaryContract extends Store<PositionsSummaryContract.Intent, ScreenState, PositionsSummaryContract.Effect> {
    final class State {
        public static final Companion Companion = new Companion(null);
        /**
         * Shared empty value with no positions, a count of zero and the visibility flag false. It
         * is built once when the class loads, and Companion.getEmpty returns this same object on
         * every call.
         */
        public static final State Empty = new State(CollectionsKt.emptyList(), 0, false);
        public final List<PositionSummary> positions;
        /**
         * Kept apart from positions.size(), and nothing here ties the two, so the count may differ
         * from the number of positions held.
         */
        public final int allPositionsCount;
        public final boolean isVisible;

        /**
         * Stores the list reference as given, without copying, so later changes to that list
         * change this state's equality and hash.
         */
        public State(List positions, int allPositionsCount, boolean isVisible) {
            this.positions = positions;
            this.allPositionsCount = allPositionsCount;
            this.isVisible = isVisible;
        }

        /**
         * Static accessor for Empty; Companion.getEmpty delegates here.
         */
        public static final State access$getEmpty$cp() {
            return Empty;
        }

        /**
         * Every argument is required, so to change one field the caller passes this instance's
         * other two values along with the new one.
         */
        public final State copy(List positions, int allPositionsCount, boolean isVisible) {
            return new State(positions, allPositionsCount, isVisible);
        }

        public final List<PositionSummary> getPositions() {
            return positions;
        }

        public final boolean isVisible() {
            return isVisible;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof State)) {
                return false;
            }
            State other = (State) o;
            // Lists compare element by element through List.equals, and a null list matches only
            // another null list.
            if (!Intrinsics.areEqual(positions, other.positions)) {
                return false;
            }
            if (allPositionsCount != other.allPositionsCount) {
                return false;
            }
            return isVisible == other.isVisible;
        }

        @Override
        public int hashCode() {
            // Computed as (positions hash * 31 + count) * 31 + flag hash. For example, an empty
            // list (hash 1), count 0 and false (1237) give (31 + 0) * 31 + 1237 = 2198. Requires a
            // non-null positions list.
            return (positions.hashCode() * 31 + allPositionsCount) * 31 + Boolean.hashCode(isVisible);
        }

        @Override
        public String toString() {
            return "Data(positions=" + positions + ", allPositionsCount=" + allPositionsCount + ", isVisible=" + isVisible + ")";
        }

        public static final class Companion {
            /**
             * Ignores the marker and runs the no-argument constructor; the Companion field above
             * passes null for it.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final State getEmpty() {
                return State.access$getEmpty$cp();
            }

            public Companion() {}
        }
    }

    interface Intent {
        final class OnTap implements Intent {
            /**
             * The tapped position; OnTap equality and hashing follow PositionSummary's own equals
             * and hashCode.
             */
            public final PositionSummary position;

            public OnTap(PositionSummary position) {
                this.position = position;
            }

            public final PositionSummary getPosition() {
                return position;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Intent.OnTap)) {
                    return false;
                }
                Intent.OnTap other = (Intent.OnTap) o;
                if (!Intrinsics.areEqual(position, other.position)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return position.hashCode();
            }

            @Override
            public String toString() {
                return "OnTap(position=" + position + ")";
            }
        }

        final class OnTapAll implements Intent {
            /**
             * Stateless singleton; equals accepts any OnTapAll, so a separately created instance
             * still compares equal.
             */
            public static final Intent.OnTapAll INSTANCE = new Intent.OnTapAll();

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Intent.OnTapAll)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 931293060;
            }

            @Override
            public String toString() {
                return "OnTapAll";
            }
        }
    }

    interface Effect {
        /**
         * Sealed to exactly ShowAllPositions and ShowPosition, so a pattern switch over
         * NavigationEffect can cover both without a default branch.
         */
        sealed interface NavigationEffect extends Effect permits NavigationEffect.ShowAllPositions, NavigationEffect.ShowPosition {
            final class ShowAllPositions implements Effect.NavigationEffect {
                public static final Effect.NavigationEffect.ShowAllPositions INSTANCE = new Effect.NavigationEffect.ShowAllPositions();

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Effect.NavigationEffect.ShowAllPositions)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return -544421029;
                }

                @Override
                public String toString() {
                    return "ShowAllPositions";
                }
            }

            final class ShowPosition implements Effect.NavigationEffect {
                /**
                 * Position to open; two ShowPosition effects are equal exactly when their
                 * positions are equal by PositionSummary.equals.
                 */
                public final PositionSummary position;

                public ShowPosition(PositionSummary position) {
                    this.position = position;
                }

                public final PositionSummary getPosition() {
                    return position;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Effect.NavigationEffect.ShowPosition)) {
                        return false;
                    }
                    Effect.NavigationEffect.ShowPosition other = (Effect.NavigationEffect.ShowPosition) o;
                    if (!Intrinsics.areEqual(position, other.position)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return position.hashCode();
                }

                @Override
                public String toString() {
                    return "ShowPosition(position=" + position + ")";
                }
            }
        }
    }
}
