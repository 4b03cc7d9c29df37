/*
 * Declares four constant policy values with no fields or behaviour.
 */
package unnamed;

public enum ExistingWorkPolicy {
   REPLACE,
   KEEP,
   APPEND,
   APPEND_OR_REPLACE;
}
