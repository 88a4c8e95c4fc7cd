/*
 * Java-callable form of a Kotlin fragment extension that returns the fragment's NavController. It
 * checks the receiver and the result for null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationKt {

    @NotNull
    public static final NavController findNavController(@NotNull Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // NavHostFragment.findNavController throws IllegalStateException when the fragment has no
        // NavController in its hierarchy.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        return navController;
    }
}
