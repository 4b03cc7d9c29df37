/*
 * Reads the configuration from the wrapped AdRequestParams3 on each call, untyped through get and
 * as Configuration2 through getResultFuture.
 */
package unnamed;

public final class ResultSupplier implements Provider3 {

    private final AdRequestParams3 holder;

    @Override
    public final Object get() {
        return holder.getConfiguration();
    }

    public final Configuration2 getResultFuture() {
        return holder.getConfiguration();
    }

    public ResultSupplier(AdRequestParams3 adRequestParams3) {
        holder = adRequestParams3;
    }
}
