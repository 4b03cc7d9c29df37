/*
 * Declares one generic method that hands an Emitter of T to the implementer.
 */
package unnamed;

public interface Acceptor<T> {
   void subscribe(Emitter<T> emitter);
}
