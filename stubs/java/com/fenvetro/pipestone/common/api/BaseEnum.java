// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.common.api;

import java.util.List;

/**
 * The platform's enumerations: a fixed set of named constants per class, numbered in declaration order. The wire
 * carries the name. An instance made with the no-argument constructor is no constant; it only serves lookups.
 */
public abstract class BaseEnum<E extends BaseEnum<E>> implements java.io.Serializable {
    private final String name;
    private final int id;

    protected BaseEnum() {
        this(null, -1);
    }

    protected BaseEnum(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public final String name() {
        return name;
    }

    public final String getName() {
        return name;
    }

    public final int ordinal() {
        return id;
    }

    public final int getId() {
        return id;
    }

    protected static <E extends BaseEnum<E>> E valueOf(List<E> values, String name) {
        for (E value : values) {
            if (value.name().equals(name)) return value;
        }
        throw new IllegalArgumentException("No constant " + name);
    }

    /** The constant with the given number, or the first one (UNDEFINED where there is one) for an unknown number. */
    protected static <E extends BaseEnum<E>> E findByOrdinal(List<E> values, int id) {
        return id >= 0 && id < values.size() ? values.get(id) : values.get(0);
    }

    @Override
    public String toString() {
        return name;
    }
}
