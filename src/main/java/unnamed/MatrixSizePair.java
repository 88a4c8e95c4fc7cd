/*
 * Keeps a Matrix and a Size together in final, package-visible fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSizePair {
  final Matrix matrix;

  final Size size;

  public MatrixSizePair(Matrix matrix, Size size) {
    this.matrix = matrix;
    this.size = size;
  }
}
