/*
 * A singleton two-argument Kotlin function that copies a render node's transform into a given
 * Android Matrix. invoke casts its untyped arguments to those types, so wrong arguments throw
 * ClassCastException, and it returns Unit.
 */
package unnamed;

import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.RenderNodeApi29;

final class GetMatrix extends Lambda implements Function2 {
   public static final GetMatrix INSTANCE = new GetMatrix();

   GetMatrix() {
      super(2);
   }

   public final void getMatrix(@NotNull RenderNodeApi29 rn, @NotNull Matrix matrix) {
      rn.getMatrix(matrix);
   }

   @Override
   public Object invoke(Object renderNode, Object matrix) {
      getMatrix((RenderNodeApi29) renderNode, (Matrix) matrix);
      return Unit.INSTANCE;
   }
}
