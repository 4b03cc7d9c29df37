/*
 * An open, module-internal subclass that adds nothing to LegacyBase2.
 */
package unnamed

internal open class LegacyBase : LegacyBase2()
