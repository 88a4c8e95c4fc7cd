/*
 * Static field-injection helpers for GenerateTitleActivity. Each writes one dependency straight
 * into a field of the given activity instance, so they must run on an existing activity before
 * that field is read.
 */
package unnamed;

import com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity;
import com.elbelia.android.feature.generatecontent.title.GenerateTitleViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class GenerateTitleActivityInjector {
    public static void injectDispatchingAndroidInjector(GenerateTitleActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModel(GenerateTitleActivity instance, GenerateTitleViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
