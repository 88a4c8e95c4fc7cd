/*
 * Builds ad objects for dependency injection. provideDfpAdRequestManager turns a fragment and the
 * native ad unit id bound under the name DFP_NATIVE_AD_UNIT_ID into a DfpAdRequestManager. create
 * combines such a manager with user storage, a decorated list and an item predicate into an
 * AdFilteredList. The module keeps no state of its own, so each call returns a new object.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class AdProvidersModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final AdFilteredList create(@NotNull UserStorage userStorage, @NotNull DecoratedList<Object> observableMutableList, @NotNull DfpAdRequestManager dfpAdRequestManager, @NotNull Function1<Object, Boolean> itemPredicate) {
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(observableMutableList, "observableMutableList");
        Intrinsics.checkNotNullParameter(dfpAdRequestManager, "dfpAdRequestManager");
        Intrinsics.checkNotNullParameter(itemPredicate, "itemPredicate");
        return new AdFilteredList(userStorage, observableMutableList, dfpAdRequestManager, itemPredicate);
    }

    @NotNull
    public final DfpAdRequestManager provideDfpAdRequestManager(@NotNull BaseFragment baseFragment, @Named("DFP_NATIVE_AD_UNIT_ID") @NotNull String nativeAdUnitId) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        Intrinsics.checkNotNullParameter(nativeAdUnitId, "nativeAdUnitId");
        // requireActivity throws if the fragment is not attached to an activity, so the manager
        // can only be provided while the fragment is attached.
        FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return new DfpAdRequestManager(requireActivity, nativeAdUnitId);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
