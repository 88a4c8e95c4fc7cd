package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Top bar action that closes or posts. The button is enabled only while the view model allows
 * posting.
 */
final class NavigationCloseAppBarContent extends ve6 implements u35 {
   final CreateEventViewModel viewModel;

   NavigationCloseAppBarContent(CreateEventViewModel viewModel) {
      super(3);
      this.viewModel = viewModel;
   }

   public final void renderNavigationAppBar(@NotNull o4a $this$NavigationCloseTopAppBar, @Nullable yw1 $composer, int $changed) {
      cz5.f($this$NavigationCloseTopAppBar, "$this$NavigationCloseTopAppBar");
      if (($changed & 0x51) == 16 && $composer.i()) {
         $composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(-1096531020, $changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous>.<anonymous> (CreateEventLayout.kt:48)");
         }

         pk5.a(new CloseClickAction(this.viewModel), null, this.viewModel.H().m(), null,
               (s35) mt1.b($composer, -1465715048, true, new PostButtonContent(this.viewModel)), $composer, 24576, 10);
         if (cx1.I()) {
            cx1.T();
         }
      }

   }

   @Override
   public Object invoke(Object o1, Object o2, Object o3) {
      this.renderNavigationAppBar((o4a) o1, (yw1) o2, ((Number) o3).intValue());
      return pec.a;
   }
}
