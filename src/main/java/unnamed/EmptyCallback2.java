/*
 * A Callback with no members of its own, reachable only through the shared INSTANCE since the
 * constructor is private.
 */
package unnamed;

final class EmptyCallback2 implements Callback {
   static final Callback INSTANCE = new EmptyCallback2();

   private EmptyCallback2() {
   }
}
