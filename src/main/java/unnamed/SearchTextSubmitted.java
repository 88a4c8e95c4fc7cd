/*
 * Search-bar submit callback. The submitted text is passed to the view model's `filterTopics`, the
 * same call the text-change callback makes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SearchTextSubmitted
extends Lambda
implements Function1 {
    final AllTopicsViewModel viewModel;

    SearchTextSubmitted(AllTopicsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * A null text throws before it reaches the view model. Any other text is forwarded unchanged
     * to the same filter that typing uses.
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
