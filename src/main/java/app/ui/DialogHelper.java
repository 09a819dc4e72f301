package app.ui;

/** Shows the app's dialogs in a context (made by RequestSource). */
public interface DialogHelper {
}
