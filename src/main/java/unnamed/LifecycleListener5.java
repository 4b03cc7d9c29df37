/*
 * Callback interface for start, stop and destroy events.
 */
package unnamed;

public interface LifecycleListener5 {
    void onStart();
    
    void onStop();
    
    void onDestroy();
}
