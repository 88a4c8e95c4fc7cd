/*
 * Turns a state code into the ZSL flag on a capture options builder, gated by a device quirk
 * lookup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

/**
 * Sets {@link CaptureRequest#CONTROL_ENABLE_ZSL} on a capture request builder when the ZSL quirk
 * is present.
 */
public class ZslCaptureController {

    @SuppressLint("NewApi")
    public void applyZslRequest(int stateCode, CaptureOptions.Builder builder) {
        if ((ZslControlQuirk) DeviceQuirkLookup.get(ZslControlQuirk.class) == null) {
            return;
        }
        // Code 0 sets the flag to true and code 1 sets it to false; any other code, like a missing
        // quirk, leaves the builder untouched.
        switch (stateCode) {
            case 0:
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
                break;
            case 1:
                builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
                break;
        }
    }
}
