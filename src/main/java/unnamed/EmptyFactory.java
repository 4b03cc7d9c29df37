/*
 * Implements ItemFactory for FactoryItem with no members of its own.
 */
package unnamed;

final class EmptyFactory implements ItemFactory<FactoryItem>
{
}
