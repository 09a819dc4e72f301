package app.ui;

public final class ReAuthorizeFailedEvent extends NamedParamsEvent {
    /**
     * Sends re_authorize with result=fail and the given message.
     */
    public ReAuthorizeFailedEvent(String message) {
        super("re_authorize", PairUtils.pairOf("result", "fail"), PairUtils.pairOf("message", message));
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
