/*
 * Empty class targeted at API level 21 (Lollipop); it declares no members.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Api21Compat {
}
