/*
 * Zero-argument action that refreshes the captured div through ThreadDetailHtml.refreshItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.html.DIV;

final class ItemRefreshAction extends Lambda implements Function0 {

  ItemRefreshAction(DIV htmlTag, ThreadDetailRenderer renderer) {
    super(0);
    this.$htmlTag = htmlTag;
    this.$renderer = renderer;
  }

  final DIV $htmlTag;
  final ThreadDetailRenderer $renderer;

  @Override
  public Object invoke() {
    this.invokeAction();
    return Unit.INSTANCE;
  }

  public final void invokeAction() {
    // The renderer's context is fetched when the action runs, not when it is built.
    ThreadDetailHtml.refreshItem($htmlTag, ThreadDetailRenderer.getContext($renderer));
  }
}
