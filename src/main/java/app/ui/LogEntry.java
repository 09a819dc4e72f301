/*
 * Abstract value type for a log record with a timestamp, a duration and a message. builder()
 * returns the generated AutoValue_LogEntry.Builder, which builds instances.
 */
package app.ui;

public abstract class LogEntry {

  public abstract long getTimestampMillis();

  public abstract long getDurationMillis();

  public abstract String getMessage();

  public static Builder builder() {
    return new AutoValue_LogEntry.Builder();
  }

  public abstract static class Builder {
    public abstract Builder setTimestampMillis(long value);

    public abstract Builder setDurationMillis(long value);

    public abstract Builder setMessage(String value);

    public abstract LogEntry build();
  }
}
