/*
 * Supplies a JobHandle through getJob.
 */
package app.ui;

public interface JobProvider {
    JobHandle getJob();
}
