/*
 * Declares an empty, deprecated class with no members or behavior.
 */
package unnamed;

@Deprecated
public class LegacyAdStub {
}
