/*
 * Unchecked wrapper that SQLUtil throws when reading or closing a Clob's character stream fails,
 * carrying the original exception as its cause.
 */
package org.zenritec.sdk.json.exception;

/**
 * clob 转换为string 异常
 *
 */
public class JSONSQLRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 4131686592399695994L;

    public JSONSQLRuntimeException() {
    }

    public JSONSQLRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public JSONSQLRuntimeException(String message) {
        super(message);
    }

    public JSONSQLRuntimeException(Throwable cause) {
        super(cause);
    }

}
