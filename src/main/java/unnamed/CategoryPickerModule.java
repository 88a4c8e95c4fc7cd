/*
 * Builds the category picker's view model. createViewModelFactory packs the channel service, the
 * dispatcher and the Channel passed in the launching intent into a ChannelViewModelFactory.
 * createViewModel then asks a ViewModelProvider scoped to the activity for a
 * ChannelPickerViewModel made by that factory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;
import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPickerModule {
    @NotNull
    public final ChannelPickerViewModel createViewModel(@NotNull CategoryPickerActivity activity, @NotNull ChannelViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The provider returns the activity's stored ChannelPickerViewModel if it has one and uses
        // the factory only to create the first.
        return new ViewModelProvider(activity, factory).get(ChannelPickerViewModel.class);
    }

    @NotNull
    public final ChannelViewModelFactory createViewModelFactory(@NotNull CategoryPickerActivity activity, @NotNull ChannelService channelService, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // EXTRA_CHANNEL must be present in the launching intent. Intrinsics.checkNotNull throws when it is missing,
        // and the cast requires a Channel.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_CHANNEL");
        Intrinsics.checkNotNull(parcelableExtra);
        // The channel is read once, when the factory is built.
        return new ChannelViewModelFactory(channelService, dispatcher, (Channel) parcelableExtra);
    }
}
