/*
 * Holds a connection's parallelism and pool config, made only through its Builder since the
 * constructor is private. The builder's useDefaults clamps parallelism, useExtensions changes
 * nothing, and build copies both values into a new options object.
 */
package app.ui;

/**
 * A connection's options: its parallelism and worker pool.
 */
public final class ConnectorOptions implements ConnectionParameters {
    public final int parallelism;
    public final PoolConfig pool;

    private ConnectorOptions(int parallelism, PoolConfig pool) {
        this.parallelism = parallelism;
        this.pool = pool;
    }

    @Override
    public int getParallelism() {
        return parallelism;
    }

    @Override
    public String toString() {
        return "ConnectorOptions{parallelism=" + parallelism + ", " + pool + "}";
    }

    public static final class Builder {
        private int parallelism;
        private final PoolConfig pool;

        public Builder(int parallelism, PoolConfig pool) {
            this.parallelism = parallelism;
            this.pool = pool;
        }

        /** At least one request at a time. */
        public Builder useDefaults() {
            // Applies only when called: 0 or -3 become 1, while 4 stays 4; build without this
            // keeps the raw value.
            parallelism = Math.max(1, parallelism);
            return this;
        }

        /** Compression and encryption come with the transport; nothing to add here. */
        public Builder useExtensions() {
            return this;
        }

        public ConnectorOptions build() {
            return new ConnectorOptions(parallelism, pool);
        }
    }
}
