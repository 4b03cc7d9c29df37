/*
 * Returns the BANNER ad format after a checkNotNull, shared through BannerSupplierHolder's
 * instance.
 */
package unnamed;

public final class BannerSupplier implements Provider3 {
   
    @Override
    public final Object get() {
        AdFormat3 format = AdFormat3.BANNER;
        Preconditions.checkNotNull(format);
        return format;
    }

    public static BannerSupplier getInstance() {
        return BannerSupplierHolder.INSTANCE;
    }
}
