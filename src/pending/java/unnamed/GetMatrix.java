package unnamed;

import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that fills the given Matrix from a render node. It serves as the matrix
 * source for MatrixCache.
 */
final class GetMatrix extends Lambda implements Function2 {
   public static final GetMatrix INSTANCE = new GetMatrix();

   GetMatrix() {
      super(2);
   }

   public final void getMatrix(@NotNull RenderNode2 rn, @NotNull Matrix matrix) {
      rn.getMatrix(matrix);
   }

   @Override
   public Object invoke(Object renderNode, Object matrix) {
      getMatrix((RenderNode2) renderNode, (Matrix) matrix);
      return Unit.INSTANCE;
   }
}
