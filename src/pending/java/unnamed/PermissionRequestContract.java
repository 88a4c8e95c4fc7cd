/*
 * Asks for one permission by wrapping it in a single-element array for
 * RequestMultiplePermissions.CONTRACT and reading the answer back as a Boolean. When the
 * permission check already returns 0, getSynchronousResult answers true at once and no request is
 * launched; otherwise it returns null and the request goes ahead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestContract extends ActivityResultContract<String, Boolean> {
    @Override // unnamed.ActivityResultContract2
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return RequestMultiplePermissions.CONTRACT.createIntent(new String[]{input});
    }

    @Override // unnamed.ActivityResultContract2
    @Nullable
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(@NotNull Context context, @NotNull String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return PermissionCompat.checkSelfPermission(context, input) == 0 ? new ActivityResultContract.SynchronousResult<>(true) : null;
    }

    @Override // unnamed.ActivityResultContract2
    @NotNull
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        boolean granted = false;
        // A missing intent or any result code other than -1 counts as not granted.
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // True as soon as any entry is 0; a missing or empty array yields false.
        if (intArrayExtra != null) {
            int length = intArrayExtra.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    if (intArrayExtra[index] == 0) {
                        granted = true;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (granted) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
