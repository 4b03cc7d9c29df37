/*
 * Script builtin named "log" that evaluates its arguments in the caller's scope and passes them to
 * the host's logger, with the silent and async flags fixed at construction. With one argument,
 * that argument is the message, logged at level 3 with no extras. With two or more, the first is a
 * level code, the second the message, and up to three more become extra strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends BuiltinFunction {

    final boolean logAsync;
    final boolean logSilently;
    final LoggingHost host;

    public LogFunction(LoggingHost self, boolean logSilently, boolean logAsync) {
        super("log");

        this.host = self;
        this.logSilently = logSilently;
        this.logAsync = logAsync;
    }

    @Override
    public final Value execute(Scope scope, List list) {
        // The count is checked before any argument is evaluated, so no argument expression runs
        // when there are none.
        ArgUtils.checkMinArgs("log", 1, list);

        if (list.size() == 1) {
            LoggingHost.getLogger(host)
                    .log(3, scope.evaluate((Value) list.get(0)).asString(), Collections.emptyList(), logSilently, logAsync);

            return Value.UNDEFINED;
        }

        int levelCode = ArgUtils.toInt(scope.evaluate((Value) list.get(0)).asNumber());

        // Map the script's level code to the logger's level.
        int logLevel;
        // Code 2 maps to 4, 3 to 1, 5 to 5 and 6 to 2. Any other code, such as 1 or 4, falls back
        // to 3, the same level used for single-argument calls.
        switch (levelCode) {
            case 2:
                logLevel = 4;
                break;

            case 3:
                logLevel = 1;
                break;

            case 5:
                logLevel = 5;
                break;

            case 6:
                logLevel = 2;
                break;

            default:
                logLevel = 3;
                break;
        }


        // The message is evaluated after the level, which keeps the order of side effects in the
        // arguments.
        String message = scope.evaluate((Value) list.get(1)).asString();

        if (list.size() == 2) {
            LoggingHost.getLogger(host)
                    .log(logLevel, message, Collections.emptyList(), logSilently, logAsync);

            return Value.UNDEFINED;
        }

        List<String> v = new ArrayList<>();
        // Taking the minimum with 5 keeps only indices 2 to 4. With seven arguments, indices 5 and
        // 6 are never evaluated, so their side effects do not run.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            v.add(scope.evaluate((Value) list.get(i)).asString());
        }

        LoggingHost.getLogger(host)
                .log(logLevel, message, v, logSilently, logAsync);

        return Value.UNDEFINED;
    }

}
