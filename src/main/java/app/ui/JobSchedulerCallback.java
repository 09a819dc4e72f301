/*
 * Declares how to schedule a job with a completion listener, and how to cancel it.
 */
package app.ui;

public interface JobSchedulerCallback {
    public void schedule(Metadata metadata, JobCompletionListener listener);

    public void cancel(Metadata metadata);
}
