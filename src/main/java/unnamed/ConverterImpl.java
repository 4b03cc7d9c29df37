/*
 * Implements ResultListener7 over JsEngine and declares no members of its own.
 */
package unnamed;

final class ConverterImpl implements ResultListener7<JsEngine> {
}
