package app.ui;

/**
 * Screen identified as profile_deletion_screen. Callers share the single INSTANCE.
 */
public final class ProfileDeletionScreen extends Screen {
    public static final ProfileDeletionScreen INSTANCE = new ProfileDeletionScreen();

    public ProfileDeletionScreen() {
        super("profile_deletion_screen", null, 2, null);
    }
}
