/*
 * Declares only getters, with no shared state or required call order; each returns one ready text.
 * Several take a boolean flag, and getMessageFor and getFormattedText take a string, whose
 * handling each implementation decides.
 */
package app.ui;

/**
 * The texts of a screen: labels, prompts, status and error messages, each taken from the resources of
 * the implementation.
 */
public interface StringProvider {
    String getLabel(boolean z);
    String getShortLabel(boolean z);
    String getLongLabel(boolean z);
    String getDefaultText(boolean z);
    String getAltText(boolean z);
    String getHeader();
    String getFooter();
    String getInfoText();
    String getConfirmText();
    String getCancelText();
    String getWarningText();
    String getErrorText();
    String getEmptyText();
    String getPlaceholder();
    String getFallbackText();
    String getHint();
    String getNoneText();
    String getMessageFor(String str);
    String getStatusText(boolean z);
    String getFormattedText(boolean z, String str);
}
