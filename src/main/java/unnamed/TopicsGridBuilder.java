/*
 * Fills the topic grid. It reads the view model's current topic list once per build and registers
 * one item per topic. Each item gets a content type from ItemTransform and content from
 * GridItemContent, and the same list snapshot is shared by both.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class TopicsGridBuilder
extends Lambda
implements Function1 {
    final AllTopicsViewModel viewModel;
    final Function1<CommunityTopic, Unit> onTopicClicked;

    TopicsGridBuilder(AllTopicsViewModel allTopicsViewModel, Function1<? super CommunityTopic, Unit> function1) {
        super(1);
        this.viewModel = allTopicsViewModel;
        // The callback's wildcard type is narrowed by an unchecked cast. This is harmless because
        // the callback only ever receives CommunityTopic values.
        this.onTopicClicked = (Function1<CommunityTopic, Unit>) function1;
    }

    public final void configureGrid(@NotNull LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The topic state is read at the moment the grid builds its items. The count and the
        // per-index lookups below all come from this one snapshot.
        List<CommunityTopic> list = (List) this.viewModel.getTopics().getValue();
        Function1<CommunityTopic, Unit> function1 = this.onTopicClicked;
        NullKeyFunction contentType = NullKeyFunction.INSTANCE;
        // The key and span are left null, so items use the grid's default index keys and one cell
        // each. Every content type resolves to null through NullKeyFunction.
        $this$LazyVerticalGrid.items(list.size(), null, null, new ItemTransform(contentType, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new GridItemContent(list, function1)));
    }

    @Override
    public Object invoke(Object o) {
        this.configureGrid((LazyGridScope) o);
        return Unit.INSTANCE;
    }
}
