/*
 * Returns Version.DEFAULT as a string, or null when that class can't be loaded.
 */
package unnamed;

public final class LibraryVersion {
    public static String getLibraryVersion() {
        try {
            return Version.DEFAULT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
