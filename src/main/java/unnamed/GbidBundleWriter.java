/*
 * Writes a fixed boolean into a Bundle under the key is_gbid; writeTo casts its argument, so that
 * argument must be a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class GbidBundleWriter implements BundleWriter {

  private final boolean gbid;

  @Override
  public final void writeTo(Object paramObject) {
    Bundle bundle = (Bundle)paramObject;
    bundle.putBoolean("is_gbid", this.gbid);
  }

  public GbidBundleWriter(boolean paramBoolean) { this.gbid = paramBoolean; }
}
