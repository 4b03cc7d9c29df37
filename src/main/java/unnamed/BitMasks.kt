/*
 * hasAnyBits is true when clearing mask's bits changes bits, meaning they overlap.
 */
package unnamed

private fun clearBits(bits: Int, mask: Int) = mergeBits(bits, 0, mask)

fun hasAnyBits(bits: Int, mask: Int) = bits != clearBits(bits, mask)

private fun mergeBits(to: Int, from: Int, mask: Int) = to and mask.inv() or (from and mask)
