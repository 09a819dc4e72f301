package app.ui;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android object that owns a generated component: the application, the activity, the service and
 * the Hilt fragments. Hilt's runtime finds the component through it.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
