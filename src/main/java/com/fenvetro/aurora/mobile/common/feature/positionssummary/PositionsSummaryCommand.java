/*
 * Command type for the positions summary feature. LoadOpenPositions carries no data, so it is used
 * through one shared INSTANCE, and its equality reduces to a type check backed by a fixed hash.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary;

public interface PositionsSummaryCommand {
    final class LoadOpenPositions implements PositionsSummaryCommand {
        public static final PositionsSummaryCommand.LoadOpenPositions INSTANCE = new PositionsSummaryCommand.LoadOpenPositions();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PositionsSummaryCommand.LoadOpenPositions)) {
                return false;
            }
            // Any LoadOpenPositions equals any other, which agrees with the constant hashCode
            // below even if a second instance is created.
            return true;
        }

        @Override
        public int hashCode() {
            return 1307716388;
        }

        @Override
        public String toString() {
            return "LoadOpenPositions";
        }
    }
}
