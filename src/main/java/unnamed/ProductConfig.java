/*
 * Holds a product type that is set once through a Builder, which refuses to build without one.
 */
package unnamed;

public final class ProductConfig {
    private final String productType;

    ProductConfig(Builder builder) {
        this.productType = Builder.readProductType(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final String getProductType() {
        return this.productType;
    }

    public static class Builder {
        private String productType;

        Builder() {
        }

        static String readProductType(Builder builder) {
            return builder.productType;
        }

        /**
         * Returns the same builder so calls can be chained; calling it again overwrites the
         * earlier value.
         */
        public Builder setProductType(String str) {
            this.productType = str;
            return this;
        }

        public ProductConfig build() {
            // Only a null type is rejected, and the check runs at build time rather than in
            // setProductType.
            if (this.productType != null) {
                return new ProductConfig(this);
            }
            throw new IllegalArgumentException("Product type must be set");
        }
    }
}
