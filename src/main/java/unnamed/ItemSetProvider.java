/*
 * NamedExtras that also exposes a set of ItemEntry values.
 */
package unnamed;

import java.util.Set;

public interface ItemSetProvider extends NamedExtras { Set<ItemEntry> getItems(); }
