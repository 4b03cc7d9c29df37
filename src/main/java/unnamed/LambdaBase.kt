/*
 * A base for serializable function objects that return the arity they were given and build their
 * string form with LambdaRenderer.
 */
package unnamed

import java.io.Serializable

abstract class LambdaBase<R>(private val arity: Int) : Counted<R>, Serializable {
    override fun count(): Int { return arity }
    
    override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
