package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProgressAnimationDefaults {
   @NotNull
   private static final v4b<jx5> springSpec;
   @NotNull
   private static final e35<androidx.compose.ui.graphics.d, pec> emptyDrawBlock;

   static {
      // Both values are built once at class load and shared by every caller, so neither may hold
      // per-use state.
      springSpec = bo.i(0.0F, 400.0F, jx5.b(buc.c(jx5.b)), 1, null);
      emptyDrawBlock = EmptyDrawBlock.INSTANCE;
   }

   @NotNull
   public static final v4b<jx5> getSpringSpec() {
      return springSpec;
   }

   @NotNull
   public static final e35<androidx.compose.ui.graphics.d, pec> getEmptyDrawBlock() {
      return emptyDrawBlock;
   }
}
