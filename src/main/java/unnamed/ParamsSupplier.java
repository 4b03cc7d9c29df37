/*
 * Loader whose load() returns an already completed future holding a new AccountParams built from
 * the stored account name and type, with no asynchronous work.
 */
package unnamed;

public final class ParamsSupplier implements Loader<AccountParams> {

  private final String accountName;

  private final String accountType;

  @Override
  public ListenableFuture<AccountParams> load() {
    return Futures.immediateFuture(new AccountParams(accountName, accountType));
  }

  ParamsSupplier(String accountName, String accountType) {
    this.accountName = accountName;
    this.accountType = accountType;
  }
}
