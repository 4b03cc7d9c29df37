package unnamed

/**
 * A Source that can also report how many items it holds.
 */
interface Counted<R> : Source<R> {
    fun count(): Int
}
