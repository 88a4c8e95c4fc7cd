/*
 * Dagger Android injector for ScannerActivity, with a nested factory interface that creates the
 * injector.
 */
package unnamed;

import com.elbelia.forum.feature.qrcode.scanner.ScannerActivity;

import dagger.android.AndroidInjector;

public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {

    interface ScannerActivitySubcomponentBuilder extends AndroidInjector.Factory<ScannerActivity> {
    }
}
