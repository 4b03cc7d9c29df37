/*
 * An empty open class that extends ChainLinkThree and adds nothing else.
 */
package unnamed

internal open class ChainLinkFour : ChainLinkThree()
