/*
 * Singleton mapping function that wraps a string token name in a TrustlessTokenWriter and maps
 * null to null; non-strings fail the cast.
 */
package unnamed;

final class TokenMapper implements MappingFunction {
  static final MappingFunction STRING_MAPPER = new TokenMapper();

  @Override
  public final Object apply(Object objectTokenName) {
    String tokenName = (String) objectTokenName;
    return tokenName == null ? null : new TrustlessTokenWriter(tokenName);
  }

  private TokenMapper() {}
}
