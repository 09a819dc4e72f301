/*
 * Contract for types that expose both a DataStore and an EventStream.
 */
package app.ui;

public interface DataHolder {
    DataStore getStore();
    EventStream getData();
}
