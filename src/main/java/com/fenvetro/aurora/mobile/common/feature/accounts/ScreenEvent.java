/*
 * Events a screen sends to this feature. The only one so far is Initialize, which carries whether
 * the dark theme is active.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

public interface ScreenEvent {

    public static final class Initialize implements ScreenEvent {
        public final boolean isDarkTheme;

        public Initialize(boolean isDarkTheme) {
            this.isDarkTheme = isDarkTheme;
        }

        public final boolean isDarkTheme() {
            return this.isDarkTheme;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality depends only on the theme flag, so two Initialize events with the same flag
            // are equal.
            return (obj instanceof Initialize) && this.isDarkTheme == ((Initialize) obj).isDarkTheme;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isDarkTheme);
        }

        @Override
        public String toString() {
            return "Initialize(isDarkTheme=" + this.isDarkTheme + ")";
        }
    }
}
