/*
 * An empty open class that extends LegacyBase and adds nothing else.
 */
package unnamed

internal open class ChainLinkOne : LegacyBase()
