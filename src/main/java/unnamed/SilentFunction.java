/*
 * Script value named "silent" whose evaluation returns itself, ignoring the scope and the
 * parameters.
 */
package unnamed;

import java.util.List;

final class SilentFunction extends NamedValue {

  SilentFunction(ScriptExecutor scriptExecutor, String function) {
    super("silent");
  }

  @Override
  public final ScriptValue evaluate(Scope2 scope, List parameters) {
    return this;
  }
}
