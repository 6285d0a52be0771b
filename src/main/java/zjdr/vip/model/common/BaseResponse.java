package zjdr.vip.model.common;

/**
 * The server's reply envelope. code 1 (ResCode.OK) is success; no_content_permission is set on
 * list replies whose videos the user may not play.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private int no_content_permission;

    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public final boolean isSuccess() {
        return this.code == ResCode.OK.getCode();
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final T getData() {
        return this.data;
    }

    public final int getNo_content_permission() {
        return this.no_content_permission;
    }
}
