package app.ui;

/**
 * Data keyed by string, loadable through a continuation or observable as a flow.
 */
public interface AsyncDataSource {
    Object load(String key, ContinuationCallback continuation);

    Flow2 asFlow();
}
