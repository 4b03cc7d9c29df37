/*
 * Consumer that calls initialize with a stored Context on each AppLifecycleListener it receives;
 * an argument of any other type fails the cast.
 */
package unnamed;

import android.content.Context;

final class ContextInitializer4 implements Consumer2
{
    private final Context context;
    
    @Override
    public final void accept(final Object listener) {
        ((AppLifecycleListener)listener).initialize(this.context);
    }
    
    ContextInitializer4(final Context context) {
        this.context = context;
    }
}
