package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.autofill.Autofill;

public final class AutofillViewWrapper implements Autofill {
    @NotNull
    private final View view;

    @NotNull
    private final AutofillListener listener;

    @NotNull
    private final AutofillManager autofillManager;

    /**
     * Throws IllegalStateException if the context cannot supply an AutofillManager. Otherwise it
     * marks the view as important for autofill, so the framework considers it.
     */
    public AutofillViewWrapper(@NotNull View view, @NotNull AutofillListener listener) {
        this.view = view;
        this.listener = listener;

        AutofillManager service = view.getContext().getSystemService(AutofillManager.class);
        if (service == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        autofillManager = service;

        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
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
