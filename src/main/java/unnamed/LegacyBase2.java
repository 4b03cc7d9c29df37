/*
 * Deprecated abstract base class that declares no members.
 */
package unnamed;

@Deprecated
public abstract class LegacyBase2 {}
