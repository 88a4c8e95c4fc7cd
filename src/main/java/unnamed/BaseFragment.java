package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: messages shown as snackbars over the fragment's view, the host's
 * toolbar title, and whether the fragment is in the background (paused). The fragment is the error
 * handler of its own requests.
 */
public abstract class BaseFragment extends Fragment implements ErrorHandler {
    private boolean inBackground;

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
    }

    @Override
    public void onPause() {
        inBackground = true;
        super.onPause();
    }

    /** True from onPause until the next onResume. */
    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * Offered the back press before the host pops its back stack; true when the fragment has
     * consumed it. A fragment with nothing to close leaves it to the host.
     */
    public boolean handleBackPressed() {
        return false;
    }

    /** The host activity's title, which AppCompat shows in its support action bar. */
    public void setToolbarTitle(@Nullable CharSequence title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    /** The message shown last, which dismissMessage takes away. */
    @Nullable
    private com.google.android.material.snackbar.Snackbar shownMessage;

    public void dismissMessage() {
        if (shownMessage != null) {
            shownMessage.dismiss();
        }
    }

    /** The view the snackbars are shown over; a subclass may name another. */
    @Nullable
    protected View getMessageAnchorView() {
        return getView();
    }

    public void showMessage(@NonNull String message) {
        if (getActivity() != null) {
            shownMessage = SnackbarHelper.showInfo(getActivity(), getMessageAnchorView(), message);
        }
    }

    public void showInfoMessage(@NonNull String message) {
        if (getActivity() != null) {
            shownMessage = SnackbarHelper.showInfo(getActivity(), getMessageAnchorView(), message);
        }
    }

    public void showSuccessMessage(@NonNull String message) {
        if (getActivity() != null) {
            shownMessage = SnackbarHelper.showInfo(getActivity(), getMessageAnchorView(), message);
        }
    }

    public void showErrorMessage(@NonNull String message) {
        if (getActivity() != null) {
            shownMessage = SnackbarHelper.showError(getActivity(), getMessageAnchorView(), message);
        }
    }

    /**
     * A failed request shows its error message.
     */
    @Override
    public void handleError(Throwable throwable, CustomError customError) {
        showErrorMessage(customError.getMessage());
    }
}
