package app.ui;

public interface ScopeProvider {

    /**
     * The only member. Implementations supply the stream through this getter.
     */
    DataStream getFlow();
}
