package app.ui;

/**
 * Event to tell that user has failed profile removal.
 */
public final class ProfileDeletionFailEvent extends NamedParamsEvent {
    /**
     * Reported with result "fail" and the error text, which must be non-null.
     */
    public ProfileDeletionFailEvent(String error) {
        super(
                "profile_deletion_finish",
                PairUtils.pairOf("result", "fail"),
                PairUtils.pairOf("error", checked(error, "error"))
        );
    }


    private static <T> T checked(T t, String paramName) {
        Preconditions2.checkNotNullParameter(t, paramName);
        return t;
    }
}
