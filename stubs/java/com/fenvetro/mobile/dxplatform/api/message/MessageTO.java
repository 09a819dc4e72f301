// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.message;

import java.util.Objects;

public class MessageTO implements Cloneable {
    private String key;
    private String text;

    public MessageTO() {
    }

    public MessageTO(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageTO that = (MessageTO) o;
        return Objects.equals(key, that.key) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, text);
    }

    @Override
    public MessageTO clone() {
        try {
            return (MessageTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MessageTO{key=" + key + ", text=" + text + "}";
    }
}
