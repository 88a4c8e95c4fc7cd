/*
 * One-argument function that maps a CategoryState to its label text by looking up getLabelRes() in
 * the held Context; FeedbackUiState.buildReasonText uses it as the joinToString transform.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ReasonLabelMapper extends Lambda<CharSequence> implements Function1<CategoryState, CharSequence> {
    final Context context;

    ReasonLabelMapper(Context context) {
        // super(1) records the arity of this one-parameter function.
        super(1);
        this.context = context;
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull CategoryState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String string = this.context.getString(it.getLabelRes());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
