/*
 * Text selection toolbar backed by a platform ActionMode. show updates the shared menu callback
 * and then either starts a mode or invalidates the running one, and hide finishes the mode. status
 * records the last show or hide. actionMode holds the running mode and is cleared by hide or by
 * the callback given to TextActionModeCallback.
 */
package unnamed;

import android.os.Build;
import android.view.ActionMode;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

public final class SelectionToolbar implements WaiterController {

    @NotNull
    private final View view;

    @Nullable
    private ActionMode actionMode;

    @NotNull
    private final TextActionModeCallback menuCallback;

    @NotNull
    private VisibilityState status;

    public SelectionToolbar(@NotNull View view) {
        this.view = view;
        this.menuCallback = new TextActionModeCallback(
                new Function0<Unit>() {
                    // Clearing the field lets the next show start a new mode instead of
                    // invalidating one that has ended. status is not changed here.
                    void clearActionMode() {
                        SelectionToolbar.this.actionMode = null;
                    }

                    @Override
                    public Unit invoke() {

                        clearActionMode();

                        return Unit.INSTANCE;
                    }
                },
                null,
                null,
                null,
                null,
                null,
                62,
                null);
        this.status = VisibilityState.Hidden;
    }

    @Override
    public void show(
            @NotNull Rect rect,
            @Nullable Function0<Unit> onCutRequested,
            @Nullable Function0<Unit> onCopyRequested,
            @Nullable Function0<Unit> onPasteRequested,
            @Nullable Function0<Unit> onSelectAllRequested) {

        // menuCallback is updated before a mode is started or invalidated, and both of those paths
        // use this same callback object.
        menuCallback.l(rect);
        menuCallback.h(onCutRequested);
        menuCallback.i(onPasteRequested);
        menuCallback.j(onCopyRequested);
        menuCallback.k(onSelectAllRequested);

        if (actionMode == null) {
            status = VisibilityState.Shown;
            // API 23 and later start the mode through TextToolbarHelper with a
            // FloatingActionModeCallback, and older versions use View.startActionMode with a
            // PrimaryActionModeCallback. Both wrap menuCallback.
            actionMode = Build.VERSION.SDK_INT >= 23
                    ? TextToolbarHelper.INSTANCE.startActionMode(view, new FloatingActionModeCallback(menuCallback), 1)
                    : view.startActionMode(new PrimaryActionModeCallback(menuCallback));
        } else {
            ActionMode actionMode = this.actionMode;
            if (actionMode != null) {
                // Refreshes the running mode instead of opening a second one.
                actionMode.invalidate();
            }
        }

        return;
    }

    @NotNull
    @Override
    public VisibilityState getStatus() {
        return status;
    }

    @Override
    public void hide() {
        // The field is cleared whether or not a mode was running, so repeated hide calls do
        // nothing further.
        status = VisibilityState.Hidden;
        ActionMode actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        this.actionMode = null;
    }
}
