/*
 * FieldAdapter for ToggleRow objects. getText and applyText cast their argument to ToggleRow and
 * route through asString and matches. By default these read and apply the row's text, and
 * subclasses can override them.
 */
package app.ui;

public abstract class StringFieldAdapter extends FieldAdapter {
    public StringFieldAdapter(FieldKey fieldKey) {
        super(fieldKey);
    }

    @Override
    public String getText(Object obj) {
        return asString((ToggleRow)obj);
    }

    @Override
    public boolean applyText(Object obj, String text) {
        return matches((ToggleRow)obj, text);
    }

    public String asString(ToggleRow toggleRow) {
        return toggleRow.getText();
    }

    public boolean matches(ToggleRow toggleRow, String text) {
        return toggleRow.applyText(text);
    }
}
