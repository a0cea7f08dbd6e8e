/*
 * Callback that receives a finished task through onComplete.
 */
package tasks;

public interface CompletionListener {
    void onComplete(Task completed);
}
