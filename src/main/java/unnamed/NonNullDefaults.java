/*
 * Empty interface carrying the JSR-305 parameters-non-null default annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults {
}
