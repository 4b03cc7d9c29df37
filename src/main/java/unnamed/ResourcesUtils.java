/*
 * Forwards a density-specific resource lookup to Resources.getValueForDensity, filling outValue in
 * place.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourcesUtils {
    public static void getValueForDensity(Resources res, int id, int density, TypedValue outValue, boolean resolveRefs) {
        res.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
