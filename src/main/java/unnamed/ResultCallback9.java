/*
 * Records on the loader's metadata whether an asynchronous result arrived: OooOOOO receives false
 * when OooO00o gets an error and true when OooO0O0 gets a value.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ResultCallback9 implements ea6 {
    final CachedResponseLoader loader;

    @Override
    public final void OooO00o(Throwable error) {
        this.loader.metadata.OooOOOO(false);
    }

    ResultCallback9(CachedResponseLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void OooO0O0(@NullableDecl Object obj) {
        uf3 result = (uf3) obj;
        this.loader.metadata.OooOOOO(true);
    }
}
