package unnamed;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Value class holding a set of string properties and related fields.
 */
@AutoValue
public abstract class AutoValueProperties {

  /** Returns a new builder. */
  public static Builder builder() {
    // Starts with an empty mutable map so that the put helpers work before setProperties is
    // called.
    return new AutoValue_AutoValueProperties.Builder().setProperties(new HashMap<String, String>());
  }

  public abstract Integer getRevision();

  public abstract Payload getSource();

  public abstract String getId();

  public abstract long getExpiry();

  public abstract long getTimestamp();

  protected abstract Map<String, String> getRawProperties();

  /** Returns an unmodifiable view of the properties. */
  public final Map<String, String> getProperties() {
    // The view reflects later changes to the raw map, but callers cannot write through it.
    return Collections.unmodifiableMap(getRawProperties());
  }

  /** Convenience method for fetching String property. */
  public final String getString(String key) {
    String value = getRawProperties().get(key);
    // A missing key returns "" rather than null.
    return value == null ? "" : value;
  }

  /** Convenience method for fetching int property. */
  public final int getInt(String key) {
    String value = getRawProperties().get(key);
    // A missing key returns 0. A stored value that is not a valid integer throws
    // NumberFormatException.
    return value == null ? 0 : Integer.valueOf(value);
  }

  /** Convenience method for fetching long property. */
  public final long getLong(String key) {
    String value = getRawProperties().get(key);
    // A missing key returns 0. A stored value that is not a valid long throws
    // NumberFormatException.
    return value == null ? 0 : Long.valueOf(value);
  }

  /**
   * Copies the map so that edits made through the new builder never change this instance.
   */
  public Builder toBuilder() {
    return new AutoValue_AutoValueProperties.Builder()
        .setId(getId())
        .setRevision(getRevision())
        .setSource(getSource())
        .setTimestamp(getTimestamp())
        .setExpiry(getExpiry())
        .setProperties(new HashMap<>(getRawProperties()));
  }

  /** Builder for creating instances of {@link AutoValueProperties}. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setRevision(Integer revision);

    public abstract Builder setSource(Payload source);

    public abstract Builder setId(String id);

    public abstract Builder setExpiry(long expiry);

    public abstract Builder setTimestamp(long timestamp);

    /**
     * Protected so that the map can only be filled through the typed put helpers.
     */
    protected abstract Builder setProperties(Map<String, String> properties);

    protected abstract Map<String, String> getProperties();

    /** Convenience method for adding a string property */
    public final Builder putString(String key, String value) {
      // Writes into the map the builder will build with. A repeated key replaces the earlier
      // value.
      getProperties().put(key, value);
      return this;
    }

    /** Convenience method for adding an int property */
    public final Builder putInt(String key, int value) {
      // Stored as a decimal string, for example 42 becomes "42", and read back by getInt.
      getProperties().put(key, String.valueOf(value));
      return this;
    }

    /** Convenience method for adding a long property */
    public final Builder putLong(String key, long value) {
      getProperties().put(key, String.valueOf(value));
      return this;
    }

    public abstract AutoValueProperties build();
  }
}
