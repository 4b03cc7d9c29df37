/*
 * Interface for objects that report an int version.
 */
package unnamed;

public interface VersionedItem {
	int getVersion();
}
