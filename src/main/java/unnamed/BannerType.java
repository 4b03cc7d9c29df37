/*
 * Singleton provider whose name is the fixed string "banner".
 */
package unnamed;

public final class BannerType implements Provider {

    public static BannerType getInstance() {
        return SingletonHolder.INSTANCE;
    }


    @Override
    public final Object getName() {
        return "banner";
    }
}
