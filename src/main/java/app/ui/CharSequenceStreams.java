/*
 * Adapts the code points of any CharSequence, one int per Unicode code point, into the desugared
 * j$ IntStream type through its wrapper conversion.
 */
package app.ui;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceStreams {
   public static IntStream codePointStream(CharSequence sequence) {
      return IntStream$VivifiedWrapper.convert(sequence.codePoints());
   }
}
