package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.Nullable;

/**
 * Post icon inside the top bar action. Its tint depends on whether the view model currently allows
 * posting.
 */
final class PostButtonContent extends ve6 implements s35 {
   final CreateEventViewModel viewModel;

   PostButtonContent(CreateEventViewModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      this.invoke((yw1) o1, ((Number) o2).intValue());
      return pec.a;
   }

   public final void invoke(@Nullable yw1 $composer, int $changed) {
      // The icon is skipped only when the changed flags report no change and the composer allows
      // skipping.
      if (($changed & 0xb) == 2 && $composer.i()) {
         $composer.K();
      } else {
         if (cx1.I()) {
            cx1.U(-1465715048, $changed, -1, "com.elbelia.feature.communityevent.create.CreateCommunityEventLayout.<anonymous>.<anonymous>.<anonymous> (CreateEventLayout.kt:52)");
         }

         androidx.compose.ui.e iconModifier = q.i(androidx.compose.ui.e.a_6, b19.a(xe9.c, $composer, 0));
         // The icon is tinted only while posting is not possible
         nn5.b(vi8.d(ig9.b, $composer, 0), "Post", iconModifier, null, null, 0.0F,
               this.viewModel.H().m() ? null : de1.a.c(de1.b, zd1.b.c(), 0, 2, null), $composer, 56, 56);
         if (cx1.I()) {
            cx1.T();
         }
      }
   }
}
