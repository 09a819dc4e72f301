package app.ui;

/** The navigation scope a NavControllerHolder2 is made in. */
public interface NavigationScope {
}
