/*
 * Common type for script values. Each value converts to a number, an object, a boolean and a
 * string, can be iterated, and can handle a named call within a Scope2. Shared constants supply
 * single instances for undefined, null, true, false and the empty string, plus ReturnValue markers
 * for continue, break and return.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();
    ScriptValue NULL = new NullValue();
    /**
     * continue
     */
    ScriptValue CONTINUE = new ReturnValue("continue");
    /**
     * break
     */
    ScriptValue BREAK = new ReturnValue("break");
    /**
     * return
     */
    ScriptValue RETURN = new ReturnValue("return");
    /**
     * true
     */
    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    /**
     * false
     */
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
    /**
     * 空字符串
     */
    ScriptValue EMPTY_STRING = new StringValue("");

    /**
     * 转换为Number类型
     */
    Double toNumber();

    /**
     * 转换为Object类型
     */
    ScriptValue toObject();

    /**
     * 转换为Boole类型
     */
    Boolean toBoolean();

    /**
     * 转换为String类型
     */
    String toStr();

    /**
     * Raw Iterator with no type parameter over the value's elements.
     */
    Iterator iterator();

    /**
     * 函数调用
     */
    ScriptValue call(String name, Scope2 scope, List arguments);
}
