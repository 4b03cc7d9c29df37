/*
 * Mutable holder of a public key and value string, both null until assigned.
 */
package unnamed;

final public class StringPair2 {
    public String key;
    public String value;
}
