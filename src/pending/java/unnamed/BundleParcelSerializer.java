/*
 * Turns cues into bundles, stores the list in one Bundle under key "c", writes it into a pooled
 * Parcel and returns the marshalled bytes after recycling the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.text.Cue;
import java.util.ArrayList;
import java.util.List;

public final class BundleParcelSerializer {
    public byte[] toParcelBytes(List<Cue> cues) {
        ArrayList iList = BundleUtil.toBundleList(cues);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", iList);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] result = parcel.marshall();
        parcel.recycle();
        return result;
    }
}
