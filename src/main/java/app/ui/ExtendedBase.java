package app.ui;

public abstract class ExtendedBase extends CollectionUtils {
}
