package unnamed;

/** Predicate for {@link WrapperItem} instances that wrap a given target item. */
/* package */ final class WrappedItemPredicate implements Predicate2 {

  private final Listener2 target;

  /* package */ WrappedItemPredicate(Listener2 target) {
    this.target = target;
  }

  @Override
  public final boolean apply(Object input) {
    // Inputs that are not a WrapperItem, including null, give false. A match uses equals on the
    // wrapped item.
    return input instanceof WrapperItem && ((WrapperItem) input).wrapped.equals(target);
  }
}
