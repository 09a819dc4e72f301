/*
 * A single shared comparator that sorts values in their natural order. compare casts both
 * arguments to Comparable and returns a.compareTo(b), so smaller values sort first. The class
 * implements both java.util.Comparator and the j$ Comparator, so each thenComparing variant exists
 * twice. Each java.util.function overload converts its key extractor and calls the matching j$
 * overload. The j$ overloads build the chained comparator through Comparator$_CC defaults, with
 * this comparator as the first-level ordering. reversed returns DescendingComparator's singleton.
 */
package app.ui;

import j$.util.Comparator$_CC;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import app.ui.id3;

public final class AscendingComparator implements Comparator, j$.util.Comparator {
    public static final AscendingComparator instance = new AscendingComparator();

    /**
     * Each argument goes to id3.h, with its parameter name, before compareTo runs. Example:
     * comparing Integer 3 with Integer 7 gives a negative result, so 3 sorts before 7.
     */
    public int compareComparables(Comparable a, Comparable b) {
        id3.h(a, "a");
        id3.h(b, "b");
        return a.compareTo(b);
    }

    /**
     * An argument that is not Comparable fails the cast with ClassCastException.
     */
    @Override
    public int compare(Object a, Object b) {
        return compareComparables((Comparable) a, (Comparable) b);
    }

    /**
     * Every call returns the same shared DescendingComparator object.
     */
    @Override
    public final Comparator reversed() {
        return DescendingComparator.instance;
    }

    @Override
    public Comparator thenComparing(Function keyExtractor) {
        // The converted key extractor makes the call resolve to the j$ overload below, so each
        // operation has a single implementation.
        return thenComparing(Function$VivifiedWrapper.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparing(Function keyExtractor, Comparator comparator) {
        return thenComparing(Function$VivifiedWrapper.convert(keyExtractor), comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return thenComparingDouble(ToDoubleFunction$VivifiedWrapper.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return thenComparingInt(ToIntFunction$VivifiedWrapper.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return thenComparingLong(ToLongFunction$VivifiedWrapper.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparingDouble(j$.util.function.ToDoubleFunction keyExtractor) {
        // The primitive-key variants hand this comparator to the Comparator$_CC defaults as the
        // primary order. The extracted key is consulted only when this comparator returns 0.
        return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(j$.util.function.ToIntFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(j$.util.function.ToLongFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparing(j$.util.function.Function keyExtractor) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    @Override
    public Comparator thenComparing(j$.util.function.Function keyExtractor, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor, comparator);
    }
}
