/*
 * Binds the hidden-thread line of a thread row. It shows a string resource label, a space, then
 * the poster's trimmed display name. The name is made tappable, so the caller's callback receives
 * the poster's id.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.ScalableImageTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.elbelia.android.R;

public final class CompactThreadViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final Context context;

    @NotNull
    private final ThreadItemBinding binding;

    public CompactThreadViewHolder(@NotNull Context context, @NotNull ThreadItemBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * The name comes from the thread's first post, so the text shows the same poster whose id the
     * click reports. Tapping the label part of the text does nothing.
     */
    public final void bindPoster(@NotNull Thread item, @NotNull Function1<? super String, Unit> onUsernameClicked) {
        ThreadItemBinding threadItemBinding = this.binding;
        String trimmedDisplayName = UserUtilsKt.trimmedDisplayName(item.getFirstPost().getPoster());
        String string = this.context.getString(R.string.hidden_thread_label);
        TextView textView = threadItemBinding.txtHiddenThread;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string + ' ' + trimmedDisplayName);
        // This is the same view as textView above; both variables refer to txtHiddenThread.
        TextView scalableImageTextView = threadItemBinding.txtHiddenThread;
        // the username part of the text becomes a clickable span
        SpannableStringBuilderExtensions.setClickableSpan$default(spannableString, scalableImageTextView, trimmedDisplayName, 0, false, true,
                new UsernameClickAction(onUsernameClicked, item), 4, null);
        textView.setText(spannableString);
        // Without LinkMovementMethod a TextView does not pass touches on to its ClickableSpans, so
        // the name would show but ignore taps.
        threadItemBinding.txtHiddenThread.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
