/*
 * Provider returning the shared AppModule scheduler after passing it to fl6.OooO0O0; getInstance
 * returns a holder's shared instance.
 */
package unnamed;

public final class ConfigSupplier2 implements Provider3 {

    @Override
    public final Object get() {
        Scheduler scheduler = AppModule.scheduler;
        fl6.OooO0O0(scheduler);
        return scheduler;
    }

    public static ConfigSupplier2 getInstance() {
        return DefaultInstanceHolder2.instance;
    }
}
