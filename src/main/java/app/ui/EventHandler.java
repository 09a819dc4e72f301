/*
 * Callback interface with one method that receives an Event.
 */
package app.ui;

public interface EventHandler {

   void handle(Event event);
}
