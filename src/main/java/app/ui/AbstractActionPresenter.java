/*
 * Abstract class that combines four contracts and implements none of their members itself.
 */
package app.ui;

public abstract class AbstractActionPresenter implements PresenterContract, ActionModel.Callback, ActionController.Listener, HostInterface {
}
