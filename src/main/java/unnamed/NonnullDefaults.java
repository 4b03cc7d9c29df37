package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/** Carries the default nullness annotation for parameters. */
@ParametersAreNonnullByDefault
public final class NonnullDefaults {}
