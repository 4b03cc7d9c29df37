/*
 * Implements a script function named "getValue": it looks up a tag by key and falls back to a
 * caller-supplied default.
 */
package unnamed;

import java.util.List;

final class GetValueFunction extends NativeFunction {
    final TagStore tagStore;

    /**
     * parent and str are not kept; only the tag store is.
     */
    GetValueFunction(ParentScope parent, String str, TagStore store) {
        super("getValue");
        tagStore = store;
    }

    /**
     * Both arguments are resolved before use. For getValue("k", "d"), the result is a StringValue
     * of tag "k" if the store has it, otherwise the resolved "d".
     */
    @Override
    public final TypedValue evaluate(EvaluationContext context, List list) {
        ArgumentChecks.checkArgCount("getValue", 2, list);
        TypedValue keyValue = context.resolve((TypedValue) list.get(0));
        TypedValue defaultValue = context.resolve((TypedValue) list.get(1));
        String key = keyValue.asString();
        String tagValue = tagStore.getTag(key);
        return tagValue != null ? new StringValue(tagValue) : defaultValue;
    }
}
