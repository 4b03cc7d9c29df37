/*
 * An empty open class that extends ChainLinkTwo and adds nothing else.
 */
package unnamed

internal open class ChainLinkThree : ChainLinkTwo()
