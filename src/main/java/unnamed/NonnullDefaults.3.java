/*
 * Empty final class whose only content is the parameters-non-null-by-default annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonnullDefaults {}
