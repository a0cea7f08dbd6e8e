/*
 * Computes a value from a Task and may throw IOException while doing so.
 */
package tasks;

import java.io.IOException;

public interface ThrowingFunction {
    Object apply(Task task) throws IOException;
}
