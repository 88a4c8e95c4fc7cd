/*
 * No-op action, shared through INSTANCE, that renderCategoryPicker uses in place of onRefresh when
 * its defaults mask has bit 4 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DefaultRefreshAction extends Lambda implements Function0 {
   public static final DefaultRefreshAction INSTANCE = new DefaultRefreshAction();

   DefaultRefreshAction() {
      super(0);
   }

   public final void handle() {
   }

   @Override
   public Object invoke() {
      this.handle();
      return Unit.INSTANCE;
   }
}
