/*
 * Keeps a HashSet of UriEntry values, each pairing a Uri with a boolean flag. Adding an entry
 * equal to one already present (same Uri and same flag) leaves the set unchanged, so the count is
 * of distinct pairs. Two instances are equal when they hold the same pairs.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * Set of {@link UriEntry}.
 */
public final class UriObserverSet {

    private final Set<UriEntry> uriObservers = new HashSet<>();

    /**
     * Adds an observer.
     *
     * @param uri       Entry URI.
     * @param recursive Flag stored with the URI.
     */
    public void addObserver(Uri uri, boolean recursive) {
        UriEntry entry = new UriEntry(uri, recursive);
        uriObservers.add(entry);
    }

    /**
     * Returns the observers.
     */
    public Set<UriEntry> getObservers() {
        // Returns the backing set itself, so changes made through it alter this object, including
        // its equals and hashCode.
        return uriObservers;
    }

    /**
     * Returns count of URI observers.
     */
    public int getObserverCount() {
        return uriObservers.size();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o != null && UriObserverSet.class == o.getClass()) && uriObservers.equals(((UriObserverSet) o).uriObservers);
    }

    public int hashCode() {
        return uriObservers.hashCode();
    }

    /**
     * Wrapper for a URI.
     */
    public static final class UriEntry {

        private final Uri uri;
        private final boolean recursive;

        UriEntry(Uri uri, boolean recursive) {
            this.uri = uri;
            this.recursive = recursive;
        }

        public Uri getUri() {
            return this.uri;
        }

        public boolean isRecursive() {
            return this.recursive;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || UriEntry.class != obj.getClass()) {
                return false;
            }
            UriEntry other = (UriEntry) obj;
            // Entries are equal only when both the flag and the Uri match. A null uri makes equals
            // and hashCode throw NullPointerException.
            if (this.recursive != other.recursive || !this.uri.equals(other.uri)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            // For example, a Uri hash of 10 gives 311 when the flag is true and 310 when it is
            // false.
            return (this.uri.hashCode() * 31) + (this.recursive ? 1 : 0);
        }
    }
}
