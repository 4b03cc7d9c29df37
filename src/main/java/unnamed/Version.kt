/*
 * Each component must lie in 0..255 and gets its own byte of code; ordering, equality and hashing
 * all use code, while toString shows the three parts.
 */
package unnamed

/**
 * 版本号编码成一个数字，这样能比较大小
 */
class Version(private val major: Int, private val minor: Int, private val patch: Int) :
    Comparable<Version> {
    private val code: Int

    private fun encode(maj: Int, min: Int, pat: Int): Int {
        if (maj !in 0..255 || min !in 0..255 || pat !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $maj.$min.$pat")
        }
        // Example: 1.2.3 gives 65536 + 512 + 3 = 66051; the range check keeps one part from
        // spilling into the next byte.
        return (maj shl 16) + (min shl 8) + pat
    }

    override fun compareTo(v: Version): Int {
        // code is at most 16777215, so this subtraction cannot overflow.
        return code - v.code
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Version) {
            return false
        }
        return code == o.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object VersionCompanion {
        @JvmField
        val DEFAULT = VersionProvider.version
    }

    init {
        code = encode(major, minor, patch)
    }
}
