// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuoteDirection extends BaseEnum<QuoteDirection> {
    private static final List<QuoteDirection> VALUES = new ArrayList<>();

    public static final QuoteDirection NONE = new QuoteDirection("NONE", 0);
    public static final QuoteDirection UP = new QuoteDirection("UP", 1);
    public static final QuoteDirection DOWN = new QuoteDirection("DOWN", 2);

    public static final QuoteDirection w = NONE;
    public static final QuoteDirection x = UP;
    public static final QuoteDirection y = DOWN;

    public QuoteDirection() {
    }

    private QuoteDirection(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static QuoteDirection valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<QuoteDirection> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public QuoteDirection findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }
}
