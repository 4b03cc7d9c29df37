/*
 * Request parameter holder whose builder constructor ignores the builder, so name and options stay
 * null until assigned.
 */
package unnamed;

final class ParamsHolder implements RequestParams {
    public String name;
    public AdConfig options;

    private ParamsHolder() {
    }

    ParamsHolder(Builder builder) {
        this();
    }
}
