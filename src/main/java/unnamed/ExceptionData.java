package unnamed;

import java.util.List;

import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Exception data model, serializable to and from JSON.
 */
public class ExceptionData implements JsonSerializable {

    /**
     * Exception type name.
     */
    private String type;

    /**
     * Exception message.
     */
    private String message;

    /**
     * Exception stack trace.
     */
    private String stackTrace;

    /**
     * Collection of exception stack frames.
     */
    private List<StackFrame> frames;

    /**
     * List of inner exceptions, if any. This is the mechanism to support exception hierarchies and
     * aggregate exceptions.
     */
    private List<ExceptionData> innerExceptions;

    /**
     * App SDK name that is wrapping it.
     */
    private String wrapperSdkName;

    /**
     * MinidumpFilePath associated with the native crash.
     */
    private String minidumpFilePath;

    /**
     * Get exception type name.
     *
     * @return exception type name.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Overwrites every field, with null for any missing string key rather than an empty string.
     * Lists are built through item factories.
     */
    @Override
    public void read(JSONObject jsonObject) {
        this.setType(jsonObject.optString("type", null));
        this.setMessage(jsonObject.optString("message", null));
        this.setStackTrace(jsonObject.optString("stackTrace", null));
        this.setFrames(JsonUtils.getObjectList(jsonObject, "frames", StackFrameListFactory.getInstance()));
        // Inner exceptions use the ExceptionData factory, so nested exceptions are read
        // recursively to any depth.
        this.setInnerExceptions(JsonUtils.getObjectList(jsonObject, "innerExceptions", ExceptionDataListFactory.getInstance()));
        this.setWrapperSdkName(jsonObject.optString("wrapperSdkName", null));
        this.setMinidumpFilePath(jsonObject.optString("minidumpFilePath", null));
    }

    /**
     * Keys must match those used in read, so a written object reads back with the same field
     * values. Inner exceptions are written recursively.
     */
    @Override
    public void write(JSONStringer writer) {
        JsonUtils.putOptionalValue(writer, "type", getType());
        JsonUtils.putOptionalValue(writer, "message", getMessage());
        JsonUtils.putOptionalValue(writer, "stackTrace", getStackTrace());
        JsonUtils.putObjectList(writer, "frames", getFrames());
        JsonUtils.putObjectList(writer, "innerExceptions", getInnerExceptions());
        JsonUtils.putOptionalValue(writer, "wrapperSdkName", getWrapperSdkName());
        JsonUtils.putOptionalValue(writer, "minidumpFilePath", getMinidumpFilePath());
    }

    /**
     * Get collection of exception stack frames.
     *
     * @return collection of exception stack frames
     */
    public List<StackFrame> getFrames() {
        return this.frames;
    }

    /**
     * Get collection of inner exceptions, if any.
     *
     * @return list of inner exceptions, if any. This is the mechanism to support exception hierarchies and
     *         aggregate exceptions.
     */
    public List<ExceptionData> getInnerExceptions() {
        return this.innerExceptions;
    }

    /**
     * Get exception message.
     *
     * @return exception message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Get exception stack trace.
     *
     * @return exception stack trace
     */
    public String getStackTrace() {
        return this.stackTrace;
    }

    /**
     * Get minidump file path associated with the native crash.
     *
     * @return minidump file path
     */
    public String getMinidumpFilePath() {
        return this.minidumpFilePath;
    }

    /**
     * Get app SDK name that is wrapping this exception.
     *
     * @return app SDK name that is wrapping this exception
     */
    public String getWrapperSdkName() {
        return wrapperSdkName;
    }

    /**
     * Set exception stack trace.
     *
     * @param stackTrace exception stack trace.
     */
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * Set collection of inner exceptions, if any.
     *
     * @param innerExceptions list of inner exceptions, if any. This is the mechanism to support exception
     *                        hierarchies and aggregate exceptions.
     */
    public void setInnerExceptions(List<ExceptionData> innerExceptions) {
        // The list is stored as given, so later changes made through the caller's reference show
        // here.
        this.innerExceptions = innerExceptions;
    }

    /**
     * Set collection of exception stack frames.
     *
     * @param frames collection of exception stack frames.
     */
    public void setFrames(List<StackFrame> frames) {
        // The list is stored as given, so later changes made through the caller's reference show
        // here.
        this.frames = frames;
    }

    /**
     * Set exception message.
     *
     * @param message exception message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Set minidump file path associated with the native exception.
     *
     * @param minidumpFilePath minidump file path.
     */
    public void setMinidumpFilePath(String minidumpFilePath) {
        this.minidumpFilePath = minidumpFilePath;
    }

    /**
     * Set a wrapper sdk name.
     *
     * @param wrapperSdkName wrapper SDK name.
     */
    public void setWrapperSdkName(String wrapperSdkName) {
        this.wrapperSdkName = wrapperSdkName;
    }

    /**
     * Set exception type.
     *
     * @param type exception type name.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compares all seven fields, and two nulls count as equal. List fields compare element by
     * element, so the result depends on StackFrame and ExceptionData equality.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ExceptionData.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ExceptionData that = (ExceptionData) o;

        if (type != null ? !type.equals(that.type) : that.type != null)
            return false;
        if (message != null ? !message.equals(that.message) : that.message != null)
            return false;
        if (stackTrace != null ? !stackTrace.equals(that.stackTrace) : that.stackTrace != null)
            return false;
        if (frames != null ? !frames.equals(that.frames) : that.frames != null)
            return false;
        if (innerExceptions != null ? !innerExceptions.equals(that.innerExceptions) : that.innerExceptions != null)
            return false;
        if (wrapperSdkName != null ? !wrapperSdkName.equals(that.wrapperSdkName) : that.wrapperSdkName != null)
            return false;
        //noinspection RedundantIfStatement
        if (minidumpFilePath != null ? !minidumpFilePath.equals(that.minidumpFilePath) : that.minidumpFilePath != null)
            return false;

        return true;
    }

    /**
     * Must hash the same fields that equals compares. A null field adds 0. Example: with only type
     * set, the result is type.hashCode() times 31^6 (887503681), wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (stackTrace != null ? stackTrace.hashCode() : 0);
        result = 31 * result + (frames != null ? frames.hashCode() : 0);
        result = 31 * result + (innerExceptions != null ? innerExceptions.hashCode() : 0);
        result = 31 * result + (wrapperSdkName != null ? wrapperSdkName.hashCode() : 0);
        result = 31 * result + (minidumpFilePath != null ? minidumpFilePath.hashCode() : 0);
        return result;
    }
}
