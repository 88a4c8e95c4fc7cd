/*
 * Supplies the ban-duration fragment's DurationViewModel from a ViewModelProvider keyed on its
 * activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.banuser.banduration.BanDurationFragment;

import org.jetbrains.annotations.NotNull;

public final class BanDurationViewModelProvider {
    // The view model is scoped to the hosting activity.
    @NotNull
    public final DurationViewModel provideViewModel(@NotNull BanDurationFragment banDurationFragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only after attachment.
        FragmentActivity activity = banDurationFragment.requireActivity();
        return new ViewModelProvider(activity).get(DurationViewModel.class);
    }
}
