package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Written (no file of the first commit holds it): the keyboard tools' open-link dialog
 * (newkeyboardtools.KeyboardToolsPresenter.onLinkOpen). The plainest one: it shows the link and
 * runs onOpen when the user confirms.
 */
public final class OpenLinkDialog {
    @NotNull
    private final Context context;
    @NotNull
    private final String url;
    @NotNull
    private final Function0<Unit> onOpen;

    public OpenLinkDialog(@NotNull Context context, @NotNull String url, @NotNull Function0<Unit> onOpen) {
        this.context = context;
        this.url = url;
        this.onOpen = onOpen;
    }

    public final void show() {
        new MaterialDialog.Builder(context)
                .content(url)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, action) -> onOpen.invoke())
                .negativeText(android.R.string.cancel)
                .show();
    }
}
