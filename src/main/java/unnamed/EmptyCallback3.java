/*
 * Stateless singleton Callback2, reachable only through INSTANCE because the constructor is
 * private.
 */
package unnamed;

final class EmptyCallback3 implements Callback2 {
    static final Callback2 INSTANCE = new EmptyCallback3();

    private EmptyCallback3() {
    }
}
