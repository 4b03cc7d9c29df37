/*
 * Abstract factory that creates fragments by class name through Fragment.instantiate, and leaves
 * view presence and lookup by id to subclasses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory {
    @Deprecated
    public Fragment instantiate(Context context, String className, Bundle bundle) {
        return Fragment.instantiate(context, className, bundle);
    }

    public abstract boolean hasView();

    public abstract View findViewById(int id);
}
