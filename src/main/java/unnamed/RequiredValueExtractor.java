/*
 * Returns the stored value for any non-null input; a null input yields ja6.OooO0OO wrapping a
 * StatusException with code 1.
 */
package unnamed;

final class RequiredValueExtractor implements p96 {
  private final sa6 value;

  @Override
  public final sa6 OooO00o(Object obj) {
    sa6 arg = this.value;

    return obj != null
            ? arg
            : ja6.OooO0OO(
                    new StatusException(
                            1, "Retrieve required value in native ad response failed."));
  }

  RequiredValueExtractor(sa6 value) {
    super();
    this.value = value;
  }
}
