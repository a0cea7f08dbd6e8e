/*
 * Reports focus and sets an active flag. The attach and detach hooks do nothing unless overridden.
 */
package focus;

public interface FocusNodeCallback {
    boolean isFocused();

    void setActive(boolean active);

    default void onAttach(L1.n_2 coordinator) {
    }

    default void onDetach(L1.n_2 coordinator) {
    }
}
