/*
 * Protobuf-lite style message holding a label, three flags, a version and nested settings, with a
 * shared default instance registered when the class loads. Presence of the label and the nested
 * settings is tracked by bits in bitFlags, and dynamicMethod answers the base class's numbered
 * requests for message info, a new message, a new builder or the default.
 */
package app.ui;

public final class SettingsMessage2 extends GeneratedMessageLite2 implements MessageLiteOrBuilder {
	private static final SettingsMessage2 DEFAULT_INSTANCE;
	private int bitFlags;
	private String label = "";
	private boolean enabled;
	private boolean visible;
	private boolean locked;
	private int version;
	private NestedSettings nested;

	public static SettingsMessage2Builder newBuilder() {
		return (SettingsMessage2Builder)DEFAULT_INSTANCE.createBuilder();
	}

	public static SettingsMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final String getLabel() {
		return this.label;
	}

	/**
	 * Static setter sets presence bit 1 before storing, so hasLabel becomes true even when the
	 * stored value is empty.
	 */
	public static void setLabel(SettingsMessage2 message, String value) {
		message.bitFlags |= 1;
		message.label = value;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean isLocked() {
		return this.locked;
	}

	public final boolean hasLabel() {
		return (this.bitFlags & 1) != 0;
	}

	public final boolean hasNested() {
		return (this.bitFlags & 32) != 0;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg, Object extra) {
		switch (method) {
			case 1:
				return (byte)1;
			case 3:
				Object[] objects = new Object[]{"", "", "", "", "", "", ""};
				return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 4:
				return new SettingsMessage2();
			case 5:
				return new SettingsMessage2Builder( null);
			case 6:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public final int getVersion() {
		return this.version;
	}

	public final NestedSettings getNested() {
		// An unset nested field reads as the nested default instance, so callers never get null.
		NestedSettings value = this.nested;
		if (value == null) {
			value = NestedSettings.getDefaultInstance();
		}

		return value;
	}

	static {
		// The default is created and registered as the class loads, before newBuilder or
		// getDefaultInstance can use it.
		SettingsMessage2 value = new SettingsMessage2();
		DEFAULT_INSTANCE = value;
		GeneratedMessageLite2.registerDefaultInstance(SettingsMessage2.class, value);
	}
}
