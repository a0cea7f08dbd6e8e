/*
 * Unchecked exception for invalid task state, with optional message and cause; DEFAULT_FLAG is the
 * constant 0.
 */
package tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public TaskStateException() {}

    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
