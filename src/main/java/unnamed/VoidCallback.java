/*
 * Callback typed on Void that declares no members of its own.
 */
package unnamed;

final class VoidCallback implements Callback<Void> {
}
