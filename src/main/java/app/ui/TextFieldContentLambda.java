/*
 * Captures every argument of one AuroraTextInputKt.textInputValue call, including the Compose
 * $$changed, $$changed1 and $$default masks. On invoke it replays that call with the composer it
 * is given. Each invocation reuses the values captured at construction, and nothing here changes
 * them, so updated inputs need a new instance.
 */
package app.ui;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final AnnotatedString label;
    public final Modifier modifier;
    public final FocusRequester2 focusRequester;
    public final boolean enabled;
    public final VisualTransformation visualTransformation;
    public final AnnotatedString placeholder;
    public final boolean isError;
    public final AnnotatedString errorText;
    public final Function2 trailingContent;
    public final boolean singleLine;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final TextStyleHolder textStyle;
    /**
     * The change and default masks are kept as passed and handed back unchanged, so the replayed
     * call treats the same parameters as changed or defaulted as the first call did.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameters arrive in the order that textInputValue takes them; swapping two arguments of the
     * same type, such as the AnnotatedString fields or the boolean flags, would still compile but
     * pass the wrong value.
     */
    public TextFieldContentLambda(TextFieldValue textFieldValue, Function1 actionConsumer, AnnotatedString annotatedString, Modifier modifier, FocusRequester2 focusRequester2, boolean z, VisualTransformation visualTransformation, AnnotatedString annotatedString2, boolean z2, AnnotatedString annotatedString3, Function2 binaryInvoker, boolean z3, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextStyleHolder textStyleHolder, int i, int i2, int i3) {
        this.value = textFieldValue;
        this.onValueChange = actionConsumer;
        this.label = annotatedString;
        this.modifier = modifier;
        this.focusRequester = focusRequester2;
        this.enabled = z;
        this.visualTransformation = visualTransformation;
        this.placeholder = annotatedString2;
        this.isError = z2;
        this.errorText = annotatedString3;
        this.trailingContent = binaryInvoker;
        this.singleLine = z3;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.textStyle = textStyleHolder;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer; the composer and that value are appended after
        // the captured arguments.
        return AuroraTextInputKt.textInputValue(this.value, this.onValueChange, this.label, this.modifier, this.focusRequester, this.enabled, this.visualTransformation, this.placeholder, this.isError, this.errorText, this.trailingContent, this.singleLine, this.keyboardOptions, this.keyboardActions, this.textStyle, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, (Integer) changed);
    }
}
