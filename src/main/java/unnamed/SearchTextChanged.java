/*
 * Search-bar text-change callback. Each change of text is passed to the view model's
 * `filterTopics`, so the list is filtered as the user types.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SearchTextChanged
extends Lambda
implements Function1 {
    final AllTopicsViewModel viewModel;

    SearchTextChanged(AllTopicsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * A null text throws before the view model is reached. Any other text, including an empty one,
     * goes to `filterTopics` unchanged.
     */
    public final void onText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.viewModel.filterTopics(text);
    }

    @Override
    public Object invoke(Object o) {
        this.onText((String) o);
        return Unit.INSTANCE;
    }
}
