/*
 * Records staggered grid items as intervals. Each composeItems call appends one interval of count
 * items that share key, type, span and content functions. composeContent adds a single item by
 * wrapping its fixed key, content type and span in constant functions. The constructor runs the
 * caller's content block against this object, so all intervals exist once construction returns.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;

public final class LazyStaggeredGridScopeImpl extends LazyListItemProvider<LazyListItemSpec> implements SlotComposer {
  @Override
  @NotNull
  public IntervalList<LazyListItemSpec> getIntervals() {
    return items;
  }

  @Override
  public void composeItems(int count, @Nullable Function1<? super Integer, ? extends Object> key, @NotNull Function1<? super Integer, ? extends Object> type, @Nullable Function1<? super Integer, GridItemSpan> span, @NotNull QuadFunction<? super LazyStaggeredGridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
    getIntervals().addInterval(count, new LazyListItemSpec(key, type, span, itemContent));
  }

  @NotNull
  private final IntervalList<LazyListItemSpec> items = new IntervalList<>();
  @NotNull
  private final LazyItemInteractions spanProvider = new LazyItemInteractions(getIntervals());

  @Override
  public void composeContent(@Nullable Object key, @Nullable Object contentType, @Nullable GridItemSpan span, @NotNull TriFunction<? super LazyStaggeredGridItemScope, ? super Composer, ? super Integer, Unit> content) {
    ContentTypeProvider typeProvider = new ContentTypeProvider(contentType);
    Function1 keyProvider;
    if (key != null) {
      keyProvider = new ItemKeyProvider(key);
    } else {
      keyProvider = null;
    }

    Function1 spanFunction = span != null ? new SpanProvider(span) : null;
    // The content is wrapped by ItemContentRenderer, made a composable lambda with a fixed key,
    // and cast to the four-argument type composeItems takes.
    this.composeItems(1, keyProvider, typeProvider, spanFunction, (QuadFunction)ComposableLambdaKt.composableLambdaInstance(657818596, true, new ItemContentRenderer(content)));
  }

  @NotNull
  public final LazyItemInteractions getSpanProvider() {
    return spanProvider;
  }

  public LazyStaggeredGridScopeImpl(@NotNull Function1<? super SlotComposer, Unit> content) {
    super();
    // Field initializers have already run here, so the block can add intervals.
    content.invoke(this);
  }
}
