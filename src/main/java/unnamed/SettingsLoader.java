/*
 * Loads settings through the scheduler: load() submits a task that reads the request's settings
 * for the key and the device info from the config source and pairs them in a LoadedSettings.
 */
package unnamed;

import org.json.JSONObject;

public final class SettingsLoader implements Loader<LoadedSettings> {
    
    private final Scheduler taskRunner;
    private final ConfigSource2 configSource;
    private final AdEventContext request;
    private final String key;
    
    public SettingsLoader(Scheduler taskRunner,ConfigSource2 configSource,AdEventContext request,String key){
        this.taskRunner = taskRunner;
        this.configSource = configSource;
        this.request = request;
        this.key = key;
    }
    
    @Override
    public final PendingFuture<LoadedSettings> load(){
        // The lookups run inside the submitted task, not in load() itself, and the returned future
        // carries their result.
        return taskRunner.submit(()->{
            JSONObject object = configSource.getSettings(request.requestInfo,key);
            JSONObject deviceInfo = configSource.getDeviceInfo();
            
            return new LoadedSettings(object,deviceInfo);
        });
    }
    
}
