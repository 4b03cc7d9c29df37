package unnamed

/**
 * A Function that can also report how many items it holds.
 */
interface Counted<R> : Function<R> {
    fun count(): Int
}
