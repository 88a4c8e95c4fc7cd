/*
 * Shows or hides ads in a decorated list according to the user's ad-free status, and pauses and
 * resumes the ad request manager along with its host. On resume, the ad decorator is first
 * attached to or detached from the list, and then ad requests resume. Pause only stops requests
 * and leaves the decorator as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdFilteredList {

    /**
     * Last applied ad state. It is null until the first resume, so that call always adds or
     * removes the decorator.
     */
    @Nullable
    private Boolean cachedEnabled;

    @NotNull
    private final DfpAdRequestManager adRequestManager;

    @NotNull
    private final AdItemObserver adItemObserver;

    @NotNull
    private final DecoratedList<Object> observableItems;

    @NotNull
    private final UserStorage userStorage;

    public AdFilteredList(@NotNull UserStorage userStorage, @NotNull DecoratedList<Object> observableMutableList, @NotNull DfpAdRequestManager dfpAdRequestManager, @NotNull Function1<Object, Boolean> itemPredicate) {
        this.userStorage = userStorage;
        this.observableItems = observableMutableList;
        this.adRequestManager = dfpAdRequestManager;
        this.adItemObserver = new AdItemObserver(dfpAdRequestManager, itemPredicate, 10, 10);
    }

    private final void pauseAds() {
        this.adRequestManager.pause();
    }

    private final void updateAdDecorator() {
        Boolean adFree = this.userStorage.getAdFreeStatus().getValue();
        // A status that has no value yet counts as not ad-free, so ads are shown.
        if (adFree == null) {
            adFree = Boolean.FALSE;
        }
        boolean z = !adFree.booleanValue();
        if (Intrinsics.areEqual(this.cachedEnabled, Boolean.valueOf(z))) {
            return;
        }
        this.cachedEnabled = Boolean.valueOf(z);
        if (z) {
            this.observableItems.addDecorator(this.adItemObserver);
        } else {
            this.observableItems.removeDecorator(this.adItemObserver);
        }
    }

    private final void resumeAds() {
        this.adRequestManager.resume();
    }

    public final void pause() {
        pauseAds();
    }

    public final void resume() {
        updateAdDecorator();
        resumeAds();
    }
}
