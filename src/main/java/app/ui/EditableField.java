/*
 * Contract for a field that holds a value as text and as FieldValue, binds to a
 * DecimalFieldDescriptorTO, resets, toggles enabled, and nests child fields.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.cash.DecimalFieldDescriptorTO;

public interface EditableField {
    void addChildren(EditableField... children);
    void bindDescriptor(DecimalFieldDescriptorTO descriptor, boolean update, boolean notify);
    int getCount();
    FieldValue getValue();
    void reset();
    void setStringValue(String value, boolean notify);
    long getTimestamp();
    int size();
    String getStringValue();
    void setEnabled(boolean enabled);
}
