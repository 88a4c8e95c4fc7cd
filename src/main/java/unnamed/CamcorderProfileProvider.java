package unnamed;

import android.media.CamcorderProfile;

/**
 * Interface for providing a {@link android.media.CamcorderProfile} based on the quality ID.
 */
interface CamcorderProfileProvider {

    /**
     * Returns {@link android.media.CamcorderProfile} for the quality ID.
     */
    CamcorderProfile getCamcorderProfile(int quality, int encoderProfilesVideoProfileSetting);

    /**
     * Checks the quality ID is supported.
     */
    boolean hasCamcorderProfile(int quality, int encoderProfilesVideoProfileSetting);
}
