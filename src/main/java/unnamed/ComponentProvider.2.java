/*
 * Interface exposing a component's scope and state through two getters.
 */
package unnamed;

public interface ComponentProvider {

    ComponentScope getScope();

    ComponentState getState();
}
