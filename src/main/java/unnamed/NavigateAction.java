/*
 * Landing action that carries a single CommunityLandingAction route and behaves as a value. Two
 * NavigateActions are equal exactly when their routes are equal, and both hashCode and toString
 * come from the route alone. The route is null-checked on construction, so hashCode can call
 * route.hashCode without a guard.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.LandingAction;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction implements LandingAction {
    @NotNull
    private final CommunityLandingAction route;

    public NavigateAction(@NotNull CommunityLandingAction route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
    }

    @NotNull
    public final CommunityLandingAction getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateAction)) {
            return false;
        }
        NavigateAction navigateAction = (NavigateAction) object;
        if (!Intrinsics.areEqual(this.route, navigateAction.route)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.route.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Printed under the label Navigate rather than the class name.
        return "Navigate(route=" + this.route + ")";
    }
}
