/*
 * Base for character matchers whose toString returns one fixed description string.
 */
package unnamed;

import com.google.common.base.CharMatcher;

abstract class NamedMatcher extends CharMatcher {
    private final String description = "CharMatcher.none()";

    NamedMatcher(String name) {
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
