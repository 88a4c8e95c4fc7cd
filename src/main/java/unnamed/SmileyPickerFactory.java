/*
 * Provides a SmileyPresenter by passing an ObservableTransformerProvider, a NewSchedulerComposer
 * and a SmileyUseCase to SmileyFragmentModule.provideSmileyPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmileyPickerFactory
implements Factory<com.elbelia.android.ui.keyboardtools.smiley.SmileyPresenter> {
    public static com.elbelia.android.ui.keyboardtools.smiley.SmileyPresenter provideSmileyPanel(SmileyFragmentModule smileyFragmentModule, ObservableTransformerProvider observableTransformerProvider, NewSchedulerComposer newSchedulerComposer, SmileyUseCase smileyUseCase) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(smileyFragmentModule.provideSmileyPresenter(observableTransformerProvider, newSchedulerComposer, smileyUseCase));
    }

    @Override
    public com.elbelia.android.ui.keyboardtools.smiley.SmileyPresenter get() {
        return null;
    }
}
