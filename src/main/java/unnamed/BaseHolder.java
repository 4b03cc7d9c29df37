package unnamed;

/* package */ abstract class BaseHolder {
}
