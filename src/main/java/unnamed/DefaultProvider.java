package unnamed;

/* package */ final class DefaultProvider implements TypeBinding<BoundType> {
}
