/*
 * Generic function from F to T; equals is redeclared to take a nullable argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface Mapper<F, T> {

    T apply(F input);

    @Override
    boolean equals(@CheckForNull Object object);
}
