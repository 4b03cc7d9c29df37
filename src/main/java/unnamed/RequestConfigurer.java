/*
 * Request mutator that stamps a stored AdFormat3, key, options and path onto a request. The object
 * from request.OooOo().OooOo() gets config and is stored back with OooOoO0. Then the object from
 * request.OooOo0().OooOo() gets key and options and is stored with OooOo0O, and finally the path
 * is set.
 */
package unnamed;

final class RequestConfigurer implements RequestMutator {
    private final AdFormat3 config;
    private final String key;
    private final com.google.android.gms.internal.ads.o00O00 options;
    private final String path;

    @Override
    public final void apply(com.google.android.gms.internal.ads.o00000O request) {
        AdFormat3 config = this.config;
        String key = this.key;
        com.google.android.gms.internal.ads.o00O00 options = this.options;
        String path = this.path;
        // Each nested object is changed on a separate reference and then handed back to request
        // through its own setter.
        com.google.android.gms.internal.ads.OooOOO0 builder = request.OooOo().OooOo();
        builder.OooOOOo(config);
        request.OooOoO0(builder);
        com.google.android.gms.internal.ads.o0O0O00 extras = request.OooOo0().OooOo();
        extras.OooOOOo(key);
        extras.OooOOo0(options);
        request.OooOo0O(extras);
        request.OooOOo0(path);
    }

    RequestConfigurer(AdFormat3 config, String key, com.google.android.gms.internal.ads.o00O00 options, String path) {
        this.config = config;
        this.key = key;
        this.options = options;
        this.path = path;
    }
}
