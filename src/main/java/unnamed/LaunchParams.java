/*
 * Holds the Context, item list, Bundle and AdSize2 passed to its constructor. The list and Bundle
 * references are stored as given, so later changes by the caller show through.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

public class LaunchParams {
    private final Context context;
    private final List<Item> items;
    private final Bundle bundle;
    private final AdSize2 options;
    
    public LaunchParams(@RecentlyNonNull Context context, @RecentlyNonNull List<Item> paramsList, @RecentlyNonNull Bundle options, AdSize2 adSize) {
        this.context = context;
        this.items = paramsList;
        this.bundle = options;
        this.options = adSize;
    }
}
