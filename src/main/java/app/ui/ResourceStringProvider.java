/*
 * Supplies StringProvider texts by reading string resources from the given Resources. Many methods
 * return shared fallbacks. The label variants and getAltText all return default_text and ignore
 * their flag, while the empty, placeholder, fallback and none texts all return default_label. Only
 * getStatusText and getFormattedText choose a resource by their boolean, and getMessageFor
 * resolves a resource by name at runtime.
 */
package app.ui;

import android.content.res.Resources;

public class ResourceStringProvider implements StringProvider {
    public final Resources resources;

    public ResourceStringProvider(Resources resources) {
        this.resources = resources;
    }

    public String getDefaultLabel() {
        return this.resources.getString(R.string.default_label);
    }

    @Override
    public String getLabel(boolean z) {
        return getDefaultText(z);
    }

    @Override
    public String getShortLabel(boolean z) {
        return getDefaultText(z);
    }

    @Override
    public String getLongLabel(boolean z) {
        return getDefaultText(z);
    }

    /**
     * z is unused, so true and false give the same text here and in every label method that
     * delegates to this one.
     */
    @Override
    public String getDefaultText(boolean z) {
        return this.resources.getString(R.string.default_text);
    }

    @Override
    public String getAltText(boolean z) {
        return getDefaultText(z);
    }

    @Override
    public String getHeader() {
        return this.resources.getString(R.string.header);
    }

    @Override
    public String getFooter() {
        return this.resources.getString(R.string.footer);
    }

    @Override
    public String getInfoText() {
        return this.resources.getString(R.string.info_text);
    }

    @Override
    public String getConfirmText() {
        return this.resources.getString(R.string.confirm_text);
    }

    @Override
    public String getCancelText() {
        return this.resources.getString(R.string.cancel_text);
    }

    @Override
    public String getWarningText() {
        return this.resources.getString(R.string.warning_text);
    }

    @Override
    public String getErrorText() {
        return this.resources.getString(R.string.error_text);
    }

    @Override
    public String getEmptyText() {
        return getDefaultLabel();
    }

    @Override
    public String getPlaceholder() {
        return getDefaultLabel();
    }

    @Override
    public String getFallbackText() {
        return getDefaultLabel();
    }

    @Override
    public String getHint() {
        return this.resources.getString(R.string.hint);
    }

    @Override
    public String getNoneText() {
        return getDefaultLabel();
    }

    @Override
    public String getMessageFor(String str) {
        // A validation code that names a string resource reads as that text; any other str is
        // substituted into the message_for format string.
        int id = this.resources.getIdentifier(str, "string", this.resources.getResourcePackageName(R.string.message_for));
        // getIdentifier yields 0 when no such name exists; for example, str "x" with no matching
        // resource returns message_for formatted with "x".
        return id != 0 ? this.resources.getString(id) : this.resources.getString(R.string.message_for, str);
    }

    @Override
    public String getStatusText(boolean z) {
        return this.resources.getString(z ? R.string.status_on : R.string.status_off);
    }

    @Override
    public String getFormattedText(boolean z, String str) {
        // z picks the format resource, and str is passed as the format argument in either case.
        return this.resources.getString(z ? R.string.formatted_on : R.string.formatted_off, str);
    }
}
