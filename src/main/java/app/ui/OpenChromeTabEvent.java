package app.ui;

public final class OpenChromeTabEvent extends NamedParamsEvent {
    public OpenChromeTabEvent(String uri) {
        id3.h(uri, "uri");
        // The parameter is named uri, but it is sent under the "url" key.
        super("open_chrome_tab", PairUtils.pairOf("url", uri));
    }
}
