/*
 * Declares an abstract CharMatcher subtype that adds no members of its own.
 */
package unnamed;

import com.google.common.base.CharMatcher;

abstract class BaseHelper2 extends CharMatcher {}
