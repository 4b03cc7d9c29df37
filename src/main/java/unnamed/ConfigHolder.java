/*
 * Declares a deprecated contract, extending Configurable, for reading enabled and ready states,
 * options, a config object and a non-null map of named boolean flags.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.Map;

@Deprecated
public abstract interface ConfigHolder extends Configurable
{
  public abstract boolean isEnabled();

  public abstract Options getOptions();

  @Deprecated
  @RecentlyNonNull
  public abstract Settings3 getConfig();

  @RecentlyNonNull
  public abstract Map<String, Boolean> getFlags();

  public abstract boolean isReady();
}
