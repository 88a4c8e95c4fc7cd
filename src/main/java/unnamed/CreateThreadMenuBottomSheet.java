/*
 * Shows a bottom sheet with a Compose menu for starting a new thread. The night-mode and logged-in
 * flags are stored in the fragment arguments by the factory and read back whenever the menu
 * composes. Callers set the category, listener and preselected flag through the setters. The
 * shared MenuActionListener reads these back when an item is tapped, calls one CategoryListener
 * method, then dismisses the sheet. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elbelia.forum.model.SimpleCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CreateThreadMenuBottomSheet extends BottomSheetDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * The two argument keys are written in createInstance and read in MenuContent, so both sides
     * must use the same constants.
     */
    private static final String ARGUMENT_IS_NIGHT_MODE = "ARGUMENT_IS_NIGHT_MODE";
    private static final String ARGUMENT_IS_LOGGED_IN = "ARGUMENT_IS_LOGGED_IN";

    static {
        $stable = 8;
    }

    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    @Nullable
    private ComposeViewContainerBinding binding;

    /**
     * Created once with this sheet and passed into the menu layout. It reads the listener and
     * category at click time, so setters called after creation still take effect.
     */
    @NotNull
    private final MenuActionListener actionListener = new MenuActionListener(this);

    /**
     * Fails with an exception if called while no view exists, such as before onCreateView or after
     * onDestroyView.
     */
    private ComposeViewContainerBinding getBinding() {
        ComposeViewContainerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Passed unchanged to every CategoryListener callback except onDismissed, and may be null.
     */
    @Nullable
    private SimpleCategory category;
    @Nullable
    private CategoryListener listener;
    /**
     * Read through isPreselected each time MenuContent composes, and passed into the menu layout
     * as its third argument.
     */
    private boolean preselected;

    public void setCategory(@Nullable SimpleCategory category) {
        this.category = category;
    }

    public void setListener(@Nullable CategoryListener listener) {
        this.listener = listener;
    }

    public void setPreselected(boolean preselected) {
        this.preselected = preselected;
    }

    @Nullable
    public SimpleCategory getCategory() {
        return category;
    }

    @Nullable
    public CategoryListener getListener() {
        return listener;
    }

    public boolean isPreselected() {
        return preselected;
    }

    @NotNull
    public static CreateThreadMenuBottomSheet newInstance(boolean isNightMode, boolean isLoggedIn) {
        return Companion.createInstance(isNightMode, isLoggedIn);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The third argument is false because the fragment returns the root itself instead of
        // attaching it to the container.
        binding = ComposeViewContainerBinding.inflate(inflater, container, false);
        ComposeView composeView = getBinding().composeView;
        // Ties the composition's disposal to the view tree lifecycle, so it is torn down with the
        // view that onDestroyView releases.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

        // Menu content shown inside the theme wrapper
        final class MenuContent extends Lambda implements Function2 {
            MenuContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                // Skips the body when the change flags report no new input and the composer allows
                // skipping.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(836449849, changed, -1, "com.elbelia.forum.feature.createthread.CreateThreadMenuFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CreateThreadMenuFragment.kt:59)");
                }

                // requireArguments throws if no arguments were set, and getBoolean returns false
                // for a key that is missing.
                CreateThreadMenuLayoutsKt.CreateThreadMenuLayout(requireArguments().getBoolean(ARGUMENT_IS_NIGHT_MODE), requireArguments().getBoolean(ARGUMENT_IS_LOGGED_IN), isPreselected(), actionListener, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        final class ThemedContent extends Lambda implements Function2 {
            ThemedContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1770929450, changed, -1, "com.elbelia.forum.feature.createthread.CreateThreadMenuFragment.onCreateView.<anonymous>.<anonymous> (CreateThreadMenuFragment.kt:58)");
                }

                // Wraps MenuContent in the app theme. The composable lambda is created with the
                // same key used in MenuContent's trace call.
                ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 836449849, true, new MenuContent()), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // ThemedContent becomes the root content, so MenuContent always renders inside the theme.
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(1770929450, true, new ThemedContent())
        );

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops the binding before the view is destroyed so no stale view reference outlives it.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is the container the dialog places the fragment view in. Clearing its background
        // leaves only the Compose content's own drawing visible, and it is skipped when the parent
        // is not a View.
        ViewParent parent = view.getParent();
        View currentView;
        if (parent instanceof View) {
            currentView = (View) parent;
        } else {
            currentView = null;
        }

        if (currentView != null) {
            currentView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public CreateThreadMenuBottomSheet createInstance(boolean isNightMode, boolean isLoggedIn) {
            // A new sheet gets both flags in a fresh Bundle before it is returned.
            CreateThreadMenuBottomSheet sheet = new CreateThreadMenuBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARGUMENT_IS_NIGHT_MODE, isNightMode);
            bundle.putBoolean(ARGUMENT_IS_LOGGED_IN, isLoggedIn);
            sheet.setArguments(bundle);
            return sheet;
        }
    }

    /**
     * MenuActionListener calls exactly one of these per tapped item, and only when a listener has
     * been set.
     */
    public interface CategoryListener {
        void onCategoryCreated(@Nullable SimpleCategory category);

        void onCategoryRemoved(@Nullable SimpleCategory category);

        void onCategoryPicked(@Nullable SimpleCategory category);

        void onDismissed();

        void onCategoryChanged(@Nullable SimpleCategory category);
    }
}
