/*
 * Callback interface with two no-argument notifications, activate and deactivate.
 */
package unnamed;

public interface ConfirmCallback
{
    void activate();
    void deactivate();
}
