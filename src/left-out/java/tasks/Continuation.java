/*
 * Turns a result into the next Task to wait on.
 */
package tasks;

public interface Continuation {
    Task then(Object result);
}
