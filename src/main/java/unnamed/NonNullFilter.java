package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A {@link MappingFunction} that removes null values from a {@link List}. */
final class NonNullFilter implements MappingFunction {

  static final MappingFunction INSTANCE = new NonNullFilter();

  private NonNullFilter() { }

  @Override
  public final Object apply(Object unfiltered) {
    List<CacheItem> filtered = new ArrayList<>();

    // The input must be a List; anything else throws a ClassCastException.
    for (CacheItem unfilteredItem : (List<CacheItem>) unfiltered) {
      if (unfilteredItem != null) {
        filtered.add(unfilteredItem);
      }
    }
    // A new list is returned every time; the input list is left unchanged.
    return filtered;
  }

}
