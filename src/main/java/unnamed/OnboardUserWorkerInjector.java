package unnamed;

import com.elbelia.android.feature.categoryselection.OnboardUserWorker;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link OnboardUserWorker}.
 */
public interface OnboardUserWorkerInjector extends AndroidInjector<OnboardUserWorker>
{
	/** Creates the {@link AndroidInjector} for {@link OnboardUserWorker}. */
	interface Factory extends AndroidInjector.Factory<OnboardUserWorker>
	{
	}
}
