package app.ui;

/** The kind of a feed or action, as the protocol's providers (SymbolDetailProvider, ...) name it. */
public interface FeedType {
}
