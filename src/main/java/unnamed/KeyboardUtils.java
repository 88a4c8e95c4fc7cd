package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** The device's Android id, sent to the API as the unique device id. */
    public static String getUniqueDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
