/*
 * Background thread that appends each map entry as a query parameter to a fixed endpoint URI and
 * passes the resulting string to Logger.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class EventPingThread extends Thread {
    final Map params;

    EventPingThread(ReportContext reportContext, Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        Map map;
        Uri.Builder builder;
        map = this.params;
        builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();

        for (String key : (Set<String>) map.keySet()) {
            // Every value must be a String; any other value type throws ClassCastException in run.
            builder.appendQueryParameter(key, (String) map.get(key));
        }

        Logger.log(builder.build().toString());
    }
}
