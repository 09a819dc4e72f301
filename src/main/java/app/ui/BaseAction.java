/*
 * Abstract AnalyticsBridge base; every subclass must pass an ActionContext to its constructor.
 */
package app.ui;

public abstract class BaseAction implements AnalyticsBridge {
    public BaseAction(ActionContext context) {
    }
}
