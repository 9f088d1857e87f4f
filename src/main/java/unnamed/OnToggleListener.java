/*
 * A single-method callback that receives one boolean value per toggle.
 */
package unnamed;

public interface OnToggleListener {
    void onToggle(boolean z);
}
