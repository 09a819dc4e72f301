/*
 * Contract for creating a view model from an id, a class, a payload and an encoder.
 */
package app.ui;

public interface ViewModelCreator {
    JobSchedulerCallback createViewModel(String modelId, Class modelType, PayloadKey payload, ByteEncoder factory);
}
