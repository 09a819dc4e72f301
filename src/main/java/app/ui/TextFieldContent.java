/*
 * Captures every argument of a text input call, including its three int flag masks, in final
 * fields at construction. When invoked with a composer and changed flags, it replays them
 * unchanged to AuroraTextInputKt.textInputWithIcon and returns its result. A new instance is
 * needed for any new argument value, since none of the fields can change.
 */
package app.ui;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String value$inlined;
    public final Function1 onValueChange$inlined;
    public final String label$inlined;
    public final Modifier modifier$inlined;
    /**
     * colors$inlined and shape$inlined keep their declared FocusRequester2 and TextStyleHolder
     * types and reach textInputWithIcon in the colors and shape positions.
     */
    public final FocusRequester2 colors$inlined;
    public final boolean enabled$inlined;
    public final VisualTransformation visualTransformation$inlined;
    public final String supportingText$inlined;
    public final boolean singleLine$inlined;
    public final String placeholder$inlined;
    public final ImageVector leadingIcon$inlined;
    public final Function0 trailingIcon$inlined;
    public final boolean readOnly$inlined;
    public final KeyboardOptions keyboardOptions$inlined;
    public final KeyboardActions keyboardActions$inlined;
    public final TextStyleHolder shape$inlined;
    /**
     * dirty, dirty1 and defaultFlags are stored and forwarded as opaque ints; this class never
     * reads or alters their bits.
     */
    public final int $$dirty$inlined;
    public final int $$dirty1$inlined;
    public final int $$default$inlined;

    /**
     * Arguments are stored in the same order in which invoke forwards them, so adding or
     * reordering a parameter has to be mirrored in both places.
     */
    public TextFieldContent(String value, Function1 onValueChange, String label, Modifier modifier, FocusRequester2 colors, boolean enabled, VisualTransformation visualTransformation, String supportingText, boolean singleLine, String placeholder, ImageVector leadingIcon, Function0 trailingIcon, boolean readOnly, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextStyleHolder shape, int dirty, int dirty1, int defaultFlags) {
        value$inlined = value;
        onValueChange$inlined = onValueChange;
        label$inlined = label;
        modifier$inlined = modifier;
        colors$inlined = colors;
        enabled$inlined = enabled;
        visualTransformation$inlined = visualTransformation;
        supportingText$inlined = supportingText;
        singleLine$inlined = singleLine;
        placeholder$inlined = placeholder;
        leadingIcon$inlined = leadingIcon;
        trailingIcon$inlined = trailingIcon;
        readOnly$inlined = readOnly;
        keyboardOptions$inlined = keyboardOptions;
        keyboardActions$inlined = keyboardActions;
        shape$inlined = shape;
        $$dirty$inlined = dirty;
        $$dirty1$inlined = dirty1;
        $$default$inlined = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // composer must be a Composer and changedFlags an Integer, or these casts throw
        // ClassCastException; trailingIcon is forwarded as a function and not called here.
        return AuroraTextInputKt.textInputWithIcon(
                value$inlined, onValueChange$inlined, label$inlined, modifier$inlined, colors$inlined,
                enabled$inlined, visualTransformation$inlined, supportingText$inlined, singleLine$inlined,
                placeholder$inlined, leadingIcon$inlined, trailingIcon$inlined, readOnly$inlined,
                keyboardOptions$inlined, keyboardActions$inlined, shape$inlined,
                $$dirty$inlined, $$dirty1$inlined, $$default$inlined,
                (Composer) composer, (Integer) changedFlags);
    }
}
