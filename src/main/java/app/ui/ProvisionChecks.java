package app.ui;

/**
 * Runtime methods to ensure that provided values are not null and throw
 * useful error messages.
 */
public abstract class ProvisionChecks {

  /**
   * Throws IllegalStateException naming the type if {@code setValue} is null.
   */
  public static void checkSet(Object setValue, Class type) {
    if (setValue == null) {
      // getCanonicalName is null for local and anonymous classes, so the message then starts with
      // null.
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  /**
   * Returns the instance; throws NullPointerException if it is null.
   */
  public static Object checkNotNull(Object instance) {
    // getClass() is called only to throw NullPointerException, with no message, on null.
    instance.getClass();
    return instance;
  }

  /**
   * Runtime method to ensure the value is not null.
   * Throws NullPointerException is {@code instance == null}, otherwise instance is returned.
   */
  public static Object checkNotNullWithMessage(Object instance, String message) {
    if (instance == null) {
      throw new NullPointerException(message);
    }
    return instance;
  }

  /**
   * Runtime method to ensure provided method didn't return null. Throws NullPointerException is
   * {@code instance == null}, otherwise instance is returned.
   */
  public static Object checkProvidesNotNull(Object instance) {
    if (instance == null) {
      // Unlike checkNotNullWithMessage, this check always uses the same fixed message.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
