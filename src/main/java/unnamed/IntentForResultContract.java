/*
 * Activity-result contract that launches an Intent built by the caller without changing it. It
 * hands back the raw result code and data Intent as an ActivityResult, so the caller does all
 * interpretation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.contract.ActivityResultContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntentForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @NotNull
    public static final IntentForResultContract.Companion Companion = new IntentForResultContract.Companion(null);

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The caller's Intent is launched as given. The context is only null-checked and plays no
        // other part.
        return input;
    }

    @Override
    @NotNull
    public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
        // A null data Intent is allowed and stays null in the returned result.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
