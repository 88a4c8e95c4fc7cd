/*
 * Connects autofill nodes to the platform AutofillManager for one host View. The constructor looks
 * up the manager from the view's context and marks the view important for autofill.
 * requestAutofillForNode and cancelAutofillForNode then report each node as a virtual child of
 * that view, keyed by the node's id, entering and leaving. The listener is only stored and exposed
 * through its getter.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;

public final class AutofillViewWrapper implements Autofill {
    @NotNull
    private final View view;

    @NotNull
    private final AutofillListener listener;

    @NotNull
    private final AutofillManager autofillManager;

    public AutofillViewWrapper(@NotNull View view, @NotNull AutofillListener listener) {
        this.view = view;
        this.listener = listener;

        // Construction fails with IllegalStateException when the context offers no
        // AutofillManager, so a built wrapper always holds a non-null manager.
        AutofillManager service = view.getContext().getSystemService(AutofillManager.class);
        if (service == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        autofillManager = service;

        // Marks the view as important so the framework takes it into account for autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    @Override
    public void requestAutofillForNode(@NotNull AutofillNode autofillNode) {
        androidx.compose.ui.geometry.Rect boundingBox = autofillNode.getBoundingBox();
        // A node has no bounding box until it has been positioned, so requesting autofill earlier
        // throws instead of sending empty bounds.
        if (boundingBox == null) {
            throw new IllegalStateException("requestAutofill called before onChildPositioned()");
        }
        // The int casts truncate the float bounds toward zero, so a left edge of 10.7 becomes 10.
        autofillManager.notifyViewEntered(view, autofillNode.getId(), new Rect(
                (int) boundingBox.getLeft(), (int) boundingBox.getTop(),
                (int) boundingBox.getRight(), (int) boundingBox.getBottom()));
    }

    @Override
    public void cancelAutofillForNode(@NotNull AutofillNode autofillNode) {
        // Leaving needs only the view and the node id; no bounds are sent.
        autofillManager.notifyViewExited(view, autofillNode.getId());
    }

    @NotNull
    public final AutofillManager getAutofillManager() {
        return autofillManager;
    }

    @NotNull
    public final AutofillListener getListener() {
        return listener;
    }

    @NotNull
    public final View getView() {
        return view;
    }
}
