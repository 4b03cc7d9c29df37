package unnamed;

import java.util.List;

/**
 * A store of values looked up by string keys.
 */
public interface StringStore {

  /**
   * Determines if there is an entry present in the store with the passed in key.
   */
  boolean hasEntry(String key);

  /**
   * No contract is stated for how this differs from hasEntry.
   */
  boolean isStored(String key);

  /**
   * Provides a list of values associated with the passed in key.
   *
   * @param key Key to look up values for.
   * @return List of values associated with the passed in key.
   */
  List<String> listValues(String key);

  /**
   * Applies a change to the store.
   */
  void update(StoreChange change);
}
