/*
 * Activity-result contract that asks for several runtime permissions and reports a map from
 * permission to granted flag. getSynchronousResult answers without launching when the array is
 * empty or every permission is already held; otherwise it returns null and the request intent from
 * the shared Companion is sent. parseResult turns the returned name and grant-result extras back
 * into the map.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
  @NotNull
  public static final Companion CONTRACT = new Companion(null);

  @NotNull
  @Override
  public Intent createIntent(@NotNull Context context, @NotNull String[] input) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    return CONTRACT.createIntent(input);
  }

  @Nullable
  @Override
  public ActivityResultContract.SyncResult<Map<String, Boolean>> getSynchronousResult(@NotNull Context context,
      @NotNull String[] input) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(input, "input");
    int length = input.length;
    int allGranted = 1;
    int index = 0;
    // An empty request resolves at once to an empty map.
    if ((length == 0 ? 1 : 0) != 0) {
      return new ActivityResultContract.SyncResult<>(MapsKt.emptyMap());
    }
    for (String permission : input) {
      // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a held permission; the first one
      // not held stops the scan.
      if ((ContextCompat.checkSelfPermission(context, permission) == 0 ? 1 : 0) == 0) {
        allGranted = 0;
        break;
      }
    }
    ActivityResultContract.SyncResult result;
    if (allGranted != 0) {
      int capacity = MathUtils2.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
      // A LinkedHashMap keeps the input order; a permission listed twice becomes one entry.
      Map map = new LinkedHashMap<>(capacity);
      int size = input.length;
      for (; index < size; index++) {
        Pair pair = PairUtils.pairOf(input[index], Boolean.TRUE);
        map.put(pair.component1(), pair.component2());
      }
      result = new ActivityResultContract.SyncResult<>(map);
    } else {
      // Null tells the caller that no synchronous answer exists, so the request has to be
      // launched.
      result = null;
    }
    return result;
  }

  @NotNull
  @Override
  public Map<String, Boolean> parseResult(int resultCode, @Nullable Intent intent) {
    // -1 is Activity.RESULT_OK; any other code, such as a cancel, yields an empty map.
    if (resultCode != -1) {
      return MapsKt.emptyMap();
    }
    if (intent == null) {
      return MapsKt.emptyMap();
    }
    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
    if (intArrayExtra != null && stringArrayExtra != null) {
      Collection granted = new ArrayList<>(intArrayExtra.length);
      for (int grantResult : intArrayExtra) {
        granted.add(grantResult == 0);
      }
      // zip pairs names and results by position and stops at the shorter list; toMap keeps the
      // last entry for a repeated name. Example: names p1, p2 with results 0, -1 give {p1=true,
      // p2=false}.
      return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) ArraysKt.toList(stringArrayExtra), granted));
    }
    return MapsKt.emptyMap();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final Intent createIntent(@NotNull String[] input) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
          .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
      return intent;
    }

    private Companion() {
    }
  }
}
