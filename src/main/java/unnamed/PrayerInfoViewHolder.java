/*
 * Turns a PrayerTimes model into a PrayerInfoUIState and hands it to the PrayerInfoView inside a
 * RecyclerView row. bind reformats the date for the given locale, copies the hijri date and city,
 * and converts each prayer time into view data before calling onBind. clear unbinds the view.
 * setListener keeps the listener and forwards it to the same view. A date that cannot be parsed
 * fails the bind with the original exception.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.ui.prayerinfo.view.PrayerInfoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrayerInfoViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    private PrayerInfoView.Listener listener;
    @NotNull
    private final PrayerInfoItemBinding binding;

    public PrayerInfoViewHolder(@NotNull PrayerInfoItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @NotNull
    private final String formatDate(String value, Locale locale) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Object formatted;
            formatted = new SimpleDateFormat("EEEE, d MMMM yyyy", locale).format(input.parse(value));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            return (String) formatted;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final PrayerInfoUIState mapToViewData(PrayerTimes prayerInfo, Locale locale) {
        String date = this.formatDate(prayerInfo.getDate(), locale);
        String hijriDate = prayerInfo.getHijriDate();
        City location = new City(prayerInfo.getSelectedCity().getCityId(), prayerInfo.getSelectedCity().getCityName());
        Iterable<PrayerTime> prayerTimeData = (Iterable) prayerInfo.getPrayerTimes();

        // The list is presized to the collection's size, or to 10 if the iterable is not a
        // Collection. Prayer times keep their source order and all get false for the fourth
        // argument.
        ArrayList<PrayerTimeViewData> prayerTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prayerTimeData, 10));
        for (PrayerTime prayerTime : prayerTimeData) {
            // 8 marks the omitted last constructor argument, which takes its default
            prayerTimes.add(new PrayerTimeViewData(prayerTime.getName(), prayerTime.getTime(), prayerTime.getTimestamp(), false, 8, null));
        }
        return new PrayerInfoUIState(date, hijriDate, location, prayerTimes);
    }

    public final void clear() {
        // Called when the row is cleared, so the view drops whatever onBind gave it.
        PrayerInfoView prayerInfoView = this.binding.prayerInfoView;
        prayerInfoView.unbind();
    }

    public final void bind(@NotNull PrayerTimes prayerInfo, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(prayerInfo, "prayerInfo");
        Intrinsics.checkNotNullParameter(locale, "locale");
        PrayerInfoView prayerInfoView = this.binding.prayerInfoView;
        PrayerInfoUIState viewData = this.mapToViewData(prayerInfo, locale);
        prayerInfoView.onBind(viewData);
    }

    public final void setListener(@Nullable PrayerInfoView.Listener listener) {
        this.listener = listener;
        // Also pushed to the view, so passing null clears the view's listener too.
        this.binding.prayerInfoView.setListener(listener);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
