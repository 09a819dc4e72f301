/*
 * Immutable: the builder-like methods return new instances, and every path keeps size at least 1.
 */
package app.ui;

/**
 * The size of a connection's worker pool.
 */
public final class PoolConfig {
    public static final int DEFAULT_SIZE = 4;

    public final int size;

    public PoolConfig() {
        this(DEFAULT_SIZE);
    }

    private PoolConfig(int size) {
        this.size = size;
    }

    public PoolConfig defaults() {
        return new PoolConfig(DEFAULT_SIZE);
    }

    public PoolConfig withSize(int size) {
        // Sizes below 1 become 1: withSize(0) and withSize(-3) both give size 1.
        return new PoolConfig(Math.max(1, size));
    }

    @Override
    public String toString() {
        return "PoolConfig{size=" + size + "}";
    }
}
