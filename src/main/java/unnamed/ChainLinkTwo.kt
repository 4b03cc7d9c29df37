/*
 * An empty open class that extends ChainLinkOne and adds nothing else.
 */
package unnamed

internal open class ChainLinkTwo : ChainLinkOne()
