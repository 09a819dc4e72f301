/*
 * Creates an Android Typeface.Builder that will load a font from the given file.
 */
package app.ui;

import android.graphics.Typeface;

import java.io.File;

public abstract class TypefaceFactory {

    public static Typeface.Builder createTypefaceBuilder(File file) {
        return new Typeface.Builder(file);
    }
}
