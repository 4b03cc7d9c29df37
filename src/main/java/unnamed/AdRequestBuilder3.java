/*
 * Each static factory creates a fresh builder and applies one setting (class, extras or config)
 * through the inherited chaining methods.
 */
package unnamed;

public class AdRequestBuilder3 extends RequestBuilderBase<AdRequestBuilder3> {
    public static AdRequestBuilder3 ofClass(Class<?> type) {
        return (new AdRequestBuilder3()).withClass(type);
    }

    public static AdRequestBuilder3 ofExtras(Extras extras) {
        return (new AdRequestBuilder3()).withExtras(extras);
    }

    public static AdRequestBuilder3 ofConfig(AdConfig config) {
        return (new AdRequestBuilder3()).withConfig(config);
    }
}
