/*
 * Synchronized registry that appends each newly registered library name to a comma-separated
 * version string.
 */
package unnamed;

import java.util.HashSet;

public final class LibraryRegistry {
    private static final HashSet<String> libraryNames = new HashSet<>();
    private static String libraryVersion = "goog.exo.core";

    public static synchronized void registerLibrary(String name) {
        // HashSet.add returns false for a repeat, so a duplicate name leaves the string unchanged.
        if (libraryNames.add(name)) {
            LibraryRegistry.libraryVersion = libraryVersion + ", " + name;
        }
    }

    public static synchronized String getVersion() {
        return libraryVersion;
    }
}
