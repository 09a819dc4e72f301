package app.ui;

/**
 * Playback contract covering listener registration, output and per-feed player creation, a content
 * provider callback, and stopping.
 */
public interface PlaybackController {
    public void addListener(PlaybackListener listener);

    public Output createOutput(OutputConfig config);

    public Player createPlayer(FeedId feedId);

    public void removeListener(PlaybackListener listener);

    public void setCallback(ContentProvider contentProvider);

    public void stop();
}
