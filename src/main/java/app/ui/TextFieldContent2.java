/*
 * Holds a text field's settings as a Compose lambda. Invoking it with a Composer and an Integer
 * passes every stored field, plus those two arguments, to AuroraTextInputKt.textInputString and
 * returns that call's result. All fields are final, so each invocation sends the same settings,
 * and recomposition only changes the Composer and the integer.
 */
package app.ui;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldContent2 implements Function2 {
    public final FocusRequester2 interactionSource;
    public final Modifier modifier;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final TextStyleHolder cursorBrush;
    public final Function2 content;
    public final AnnotatedString label;
    public final Function1 onValueChange;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final boolean isSingleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final AnnotatedString text;
    public final int height;
    public final AnnotatedString placeholder;
    public final String value;
    /**
     * Stores the arguments in order. Some field names differ from the parameter names:
     * textInputView goes to interactionSource, textStyleHolder to cursorBrush, obj to content, and
     * n, n2 and n3 to minLines, maxLines and height.
     */
    public TextFieldContent2(String string, Function1 valueCallback, AnnotatedString annotatedString, Modifier modifier, FocusRequester2 textInputView, boolean bl, VisualTransformation visualTransformation, AnnotatedString annotatedString2, boolean bl2, AnnotatedString annotatedString3, Function2 obj, boolean bl3, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextStyleHolder textStyleHolder, int n, int n2, int n3) {
        this.value = string;
        this.onValueChange = valueCallback;
        this.text = annotatedString;
        this.modifier = modifier;
        this.interactionSource = textInputView;
        this.isEnabled = bl;
        this.visualTransformation = visualTransformation;
        this.placeholder = annotatedString2;
        this.isReadOnly = bl2;
        this.label = annotatedString3;
        this.content = obj;
        this.isSingleLine = bl3;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.cursorBrush = textStyleHolder;
        this.minLines = n;
        this.maxLines = n2;
        this.height = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Composer and the second unboxed from Integer, so other
        // types throw ClassCastException. The stored values are passed back in the same order the
        // constructor took them.
        return AuroraTextInputKt.textInputString(value, onValueChange, text, modifier, interactionSource, isEnabled, visualTransformation, placeholder, isReadOnly, label, content, isSingleLine, keyboardOptions, keyboardActions, cursorBrush, minLines, maxLines, height, (Composer)object, (Integer)object2);
    }
}
