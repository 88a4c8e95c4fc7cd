/*
 * Dagger factory for PickImagePresenter. Each get() pulls a MediaImageRepository and a
 * MediaInsertion from their providers and passes both to ImagePickerModule.providePresenter,
 * returning whatever presenter the module builds.
 */
package unnamed;

import com.elbelia.forum.feature.pickimage.PickImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerFactory implements Factory<PickImagePresenter> {

    private final ImagePickerModule module;
    private final Provider<MediaImageRepository> presenterProvider;
    private final Provider<MediaInsertion> sessionProvider;

    public ImagePickerFactory(ImagePickerModule module,
                              Provider<MediaImageRepository> presenterProvider,
                              Provider<MediaInsertion> sessionProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry that only wraps the three arguments in a factory; nothing is resolved until
     * get() is called.
     */
    public static ImagePickerFactory create(ImagePickerModule module,
                                            Provider<MediaImageRepository> presenterProvider,
                                            Provider<MediaInsertion> sessionProvider) {
        return new ImagePickerFactory(module, presenterProvider, sessionProvider);
    }

    public static PickImagePresenter provideImagePicker(ImagePickerModule module,
                                                        MediaImageRepository repository,
                                                        MediaInsertion mediaInteraction) {
        // Argument order matters: the repository goes first, then the media insertion. A null
        // presenter from the module raises a NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(repository, mediaInteraction));
    }

    @Override
    public PickImagePresenter get() {
        return provideImagePicker(module, presenterProvider.get(), sessionProvider.get());
    }
}
