// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.util;

import java.util.ArrayList;
import java.util.Collection;

/** A list as the platform sends it. */
public class ListTO<E> extends ArrayList<E> {
    public ListTO() {
    }

    public ListTO(Collection<? extends E> items) {
        super(items);
    }

    public static <E> ListTO<E> empty() {
        return new ListTO<>();
    }

    public static <E> ListTO<E> b0() {
        return empty();
    }

    /** For lists of packed decimals and timestamps. */
    public long getLong(int index) {
        return ((Number) get(index)).longValue();
    }
}
