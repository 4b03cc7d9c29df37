/*
 * AutoValue type identifying a transport by backend name, extras bytes and priority. builder()
 * presets the priority to DEFAULT, and withPriority rebuilds a copy with a different priority.
 */
package unnamed;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {
    public static Builder builder() {
        // Because priority is preset to DEFAULT, callers may omit it when building.
        return new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
  }
  public abstract String getBackendName();

  public abstract byte[] getExtras();

  public abstract Priority getPriority();

  /** Builder for {@link TransportContext} instances. */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setBackendName(String name);

    public abstract Builder setExtras(byte[] value);

    public abstract Builder setPriority(Priority priority);

    public abstract TransportContext build();
  }

  /** Creates a copy of this {@link TransportContext} with given priority. */
  public TransportContext withPriority(Priority priority) {
    // Extras are passed by reference, so the copy shares the same byte array as this instance.
    return builder()
        .setBackendName(getBackendName())
        .setPriority(priority)
        .setExtras(getExtras())
        .build();
  }

  public boolean hasExtras() {
    // Extras count as present whenever the array is non-null, even if it is empty.
    return getExtras() != null;
  }

  @Override
  public final String toString() {
    // Null extras print as an empty string; otherwise they print as single-line Base64 text.
    return String.format(
        "TransportContext(%s, %s, %s)",
        getBackendName(),
        getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
  }
}
