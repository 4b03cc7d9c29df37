/*
 * Script function value holding parameter names, body expressions and the scope it was defined in.
 * A call creates a child of that defining scope and binds each parameter to the caller-resolved
 * argument, or to UNDEFINED. It then resolves the body expressions in order until one yields a
 * ReturnValue, whose inner value becomes the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TemplateFunction extends NamedValue {
    protected final List argumentNames;
    protected final List bodyExpressions;
    protected Scope2 scope;

    /**
     * Copy constructor: the name and body lists are copied into new lists, but the defining scope
     * is shared.
     */
    private TemplateFunction(final TemplateFunction other) {
        super(other.name);
        this.argumentNames = new ArrayList(other.argumentNames.size());
        this.argumentNames.addAll(other.argumentNames);
        this.bodyExpressions = new ArrayList(other.bodyExpressions.size());
        this.bodyExpressions.addAll(other.bodyExpressions);
        this.scope = other.scope;
    }

    @Override
    public final ScriptValue evaluate(final Scope2 callsiteScope, final List callsiteArguments) {
        // A child of the defining scope, not the caller's, so the body sees definition-time
        // bindings plus its own parameters.
        final Scope2 localScope = this.scope.createChild();

        for (int i = 0; i < this.argumentNames.size(); ++i) {
            if (i < callsiteArguments.size()) {
                // Arguments are resolved in the caller's scope before binding; arguments beyond
                // the parameter count are ignored.
                localScope.declare((String)this.argumentNames.get(i), callsiteScope.resolve((ScriptValue)callsiteArguments.get(i)));
            } else {
                localScope.declare((String)this.argumentNames.get(i), ScriptValue.UNDEFINED);
            }
        }

        for (final ScriptValue expression : (List<ScriptValue>) this.bodyExpressions) {
            ScriptValue results = localScope.resolve(expression);
            // When the result is an Identifier, the same expression is resolved once more in the
            // local scope.
            if (results instanceof Identifier) {
                results = localScope.resolve(expression);
            }

            if (results instanceof ReturnValue) {
                return ((ReturnValue) results).getValue();
            }
        }

        // Reached when no body expression produced a ReturnValue, including an empty body.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new TemplateFunction(this);
    }

    public TemplateFunction(final String name, final List argumentNames, final List body, final Scope2 scope) {
        super(name);
        this.argumentNames = new ArrayList();

        this.scope = scope;
        if (!argumentNames.isEmpty()) {
            // Each parameter is stored as the string form of its script value.
            for (final ScriptValue argument : (List<ScriptValue>) argumentNames) {
                this.argumentNames.add(argument.toStr());
            }
        }

        this.bodyExpressions = new ArrayList(body);
    }
}
