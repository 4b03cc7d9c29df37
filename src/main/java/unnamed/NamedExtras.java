/*
 * Interface for an object exposing a name and a byte array of extras.
 */
package unnamed;

public interface NamedExtras
{
    byte[] getExtras();
    
    String getName();
}
