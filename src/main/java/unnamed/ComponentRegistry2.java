/*
 * Abstract configured task that must supply worker, session and logger components plus a request
 * router.
 */
package unnamed;

public abstract class ComponentRegistry2 extends ConfiguredTask
{
    public abstract WorkerComponent getWorker();
    
    public abstract SessionComponent getSession();
    
    public abstract LoggerComponent getLogger();
    
    public abstract RequestRouter getCache2();
}
