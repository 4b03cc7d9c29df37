/*
 * Exception for a dependency cycle; its message lists the cycle's dependencies in list order, and
 * the list itself is kept.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends DependencyException {
    private final List<Dependency> cycle;

    public DependencyCycleException(List<Dependency> cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        this.cycle = cycle;
    }
}
