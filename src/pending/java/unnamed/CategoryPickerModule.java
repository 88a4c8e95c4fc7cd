package unnamed;

import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;
import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;

public final class CategoryPickerModule {
    @NotNull
    public final ChannelPickerViewModel createViewModel(@NotNull CategoryPickerActivity activity, @NotNull ChannelViewModelFactory factory) {
        // Throws right away if Kotlin non-null parameters receive null.
        cz5.f(activity, "activity");
        cz5.f(factory, "factory");
        // Scoped to the activity, so the same ViewModel survives configuration changes and is
        // shared with its fragments.
        return new ViewModelProvider(activity, factory).get(ChannelPickerViewModel.class);
    }

    @NotNull
    public final ChannelViewModelFactory createViewModelFactory(@NotNull CategoryPickerActivity activity, @NotNull ChannelService channelService, @NotNull AppDispatcher dispatcher) {
        cz5.f(activity, "activity");
        cz5.f(channelService, "channelService");
        cz5.f(dispatcher, "dispatcher");
        // EXTRA_CHANNEL must be present in the launching intent. cz5.c throws when it is missing,
        // and the cast requires a Channel.
        Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("EXTRA_CHANNEL");
        cz5.c(parcelableExtra);
        return new ChannelViewModelFactory(channelService, dispatcher, (Channel) parcelableExtra);
    }
}
