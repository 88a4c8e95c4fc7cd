/*
 * Converts raw duration option keys to display text and back, using a label map that starts empty.
 * setDurationLabels must run before setDurationOptions or resolveDurationKey, since both look
 * labels up in that map. setDurationOptions formats every entry and posts the resulting list to
 * the LiveData that getDurationOptions exposes. resolveDurationKey reverses one displayed string
 * back into key form.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class DurationViewModel extends ViewModel {
    @NotNull
    private MutableLiveData<List<String>> durationOptions = new MutableLiveData<>();
    @NotNull
    private Map<String, String> durationLabels = MapsKt.emptyMap();

    // "<labelKey>_<amount>": fills the label format stored under labelKey with the amount
    private final String formatDurationOption(String input) {
        // An input without an underscore gives a one-element list, so get(1) below throws
        // IndexOutOfBoundsException.
        List splittedOption = StringsKt.split(input, new String[]{"_"}, false, 0);
        String durationValue = (String) splittedOption.get(0);
        String duration = (String) splittedOption.get(1);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String label = durationLabels.get(durationValue);
        // A key missing from the label map throws here, so every option's key needs a label.
        Intrinsics.checkNotNull(label);
        // Example: with "day" mapped to "%s days", the input "day_3" gives "3 days".
        String format = String.format(label, Arrays.copyOf(new Object[]{duration}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final void setDurationOptions(@NotNull List<String> durationOptions) {
        Intrinsics.checkNotNullParameter(durationOptions, "durationOptions");
        List<String> formattedOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(durationOptions, 10));
        for (String option : durationOptions) {
            formattedOptions.add(formatDurationOption(option));
        }
        // postValue may be called from any thread and delivers on the main thread, but if several
        // posts happen before dispatch, only the latest is seen.
        this.durationOptions.postValue(formattedOptions);
    }

    public final void setDurationLabels(@NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.durationLabels = map;
    }

    // "<amount> <label text>": looks up the label key whose text matches and rebuilds "<labelKey>_<amount>"
    @NotNull
    public final String resolveDurationKey(@NotNull String duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        // Example: "3 days" gives unitString "3" and durationValue "days", so a multiword label
        // contributes only its first word.
        List splittedOption = StringsKt.split(duration, new String[]{" "}, false, 0);
        String unitString = (String) splittedOption.get(0);
        String durationValue = (String) splittedOption.get(1);
        Map<String, String> matchingLabels = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : this.durationLabels.entrySet()) {
            // This is a case-sensitive substring match, so several labels can match. The
            // LinkedHashMap keeps the label map's iteration order.
            if (StringsKt.contains(entry.getValue(), durationValue, false)) {
                matchingLabels.put(entry.getKey(), entry.getValue());
            }
        }
        // The first matching key wins, so "3 days" against "day" → "%s days" returns "day_3". If
        // nothing matches, first throws NoSuchElementException.
        return CollectionsKt.first(matchingLabels.keySet()) + "_" + unitString;
    }

    @NotNull
    public final LiveData<List<String>> getDurationOptions() {
        return this.durationOptions;
    }

    @Inject
    public DurationViewModel() {
    }
}
