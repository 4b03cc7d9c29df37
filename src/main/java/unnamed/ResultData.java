/*
 * Holds a result code and its byte payload.
 */
package unnamed;

public final class ResultData {
    public final int code;
    public final byte[] data;

    public ResultData(boolean z, int i, byte[] bArr) {
        this.code = i;
        this.data = bArr;
    }
}
