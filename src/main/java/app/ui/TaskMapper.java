/*
 * Converts an arbitrary object into an AsyncResult task.
 */
package app.ui;

public interface TaskMapper {
    AsyncResult toTask(Object obj);
}
