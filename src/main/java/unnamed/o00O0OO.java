package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Load callback: the first method receives a failure, the second the loaded ad.
 */
public abstract class o00O0OO<AdT> {
    public abstract void OooO00o(@RecentlyNonNull AdError2 adError);

    public abstract void OooO0O0(@RecentlyNonNull AdT ad);
}
