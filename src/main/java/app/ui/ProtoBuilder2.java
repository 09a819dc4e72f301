/*
 * Builds a TimedMessage starting from its default instance. Before writing, each setter calls
 * copyOnWrite and clears built if a message has already been built, then sets its field on the
 * current instance and returns this so calls can be chained.
 */
package app.ui;

public final class ProtoBuilder2
        extends LiteMessageBuilder
        implements LiteMessageAccessor {
  public ProtoBuilder2(BuilderToken token) {
    super(TimedMessage.getDefaultInstance());
  }

  /** Sets a version. */
  public final ProtoBuilder2 setTimestamp(long version) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    TimedMessage.setVersion((TimedMessage) instance, version);
    return this;
  }

  /** Sets the count. */
  public final ProtoBuilder2 setCount(int count) {
    if (built) {
      copyOnWrite();
      built = false;
    }
    TimedMessage.setCount((TimedMessage) instance, count);
    return this;
  }
}
