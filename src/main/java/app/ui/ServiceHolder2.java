/*
 * Gives access to a config DetailsResponse and a session Subscriber.
 */
package app.ui;

public interface ServiceHolder2 {
    DetailsResponse config();

    Subscriber session();
}
