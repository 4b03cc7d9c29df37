/*
 * An abstract TabViewFactory base that holds a tag provider and a flag and exposes them only to
 * subclasses through protected getters.
 */
package unnamed

abstract class TaggedFlag(private val tag: TabTagProvider, private val flag: Boolean) : TabViewFactory {
    protected fun getFlag(): Boolean { return flag }
    protected fun getTag(): TabTagProvider { return tag }
}
