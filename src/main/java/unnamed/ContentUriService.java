/*
 * Binder interface declaring calls that fetch signals, send click and impression URL lists with
 * results delivered to callbacks, register a listener, and pass wrapped views and touch events.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface ContentUriService extends IInterface
{
    void fetchSignals(final ObjectWrapper3 p0, final SignalRequest p1, final SignalCallback p2);
    
    void updateClickUrls(final List<Uri> p0, final ObjectWrapper3 p1, final UrlsCallback p2);
    
    void updateImpressionUrls(final List<Uri> p0, final ObjectWrapper3 p1, final UrlsCallback p2);
    
    void registerListener(final ServiceListener p0);
    
    void attachView(final ObjectWrapper3 p0);
    
    void reportTouchEvent(final ObjectWrapper3 p0);
}
