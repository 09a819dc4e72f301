// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import java.util.Objects;

/** A margin tier: positions up to the level (a decimal string) take the margin (a decimal string). */
public class MarginTierTO {
    private String level;
    private String margin;

    public MarginTierTO() {
    }

    public MarginTierTO(String level, String margin) {
        this.level = level;
        this.margin = margin;
    }

    public String getLevel() {
        return level;
    }

    public String getMargin() {
        return margin;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarginTierTO && Objects.equals(level, ((MarginTierTO) o).level)
                && Objects.equals(margin, ((MarginTierTO) o).margin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, margin);
    }
}
