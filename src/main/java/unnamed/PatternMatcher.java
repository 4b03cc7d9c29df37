/*
 * Returns the first substring of an input that matches a regex read from a config flag at
 * construction; if the flag value fails to compile, pattern stays null and findMatch returns null
 * for every input.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher {
    private final Pattern pattern;

    public PatternMatcher() {
        Pattern p;
        try {
            Flag<String> flag = ConfigFlags.MATCH_PATTERN;
            p = Pattern.compile(FlagProvider.getInstance().getValue(flag));
        } catch (PatternSyntaxException e) {
            p = null;
        }
        this.pattern = p;
    }

    public final String findMatch(String input) {
        Pattern p = this.pattern;
        if (p != null && input != null) {
            Matcher m = p.matcher(input);
            // group() is the whole text of the first match; null input or no match gives null.
            if (m.find()) return m.group();
        }
        return null;
    }
}
