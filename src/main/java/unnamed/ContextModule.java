/*
 * Immutable holder for one optional string value, which may be null.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ContextModule {
  @Nullable private final String value;

  public ContextModule(@Nullable String str) {
    this.value = str;
  }

  @Nullable
  public final String getValue() {
    return this.value;
  }
}
