package unnamed;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;
import dagger.internal.Preconditions;

public final class DeleteThreadActivityViewModelFactory {

	/**
	 * Delegates to the module and rejects a null view model through checkNotNull.
	 */
	public static DeleteThreadViewModel providePresenter(
			DeleteThreadModule module, DeleteThreadActivity activity, DeleteThreadViewModelFactory factory) {
		return Preconditions.checkNotNull(module.createViewModel(activity, factory));
	}
}
