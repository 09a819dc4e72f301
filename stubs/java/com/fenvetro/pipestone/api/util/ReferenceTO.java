// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.util;

/** Stands for a message sent earlier on the same stream. */
public class ReferenceTO {
    private int referenceId;

    public ReferenceTO() {
    }

    public ReferenceTO(int referenceId) {
        this.referenceId = referenceId;
    }

    public int getReferenceId() {
        return referenceId;
    }
}
