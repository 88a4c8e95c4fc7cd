/*
 * Keeps a camera id and tries to read it as an integer; when parsing fails, it logs a warning and
 * marks the id invalid instead of throwing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Camera2EncoderProfilesProvider implements ProfilesProvider {

    private final String cameraId;
    private final Map<Integer, Object> profilesCache = new HashMap<>();
    private final boolean isValidID;
    private final int idNum;

    public Camera2EncoderProfilesProvider(String cameraId) {
        this.cameraId = cameraId;
        boolean isValidID = true;
        // Stays -1 when parsing fails: "2" gives idNum 2 with isValidID true, while "back" gives
        // -1 with isValidID false.
        int id = -1;
        try {
            id = Integer.parseInt(cameraId);
        } catch (NumberFormatException e) {
            TagLogger.logWarn("Camera2EncoderProfilesProvider", "Camera id is not an integer: " + cameraId + ", unable to create Camera2EncoderProfilesProvider");
            isValidID = false;
        }
        this.isValidID = isValidID;
        this.idNum = id;
    }
}
