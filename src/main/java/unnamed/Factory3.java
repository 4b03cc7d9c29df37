/*
 * Maps a Format to an int; DEFAULT and DEPRECATED_DEFAULT share one DefaultFactory3 instance.
 */
package unnamed;

public interface Factory3 {
    public static final Factory3 DEFAULT = new DefaultFactory3();
    @Deprecated
    public static final Factory3 DEPRECATED_DEFAULT = DEFAULT;

    int create(Format format);
}
