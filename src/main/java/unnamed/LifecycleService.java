/*
 * Service that exposes an androidx Lifecycle by calling the matching ServiceLifecycleDispatcher
 * method before each superclass callback, so observers of getLifecycle follow the service's state.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleService extends Service implements LifecycleOwner {

    private final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        lifecycleRegistry.onServicePreSuperOnBind();
        // Returning null from onBind means clients cannot bind, even though the bind is still
        // reported to the lifecycle.
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onStart(Intent intent, int startId) {
        // The dispatcher must run before super, as its method names require, so the start event is
        // posted in step with the service.
        lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default Service.onStartCommand calls onStart, so the start event is still dispatched
        // through the override above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        // Created is dispatched before the superclass runs, which matches the order the dispatcher
        // expects.
        lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Dispatching before super.onDestroy lets observers see the destroy while the service is
        // still intact.
        lifecycleRegistry.onServicePreSuperOnDestroy();
        super.onDestroy();
    }
}
