/*
 * Implements ResultListener7 for JsEngine without overriding any method.
 */
package unnamed;

final class NoOpListener3 implements ResultListener7<JsEngine> {
}
