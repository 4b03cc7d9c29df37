/*
 * An empty open class that extends ChainLinkFour and adds nothing else.
 */
package unnamed

internal open class ChainLinkFive : ChainLinkFour()
