package app.ui;

/**
 * The older screens' client of the trading server: shared feeds by id (getFeed), new feeds of their own
 * (createPlayer), and the action handles of the providers (createOutput).
 */
public interface PlaybackController {
    public ActionHandler createOutput(FeedType config);

    public Feed createPlayer(FeedId feedId);

    public <T> Feed<T> createPlayer(Endpoint<T> endpoint);

    public Feed getFeed(FeedId feedId);

    public <T> Feed<T> getFeed(Endpoint<T> endpoint);

    public default ActionHandler getPerformer(FeedType config) {
        return createOutput(config);
    }
}
