/*
 * Groups a Scheduler, a ResponseHolder and an AdResponseHolder into one value whose public final
 * fields are set once by the constructor.
 */
package unnamed;

public final class AdLoadHolder<R extends AdResponse<AdT>, AdT extends AdHolder> {
    public final AdResponseHolder<R, AdT> adLoader;
    public final ResponseHolder adSettings;
    public final Scheduler requestConfig;

    public AdLoadHolder(Scheduler requestConfig, ResponseHolder adSettings, AdResponseHolder<R, AdT> adLoader) {
        this.requestConfig = requestConfig;
        this.adSettings = adSettings;
        this.adLoader = adLoader;
    }
}
