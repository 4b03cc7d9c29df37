/*
 * Deprecated adapter contract that can be destroyed and reports the classes of its two parameter
 * types, both non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface ParameterizedAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters> {

    void destroy();

    @RecentlyNonNull
    Class<SERVER_PARAMETERS> getServerParametersType();

    @RecentlyNonNull
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();
}
