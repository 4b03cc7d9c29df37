/*
 * Declares one callback that takes a FragmentManager and the attached Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment);
}
