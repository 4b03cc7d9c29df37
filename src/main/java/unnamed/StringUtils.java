package unnamed;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * String utility helper class.
 */
public class StringUtils {

  private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(.*?)\\}");

  /**
   * Check string is null or empty using {@link String#trim()}
   *
   * @param val string val
   * @return the result
   */
  @EnsuresNonNullIf(expression = "#1", result = false)
  public static boolean isNullOrBlank(String val) {
    // Whitespace-only strings count as blank; trim strips only characters up to U+0020, so other
    // Unicode spaces are kept.
    return val == null || val.trim().isEmpty();
  }
}
