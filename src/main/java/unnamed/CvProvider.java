/*
 * Interface that supplies a ClickSource through its single provideComponent method.
 */
package unnamed;

public interface CvProvider {
    ClickSource provideComponent();
}
