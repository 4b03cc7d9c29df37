/*
 * Marks a ValueSink2 specialised to Android Bundle values, adding no members.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSource extends ValueSink2<Bundle>
{
}
