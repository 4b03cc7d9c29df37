/*
 * On success, treats the result as a String and commits it through a SettingsCommitter built from
 * the AdWebView's context and settings store; failures are ignored.
 */
package unnamed;

final class ErrorDialogCallback implements Callback {

    @Override
    public final void onSuccess(Object o) {
        new SettingsCommitter(fragment.getContext(), fragment.getSettings().store, ((String)o)).commit();
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    ErrorDialogCallback(AdWebView adWebView) {
        fragment = adWebView;
    }

    final AdWebView fragment;
}
