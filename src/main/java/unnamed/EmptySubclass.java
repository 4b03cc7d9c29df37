/*
 * A LoadCallbackBase whose constructor ignores its AdLoaderWrapper argument.
 */
package unnamed;

final class EmptySubclass extends LoadCallbackBase {

  EmptySubclass(AdLoaderWrapper adLoaderWrapper) {}
}
