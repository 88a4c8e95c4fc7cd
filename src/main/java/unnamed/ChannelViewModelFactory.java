/*
 * Builds ChannelPickerViewModel instances for the lifecycle ViewModelProvider. Each one is handed
 * the same channel service, coroutine dispatcher and starting channel that were given to this
 * factory's constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final ChannelService channelService;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final Channel initialChannel;

    public ChannelViewModelFactory(@NotNull ChannelService channelService, @NotNull CoroutineDispatcher dispatcher, @NotNull Channel initialChannel) {
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(initialChannel, "initialChannel");
        this.channelService = channelService;
        this.dispatcher = dispatcher;
        this.initialChannel = initialChannel;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts ChannelPickerViewModel itself and any supertype of it, such as
        // ViewModel. Every other requested class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChannelPickerViewModel.class)) {
            return (T) new ChannelPickerViewModel(this.channelService, this.dispatcher, this.initialChannel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // Delegates to the interface default, which falls back to the single-argument create
        // above, so the creation extras are ignored.
        return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
    }
}
