// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.api.protocol.data;

/** The envelope of every message on a session's stream: the sender's running number and the message. */
public final class Packet {
    private int number;
    private Object data;

    private Packet() {
    }

    public Packet(int number, Object data) {
        this.number = number;
        this.data = data;
    }

    /** The running number, counted by each side from 1. */
    public int T() {
        return number;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    @Override
    public String toString() {
        return "Packet{" + number + ", " + data + "}";
    }
}
