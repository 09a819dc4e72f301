package app.ui;

/**
 * Factory for details resources.
 */
public interface ResourceSource {

  /**
   * Returns the resource for the given feed.
   */
  DetailsResource createRequest(FeedId feedId);

  /**
   * Returns the handler for the given key.
   */
  ActionHandler openResource(DetailsKey conId);

  /**
   * Resets all resources.
   */
  void reset();
}
