package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

/**
 * Callback base with empty default hooks for cancel, error, start and AdError events; subclasses
 * must implement only onComplete.
 */
public abstract class EventCallback2
{
    public void onCancel() {
    }
    
    public void onError() {
    }
    
    public abstract void onComplete();
    
    public void onEvent(@RecentlyNonNull final AdError adError) {
    }
    
    public void onStart() {
    }
}
