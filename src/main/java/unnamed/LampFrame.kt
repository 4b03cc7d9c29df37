/*
 * Holds one frame path and returns it unchanged as the label.
 */
package unnamed

/**
 * One lamp digit frame stored at [path]; Glide loads it through the loader registered for
 * StringSupplier2, which reads the file named by the label.
 */
class LampFrame(private val path: String) : StringSupplier2 {
    override fun getLabel(): String = path
}
