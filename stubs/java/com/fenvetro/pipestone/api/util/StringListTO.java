// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.util;

import java.util.Collection;

public class StringListTO extends ListTO<String> {
    public StringListTO() {
    }

    public StringListTO(Collection<String> items) {
        super(items);
    }
}
