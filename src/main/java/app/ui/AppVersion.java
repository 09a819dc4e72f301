/*
 * Represents a major.minor.patch version whose ordering and comparison rest on one packed integer,
 * code, which encode builds when the version is constructed. equals, hashCode and compareTo all
 * use that code, so they agree with each other.
 */
package app.ui;

public final class AppVersion implements Comparable {
  public final int major;
  public final int minor;
  public final int patch;

  public final int code;

  public static final Companion Companion = new Companion(null);

  public static final AppVersion UNKNOWN = SpecFactory.createSpec();

  public AppVersion(int major, int minor) {
    this(major, minor, 0);
  }

  public AppVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.code = encode(major, minor, patch);
  }

  public int compareEncoded(AppVersion other) {
    Intrinsics.checkNotNullParameter(other, "other");
    // Codes never exceed 16777215, so the difference cannot overflow and its sign gives the order.
    return code - other.code;
  }

  /**
   * Each component must be in 0..255 and takes one byte, e.g. 1.2.3 packs to 65536 + 512 + 3 =
   * 66051; out-of-range input throws IllegalArgumentException.
   */
  public final int encode(int major, int minor, int patch) {
    boolean valid = major >= 0 && major < 256
        && minor >= 0 && minor < 256
        && patch >= 0 && patch < 256;
    if (!valid) {
      throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
    }
    return (major << 16) + (minor << 8) + patch;
  }

  @Override
  public int compareTo(Object obj) {
    return compareEncoded((AppVersion) obj);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    AppVersion other = (o instanceof AppVersion) ? (AppVersion) o : null;
    if (other == null) return false;
    return this.code == other.code;
  }

  @Override
  public int hashCode() {
    return code;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(BaseHolder1 baseHolder1) {
      this();
    }
  }
}
