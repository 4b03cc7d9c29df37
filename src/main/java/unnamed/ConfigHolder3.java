/*
 * Holds an empty string map and an empty integer list; the constructor ignores its argument.
 */
package unnamed;

public final class ConfigHolder3 {
    private final ImmutableMapBase<String, String> stringMap = ImmutableMapBase.empty();
    private final ImmutableList3<Integer> integerList = ImmutableList3.empty();

    ConfigHolder3(Placeholder5 placeholder5) {
    }
}
