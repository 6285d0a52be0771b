/*
 * Enumerates response results, each pairing a numeric code (1, 2, 3, 99, 999 or 1002) with a
 * message text, both read through getters.
 */
package zjdr.vip.model.common;

public enum ResCode {
    OK(1, "响应成功"),
    PARAM_VALID_ERROR(2, "参数验证失败"),
    WITH_MSG_ERROR(3, "需要提示的错误"),
    TOKEN_INVALID_ERROR(99, "TOKEN失效"),
    REQUEST_VALID_ERROR(999, "请求验证失败"),
    NETWORK_ERROR(1002,"net error");

    ResCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    private final int code;
    private final String message;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
