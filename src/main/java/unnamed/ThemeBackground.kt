/*
 * Immutable value made of eight Int fields describing a theme background: start and end color, top
 * and bottom center, and four corner drawables. equals, hashCode and toString each cover all eight
 * fields, so two instances built from the same arguments behave as the same key in maps and sets.
 */
package unnamed

/**
 * The corner parameters are stored under longer names: for example, leftTop is assigned to
 * leftTopDrawable in the init block.
 */
class ThemeBackground(startColor: Int, endColor: Int, leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int, bottomCenter: Int, topCenter: Int) {

    val startColor: Int
    val endColor: Int
    val topCenter: Int
    val bottomCenter: Int
    val leftTopDrawable: Int
    val leftBottomDrawable: Int
    val rightTopDrawable: Int
    val rightBottomDrawable: Int
    /**
     * Two instances are equal only when all eight fields match; null or any other type is never
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ThemeBackground) {
            return false
        }
        val that = o
        if (startColor != that.startColor) {
            return false
        }
        if (endColor != that.endColor) {
            return false
        }
        if (leftTopDrawable != that.leftTopDrawable) {
            return false
        }
        if (leftBottomDrawable != that.leftBottomDrawable) {
            return false
        }
        if (rightTopDrawable != that.rightTopDrawable) {
            return false
        }
        if (rightBottomDrawable != that.rightBottomDrawable) {
            return false
        }
        return if (bottomCenter != that.bottomCenter) {
            false
        } else topCenter == that.topCenter
    }

    /**
     * Folds the same eight fields that equals compares, multiplying by 31 at each step, so equal
     * objects hash alike, and Int overflow simply wraps. Example: bottomCenter 1, topCenter 2 and
     * the rest 0 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = startColor
        result = 31 * result + endColor
        result = 31 * result + leftTopDrawable
        result = 31 * result + leftBottomDrawable
        result = 31 * result + rightTopDrawable
        result = 31 * result + rightBottomDrawable
        result = 31 * result + bottomCenter
        result = 31 * result + topCenter
        return result
    }

    override fun toString(): String {
        return "ThemeBackground(" +
                "startColor=" + startColor +
                ", endColor=" + endColor +
                ", leftTopDrawable=" + leftTopDrawable +
                ", leftBottomDrawable=" + leftBottomDrawable +
                ", rightTopDrawable=" + rightTopDrawable +
                ", rightBottomDrawable=" + rightBottomDrawable +
                ", bottomCenter=" + bottomCenter +
                ", topCenter=" + topCenter +
                ")"
    }

    init {
        this.startColor = startColor
        this.endColor = endColor
        this.leftTopDrawable = leftTop
        this.leftBottomDrawable = leftBottom
        this.rightTopDrawable = rightTop
        this.rightBottomDrawable = rightBottom
        this.bottomCenter = bottomCenter
        this.topCenter = topCenter
    }
}
