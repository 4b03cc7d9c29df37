/*
 * Returns Version(1, 7, 10), creating a new instance on every read.
 */
package unnamed

internal object VersionProvider {
    @JvmStatic
    val version: Version
        get() = Version(1, 7, 10)
}
