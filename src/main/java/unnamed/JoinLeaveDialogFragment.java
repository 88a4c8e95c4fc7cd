/*
 * Shows the outcome of joining, leaving or subscribing in a small dialog. The factory packs a mode
 * (1 join thread, 2 leave thread, 3 forum subscribe), a target ("thread" or "forum"), a success
 * flag and a title into the arguments. onCreate turns them into statusMessage, buttonText and
 * title, choosing string resources by target, mode and success. onCreateView inflates the binding,
 * onViewCreated copies the three strings into it, and onDestroyView drops it, so the binding
 * exists only between those two calls.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JoinLeaveDialogFragment extends DialogFragment {
    @NotNull
    public static final Factory Companion = new Factory(null);
    public static final int STABILITY = 8;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private DialogSubscribeStatusBinding binding;
    /**
     * Label for lblSubscribe, filled in onCreate; onViewCreated passes it even when it is null.
     */
    @Nullable
    private String buttonText;
    /**
     * Filled in onCreate on both branches; onViewCreated throws an uninitialized-property error if
     * it is still null.
     */
    private String statusMessage;
    /**
     * For thread targets this stays the argument title and is shown as HTML; for other targets it
     * is used in the message and then set to "" so it is not shown twice.
     */
    @Nullable
    private String title;

    private final DialogSubscribeStatusBinding getBinding() {
        DialogSubscribeStatusBinding dialogSubscribeStatusBinding = this.binding;
        Intrinsics.checkNotNull(dialogSubscribeStatusBinding);
        return dialogSubscribeStatusBinding;
    }

    /**
     * Mode 1 picks the join texts and mode 2 the leave texts. Any other mode, such as 3 for forum
     * subscribe, picks the membership-request text on success. A failure in that case reuses the
     * join-failure text. Example: mode 3, success true, str "Cars" gives
     * communitymembership_request_success formatted with "Cars".
     */
    private final String buildStatusMessage(int i, String str, boolean z) {
        String string;
        if (i != 1) {
            if (i != 2) {
                if (z) {
                    string = getString(R.string.communitymembership_request_success, str);
                } else {
                    string = getString(R.string.join_community_fail, str);
                }
                Intrinsics.checkNotNull(string);
            } else {
                if (z) {
                    string = getString(R.string.community_leave_successmessage, str);
                } else {
                    string = getString(R.string.leave_community_fail, str);
                }
                Intrinsics.checkNotNull(string);
            }
        } else {
            if (z) {
                string = getString(R.string.community_join_successmessage, str);
            } else {
                string = getString(R.string.join_community_fail, str);
            }
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Only mode 2 gets the leave title; every other mode falls back to the join title. On the
     * non-thread branch this becomes the button label.
     */
    private final String buildConfirmTitle(int i) {
        String string;
        if (i == 2) {
            string = getString(R.string.message_community_confirmation_leavecommunity_title);
        } else {
            string = getString(R.string.message_community_confirmation_joincommunity_title);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Mode 2 gives the unsubscribe label and any other mode the subscribed label; used on the
     * thread branch only.
     */
    private final String buildButtonLabel(int i) {
        String string;
        if (i == 2) {
            string = getString(R.string.label_unsubscribe);
        } else {
            string = getString(R.string.button_subscribed);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Unlike the community messages, these texts take no format argument; mode 2 selects the
     * unsubscribe pair and any other mode the subscribe pair.
     */
    private final String buildSubscribeMessage(int i, boolean z) {
        String string;
        if (i == 2) {
            if (z) {
                string = getString(R.string.unsubscribe_thread_success);
            } else {
                string = getString(R.string.unsubscribe_thread_fail);
            }
            Intrinsics.checkNotNull(string);
        } else {
            if (z) {
                string = getString(R.string.subscribe_thread_success);
            } else {
                string = getString(R.string.subscribe_thread_fail);
            }
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Companion factory whose public methods pick the mode number and target string; callers never
     * set the argument keys themselves.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The argument keys written here must match the ones read back in onCreate.
         */
        private final JoinLeaveDialogFragment newInstance(int mode, String target, boolean success, String title) {
            JoinLeaveDialogFragment joinLeaveDialogFragment = new JoinLeaveDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ARGUMENT_MODE", mode);
            bundle.putString("ARGUMENT_TARGET", target);
            bundle.putBoolean("ARGUMENT_STATUS", success);
            bundle.putString("ARGUMENT_TITLE", title);
            joinLeaveDialogFragment.setArguments(bundle);
            return joinLeaveDialogFragment;
        }

        private Factory() {
        }

        @NotNull
        public final JoinLeaveDialogFragment createJoinThread(boolean z, @NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // Mode 1 with target "thread" leads onCreate to the thread branch and the subscribe
            // texts.
            return newInstance(1, "thread", z, title);
        }

        @NotNull
        public final JoinLeaveDialogFragment createLeaveThread(boolean z, @NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // Mode 2 selects the unsubscribe message and the unsubscribe button label.
            return newInstance(2, "thread", z, title);
        }

        @NotNull
        public final JoinLeaveDialogFragment createForumSubscribe(boolean z, @NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // Target "forum" sends onCreate to the community branch, where mode 3 hits the default
            // case of buildStatusMessage.
            return newInstance(3, "forum", z, title);
        }
    }

    /**
     * The static shortcuts only delegate to Companion, so both entry points build identical
     * fragments.
     */
    @NotNull
    public static final JoinLeaveDialogFragment newForumSubscribe(boolean z, @NotNull String str) {
        return Companion.createForumSubscribe(z, str);
    }

    @NotNull
    public static final JoinLeaveDialogFragment newJoinThread(boolean z, @NotNull String str) {
        return Companion.createJoinThread(z, str);
    }

    @NotNull
    public static final JoinLeaveDialogFragment newLeaveThread(boolean z, @NotNull String str) {
        return Companion.createLeaveThread(z, str);
    }

    /**
     * Click target for btnOk; it closes the dialog and returns nothing.
     */
    private static final void dismissOnClick(JoinLeaveDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Bundle requireArguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        // A missing mode reads as 0, which the builders treat like any mode other than 1 or 2.
        int i = requireArguments.getInt("ARGUMENT_MODE");
        // Defaulting to "" sends arguments with no target to the community branch, which then
        // needs a title.
        String string = requireArguments.getString("ARGUMENT_TARGET", "");
        boolean z = requireArguments.getBoolean("ARGUMENT_STATUS");
        this.title = requireArguments.getString("ARGUMENT_TITLE");
        // Only the exact string "thread" picks the subscribe texts; the title argument is kept for
        // display.
        if (Intrinsics.areEqual(string, "thread")) {
            this.statusMessage = buildSubscribeMessage(i, z);
            this.buttonText = buildButtonLabel(i);
            return;
        }
        String str = this.title;
        // The community branch formats the title into the message, so a null title throws here.
        Intrinsics.checkNotNull(str);
        this.statusMessage = buildStatusMessage(i, str, z);
        this.buttonText = buildConfirmTitle(i);
        // Clearing the title makes the blank check in onViewCreated skip txtThreadTitle.
        this.title = "";
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The dialog has no title bar, and a touch outside it closes it, consistent with
        // setCancelable(true) below.
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        onCreateDialog.setCanceledOnTouchOutside(true);
        final Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
            window.setLayout(-1, -2);
        }
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "apply(...)");
        setCancelable(true);
        return onCreateDialog;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the dialog attaches the returned root
        // itself.
        this.binding = DialogSubscribeStatusBinding.inflate(inflater, viewGroup, false);
        CardView root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before the superclass teardown so the fragment holds no views
        // after its view is gone.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = getBinding().txtSubscribeInfo;
        String str = this.statusMessage;
        String buttonLabel = null;
        // Reading statusMessage before onCreate has set it fails here rather than showing empty
        // text.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessage");
            str = null;
        }
        textView.setText(str);
        String title = this.title;
        // Null or whitespace-only titles leave txtThreadTitle as inflated.
        if (title != null && !StringsKt.isBlank(title)) {
            TextView textView2 = getBinding().txtThreadTitle;
            textView2.setText(HtmlFormatter.fromHtml(this.title));
        }
        getBinding().btnOk.setOnClickListener(view1 -> dismissOnClick(this, view1));
        TextView textView3 = getBinding().lblSubscribe;
        String buttonText = this.buttonText;
        // When buttonText is null, buttonLabel stays null and that null goes to setText.
        if (buttonText != null) {
            buttonLabel = buttonText;
        }
        textView3.setText(buttonLabel);
    }
}
