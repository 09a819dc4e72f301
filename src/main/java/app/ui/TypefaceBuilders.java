/*
 * Creates an Android Typeface.Builder that loads a font from the given path inside the assets of
 * the AssetManager passed in.
 */
package app.ui;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public abstract class TypefaceBuilders {

  public static Typeface.Builder createBuilder(AssetManager assetManager, String path) {
    return new Typeface.Builder(assetManager, path);
  }

}
