/*
 * Process-wide cache of asset typefaces keyed by name, guarded by locking the map itself. The
 * first request for a name loads fonts/<name>.ttf, so the name Title reads fonts/Title.ttf. Later
 * requests return the same Typeface, and a failing load caches nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public abstract class TypefaceCache {
   public static final SimpleArrayMap typefaceCache = new SimpleArrayMap<>();

   public static Typeface loadTypeface(Context context, String name) {
      SimpleArrayMap cache = TypefaceCache.typefaceCache;
      synchronized (cache) {
         if (!cache.containsKey(name)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", name));
            cache.put(name, typeface);
            return typeface;
         }
         return (Typeface) cache.get(name);
      }
   }
}
