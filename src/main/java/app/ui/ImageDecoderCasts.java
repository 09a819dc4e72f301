/*
 * Casts any object to an ImageDecoder header listener; an object of any other type throws
 * ClassCastException.
 */
package app.ui;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderCasts {

    public static ImageDecoder.OnHeaderDecodedListener asHeaderListener(Object value) {
        return (ImageDecoder.OnHeaderDecodedListener) value;
    }
}
