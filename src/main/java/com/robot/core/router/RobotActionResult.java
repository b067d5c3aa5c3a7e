package com.robot.core.router;

/**
 * The answer of an action: code 0 is success, any other code a failure described by msg.
 */
public class RobotActionResult<T> {
    private final int code;
    private final String msg;
    private final T result;

    private RobotActionResult(Builder<T> builder) {
        code = builder.code;
        msg = builder.msg;
        result = builder.result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    /**
     * The payload under the name some callers read it by; the same object as getResult.
     */
    public T getData() {
        return result;
    }

    @Override
    public String toString() {
        return "RobotActionResult{code=" + code + ", msg=" + msg + ", result=" + result + "}";
    }

    public static class Builder<T> {
        private int code;
        private String msg;
        private T result;

        public Builder<T> code(int code) {
            this.code = code;
            return this;
        }

        public Builder<T> msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder<T> result(T result) {
            this.result = result;
            return this;
        }

        public RobotActionResult<T> build() {
            return new RobotActionResult<>(this);
        }
    }
}
