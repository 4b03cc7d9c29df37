/*
 * Writes the stored partner version into the Bundle passed to accept, under the "omid_v" key,
 * through BundleUtils.putStringIfNotNull.
 */
package unnamed;

import android.os.Bundle;

public final class OmidPartnerBundle implements ConfigHolder2 {

  private final String version;

  @Override
  public final void accept(Object bundle) {
    BundleUtils.putStringIfNotNull((Bundle) bundle, "omid_v", version);
  }

  public OmidPartnerBundle(String omidPartnerVersion) {
    this.version = omidPartnerVersion;
  }
}
