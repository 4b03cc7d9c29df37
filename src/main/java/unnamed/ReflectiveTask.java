/*
 * A TimedTask2 whose execute calls a reflected static method with the context and a boolean flag,
 * then stores the two values parsed from its string result.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTask extends TimedTask2 {
    public ReflectiveTask(TaskContext taskContext, String str, String str2, com.google.android.gms.internal.ads.z2 z2Var, int i, int i2) {
        super(taskContext, "0nCS1/lIiwmVLmY4a37W/6SChW3s76Q3PykiLxRk0eA7B+gs2O43l0EwWtwdYppM", "NOQ7v89FdlqbWITe5fQxaJU2MeOCrxMPjMVtpwyCEdc=", z2Var, i, 3);
    }

    @Override // unnamed.TimedTask2
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        Flag<Boolean> flag = ConfigFlags.reflectiveTaskOption;
        boolean flagValue = FlagProvider.getInstance().get(flag).booleanValue();
        String str = (String) method.invoke(null, taskContext.getContext(), flagValue);
        LongPairState longPairState = new LongPairState(str);
        // Both values are written under the signals lock, so readers holding that lock see them as
        // a pair.
        synchronized (signals) {
            signals.setFirstValue(longPairState.firstValue);
            signals.setSecondValue(longPairState.secondValue);
        }
    }
}
