/*
 * Timed task whose invokeMethod calls a static method through reflection with the task's Context
 * and records the returned Long on the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCheck extends TimedTask2 {
    public ReflectiveCheck(TaskContext taskContext, String str, String str2, com.google.android.gms.internal.ads.z2 builder, int i, int i2) {
        super(taskContext, "haIuUvChZNHM9MeHv9WrHlihODeJsTzWhRoU3l/WedulIO/DPlHeipCgsdOhWEK6", "2q9SJ42xLZKaCbpMEBENFcJEqDDES1vvcaask6iD3co=", builder, i, 12);
    }

    @Override // unnamed.TimedTask2
    protected final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Records -1 first, so that -1 stays recorded if the reflective call throws.
        builder.Ooooo00(-1L);
        builder.Ooooo00(((Long) method.invoke(null, taskContext.getContext())).longValue());
    }
}
