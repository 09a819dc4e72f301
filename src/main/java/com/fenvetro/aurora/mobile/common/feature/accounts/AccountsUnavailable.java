/*
 * Adds two store effects that report the accounts screen cannot show accounts, one for a network
 * cause and one for having no accounts. Both are field-less singletons with type-only equality, so
 * they can be matched by type or compared with INSTANCE.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

public interface AccountsUnavailable extends AccountsFeature.Effect {

    /**
     * Signals a network cause. It carries no error or attempt count.
     */
    public static final class Network implements AccountsUnavailable {
        public static final Network INSTANCE = new Network();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Network)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1492631630;
        }

        @Override
        public String toString() {
            return "Network";
        }
    }

    /**
     * Signals that no accounts exist. Its simple name matches the LoadFailure type, but the two
     * are separate classes and never equal.
     */
    public static final class NoAccountsAvailable implements AccountsUnavailable {
        public static final NoAccountsAvailable INSTANCE = new NoAccountsAvailable();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoAccountsAvailable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1323958970;
        }

        @Override
        public String toString() {
            return "NoAccountsAvailable";
        }
    }
}
