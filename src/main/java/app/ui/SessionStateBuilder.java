/*
 * Builder for SessionState that reads through to a wrapped instance and writes through static
 * SessionState methods. Every mutator first checks isBuilt and, if it is set, calls
 * copyOnWriteInternal and clears the flag before changing the instance; getters read the instance
 * directly.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SessionStateBuilder extends LiteBuilderBase<SessionState, SessionStateBuilder>
    implements SessionStateOrBuilder {
  //
  // Construction
  // 
  public SessionStateBuilder(BuilderMarker marker) {
    // Starts from SessionState's default instance.
    super(SessionState.getDefaultInstance());
  }
  
  //
  // Packet
  // 
  public int getPacketCount() {
    return instance.getPacketCount();
  }
  
  public SessionPacket getPacket(int index) {
    return instance.getPacket(index);
  }
  
  public SessionStateBuilder setPacket(int index, SessionPacket value) {
    // The check must come before the write; once the flag is cleared, later setters in the same
    // round skip the copy.
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.setPacket(this.instance, index, value);
    return this;
  }
  
  public SessionStateBuilder setPacket(int index, SessionPacketBuilder builderForValue) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    // The nested builder is built at call time and its result is stored.
    SessionState.setPacket(this.instance, index, (SessionPacket) builderForValue.build());
    return this;
  }
  
  public SessionStateBuilder addPacket(SessionPacket value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.addPacket(this.instance, value);
    return this;
  }
  
  public SessionStateBuilder addPacket(SessionPacketBuilder builderForValue) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.addPacket(this.instance, (SessionPacket) builderForValue.build());
    return this;
  }
  
  public SessionStateBuilder addAllPackets(Iterable values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    // Appends every element of values in iteration order.
    SessionState.addAllPackets(this.instance, values);
    return this;
  }
  
  public SessionStateBuilder clearPacket() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.clearPacket(this.instance);
    return this;
  }
  
  public List getPacketList() {
    // Callers get a read-only wrapper; attempts to modify it throw UnsupportedOperationException.
    return Collections.unmodifiableList(instance.getPacketList());
  }
  
  //
  // Session Id
  // 
  public boolean hasSessionId() {
    return instance.hasSessionId();
  }
  
  public String getSessionId() {
    return instance.getSessionId();
  }
  
  public SessionStateBuilder setSessionId(String value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.setSessionId(this.instance, value);
    return this;
  }
  
  //
  // Created At
  // 
  public long getCreatedAt() {
    return instance.getCreatedAt();
  }
  
  public SessionStateBuilder setCreatedAt(long createdAt) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.setCreatedAt(this.instance, createdAt);
    return this;
  }
  
  //
  // Expires At
  // 
  public long getExpiresAt() {
    return instance.getExpiresAt();
  }
  
  public SessionStateBuilder setExpiresAt(long expiresAt) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    SessionState.setExpiresAt(this.instance, expiresAt);
    return this;
  }
  
  //
  // Gateway Packet
  // 
  public SessionStateBuilder setGatewayPacket(int gatewayPacket) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    // Applies the same copy-before-write check as the other setters, then stores the value in the
    // instance.
    SessionState.setGatewayPacket(this.instance, gatewayPacket);
    return this;
  }
}
