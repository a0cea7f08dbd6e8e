/*
 * Receives the task that has just completed, through dispatch.
 */
package tasks;

public interface Dispatchable {
    void dispatch(Task completed);
}
