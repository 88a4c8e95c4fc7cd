/*
 * A no-argument function that, when invoked, turns on the show-images setting in the given session
 * storage and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class OnboardingMarker extends Lambda implements Function0 {

    final SessionStorage sessionStorage;

    OnboardingMarker(SessionStorage sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    public final void enableShowImages() {
        this.sessionStorage.setShowImages(true);
    }

    @Override
    public Object invoke() {
        enableShowImages();
        return Unit.INSTANCE;
    }
}
