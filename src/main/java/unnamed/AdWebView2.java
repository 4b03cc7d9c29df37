/*
 * BaseProcessor bound to a scope, with an optional Host view that defaults to null.
 */
package unnamed;

public final class AdWebView2 extends BaseProcessor { public AdWebView2(ParentScope scope) { super(scope, null); } public AdWebView2(ParentScope scope, Host view) { super(scope, view); } }
