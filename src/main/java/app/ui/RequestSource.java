/*
 * Takes the context on each call, so one source can make helpers for several contexts.
 */
package app.ui;

/** Makes the dialog helper of a context (DialogHelperFactory). */
public interface RequestSource {
    DialogHelper provideDialogHelper(android.content.Context context);
}
