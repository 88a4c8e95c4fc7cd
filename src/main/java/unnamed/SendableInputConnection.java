/*
 * Android InputConnection extended with one extra operation, flushText, that implementers must
 * supply.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface SendableInputConnection extends InputConnection{

    void flushText();

}
