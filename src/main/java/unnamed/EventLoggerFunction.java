/*
 * Script function registered as "internal.eventLogger". It checks the argument count against 3 and
 * evaluates an event name, a timestamp and a parameter object. It forwards them to an EventLogger
 * and returns undefined.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends ScriptFunction {

  private final EventLogger eventLogger;

  public EventLoggerFunction(EventLogger eventLogger) {
    super("internal.eventLogger");
    this.eventLogger = eventLogger;
  }

  @Override
  public final ScriptValue execute(ScriptScope scope, List args) {
    ScriptArgs.checkCount(name, 3, args);
    String eventName = scope.evaluate((ScriptValue) args.get(0)).asString();
    // The evaluated number goes through ScriptArgs.toInteger and is then widened to a long
    // millisecond timestamp.
    long eventTimestampMillis =
        (long) ScriptArgs.toInteger(scope.evaluate((ScriptValue) args.get(1)).asNumber());

    ScriptValue eventParamsAsPropertyValue = scope.evaluate((ScriptValue) args.get(2));
    Map<String, Object> eventParams;
    // A third argument that is not a ScriptObject gives an empty parameter map rather than an
    // error.
    if (eventParamsAsPropertyValue instanceof ScriptObject) {
      eventParams = ScriptArgs.toMap((ScriptObject) eventParamsAsPropertyValue);
    } else {
      eventParams = new HashMap<>();
    }
    eventLogger.logEvent(eventName, eventTimestampMillis, eventParams);

    return ScriptValue.UNDEFINED;
  }
}
