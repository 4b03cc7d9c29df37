/*
 * Holds one eagerly created instance, exposed to Java as a static field.
 */
package unnamed

class SharedInstance private constructor() {
    companion object {
        @JvmField
        val instance: SharedInstance = SharedInstance()
    }
}
