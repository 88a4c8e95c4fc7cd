/*
 * Collects the pages of a Compose pager. addItem adds one page with an optional key and content
 * type. setupPages adds pageCount pages whose key, type and content are computed per index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

public interface PagerContent {
  void addItem(@Nullable Object key, @Nullable Object contentType, @NotNull Function3<? super PagerScope, ? super Composer, ? super Integer, Unit> content);
  /**
   * The key function may be null, but contentType and content are required; content receives the
   * pager scope, an Integer, the Composer and a flags Integer.
   */
  void setupPages(int pageCount, @Nullable Function1<? super Integer, ? extends Object> key, @NotNull Function1<? super Integer, ? extends Object> contentType, @NotNull Function4<? super PagerScope, ? super Integer, ? super Composer, ? super Integer, Unit> content);
}
