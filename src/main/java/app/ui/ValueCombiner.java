/*
 * Abstract combiners chained with andThen and orElse and turned into a ContextKey by toResult.
 */
package app.ui;

public abstract class ValueCombiner {
    public abstract ValueCombiner andThen(ValueCombiner valueCombiner);

    public abstract ContextKey toResult();

    public abstract ValueCombiner orElse(ValueCombiner valueCombiner);
}
