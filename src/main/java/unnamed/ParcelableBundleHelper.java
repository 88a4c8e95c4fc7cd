/*
 * Stores a VersionedParcelable in a Bundle as a ParcelImpl inside a nested Bundle under a fixed
 * inner key, and reads it back the same way.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public class ParcelableBundleHelper {
    private ParcelableBundleHelper() {
    }

    /**
     * Returns null when the key is absent and also when anything in the read throws a
     * RuntimeException, such as unwrapParcel rejecting a value that is not a ParcelImpl.
     */
    public static <T extends VersionedParcelable> T readParcel(Bundle bundle, String key) {
        try {
            Bundle parcelBundle = bundle.getParcelable(key);
            if (parcelBundle == null) {
                return null;
            }
            // Set before reading the nested value so its classes resolve with this class's loader.
            parcelBundle.setClassLoader(ParcelableBundleHelper.class.getClassLoader());
            return unwrapParcel(parcelBundle.getParcelable("a"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void writeParcel(Bundle bundle, String key, VersionedParcelable value) {
        // A null value writes nothing and leaves any earlier entry under key in place.
        if (value == null) {
            return;
        }
        Bundle parcelBundle = new Bundle();
        parcelBundle.putParcelable("a", wrapParcel(value));
        bundle.putParcelable(key, parcelBundle);
    }

    public static <T extends VersionedParcelable> T unwrapParcel(Parcelable input) {
        if (input instanceof ParcelImpl) {
            return ((ParcelImpl) input).getVersionedParcel();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    public static Parcelable wrapParcel(VersionedParcelable input) {
        return new ParcelImpl(input);
    }
}
