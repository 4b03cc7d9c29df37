/*
 * Interface for anything that yields a single value as an Object.
 */
package unnamed;

public interface ValueSource {
	
	Object getValue();

}
