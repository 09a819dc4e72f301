/*
 * Narrows Flow2 so that collect takes a FlowCollector and a ContinuationCallback.
 */
package app.ui;

public interface Collector extends Flow2 {
    @Override
    Object collect(FlowCollector flowCollector, ContinuationCallback continuationCallback);
}
