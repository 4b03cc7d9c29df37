/*
 * Interface that turns an integer flag and a token string into a renderer factory for AdT.
 */
package unnamed;

public interface AdLoaderFactory<AdT> {
    NativeAdRendererFactory<AdT> createAdLoader(int flag, String token);
}
