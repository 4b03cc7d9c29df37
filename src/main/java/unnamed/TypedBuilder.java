/*
 * Builder extending BaseBuilder with withLevel, which takes an int and returns a TypedBuilder.
 */
package unnamed;

public interface TypedBuilder extends BaseBuilder {
    TypedBuilder withLevel(int i);
}
