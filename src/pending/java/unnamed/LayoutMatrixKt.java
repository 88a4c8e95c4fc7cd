/*
 * Works on 4×4 float matrices stored row by row in 16-element arrays, and converts int layout
 * direction codes to UiLayoutDirection. multiply and translate are public wrappers over private
 * helpers that overwrite the receiver array with a product, computed entry by entry through
 * dotRow. It also keeps a static transform function that starts as IdentityTransform and is read
 * through getTransform.
 */
package unnamed;

import android.content.res.Configuration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class LayoutMatrixKt {
    @NotNull
    private static Function1<? super TransformTarget, ? extends TransformTarget> transform;

    public static final UiLayoutDirection toLayoutDirection(int $this$toLayoutDirection) {
        return intToLayoutDirection($this$toLayoutDirection);
    }

    public static final void multiply(@NotNull float[] $this$multiply, @NotNull float[] other) {
        multiplyInPlace($this$multiply, other);
    }

    public static final void translate(@NotNull float[] $this$translate, float x, float y, @NotNull float[] tmp) {
        translateInPlace($this$translate, x, y, tmp);
    }

    /**
     * Dot product of row `row` of the first array with column `col` of the second; for example row
     * 1, col 2 gives a[4]*b[2] + a[5]*b[6] + a[6]*b[10] + a[7]*b[14].
     */
    private static final float dotRow(float[] $this$dotRow,
                                      int row,
                                      float[] other,
                                      int col) {
        int rowIndex = row * 4;
        return $this$dotRow[rowIndex + 0]
                * other[0 + col]
                + $this$dotRow[rowIndex + 1]
                * other[4 + col]
                + $this$dotRow[rowIndex + 2]
                * other[8 + col]
                + $this$dotRow[rowIndex + 3]
                * other[12 + col];
    }

    /**
     * 0 maps to Ltr and 1 to Rtl; every other value, such as 2 or -1, falls back to Ltr.
     */
    private static final UiLayoutDirection intToLayoutDirection(int $this$intToLayoutDirection) {
        UiLayoutDirection direction;
        switch ($this$intToLayoutDirection) {
            case 0:
                direction = UiLayoutDirection.Ltr;
                break;
            case 1:
                direction = UiLayoutDirection.Rtl;
                break;
            default:
                direction = UiLayoutDirection.Ltr;
        }

        return direction;
    }

    @NotNull
    public static final UiLayoutDirection layoutDirectionOf(@NotNull Configuration $this$layoutDirectionOf) {
        // Android's Configuration reports 0 for left-to-right and 1 for right-to-left, which line
        // up with the cases in intToLayoutDirection.
        return intToLayoutDirection($this$layoutDirectionOf.getLayoutDirection());
    }

    /**
     * Replaces the receiver with lhs × receiver. All sixteen products are computed before any
     * write because each one reads a whole column of the receiver; writing as it went would feed
     * already-changed entries into later dot products.
     */
    private static final void multiplyInPlace(float[] $this$multiplyInPlace, float[] lhs) {
        float a00 = dotRow(lhs, 0, $this$multiplyInPlace, 0);
        float a01 = dotRow(lhs, 0, $this$multiplyInPlace, 1);
        float a02 = dotRow(lhs, 0, $this$multiplyInPlace, 2);
        float a03 = dotRow(lhs, 0, $this$multiplyInPlace, 3);
        float a10 = dotRow(lhs, 1, $this$multiplyInPlace, 0);
        float a11 = dotRow(lhs, 1, $this$multiplyInPlace, 1);
        float a12 = dotRow(lhs, 1, $this$multiplyInPlace, 2);
        float a13 = dotRow(lhs, 1, $this$multiplyInPlace, 3);
        float a20 = dotRow(lhs, 2, $this$multiplyInPlace, 0);
        float a21 = dotRow(lhs, 2, $this$multiplyInPlace, 1);
        float a22 = dotRow(lhs, 2, $this$multiplyInPlace, 2);
        float a23 = dotRow(lhs, 2, $this$multiplyInPlace, 3);
        float a30 = dotRow(lhs, 3, $this$multiplyInPlace, 0);
        float a31 = dotRow(lhs, 3, $this$multiplyInPlace, 1);
        float a32 = dotRow(lhs, 3, $this$multiplyInPlace, 2);
        float a33 = dotRow(lhs, 3, $this$multiplyInPlace, 3);
        $this$multiplyInPlace[0] = a00;
        $this$multiplyInPlace[1] = a01;
        $this$multiplyInPlace[2] = a02;
        $this$multiplyInPlace[3] = a03;
        $this$multiplyInPlace[4] = a10;
        $this$multiplyInPlace[5] = a11;
        $this$multiplyInPlace[6] = a12;
        $this$multiplyInPlace[7] = a13;
        $this$multiplyInPlace[8] = a20;
        $this$multiplyInPlace[9] = a21;
        $this$multiplyInPlace[10] = a22;
        $this$multiplyInPlace[11] = a23;
        $this$multiplyInPlace[12] = a30;
        $this$multiplyInPlace[13] = a31;
        $this$multiplyInPlace[14] = a32;
        $this$multiplyInPlace[15] = a33;
    }

    private static final void translateInPlace(float[] $this$translateInPlace, float x, float y, float[] tmp) {
        // tmp is scratch: its prior contents are discarded, Matrix4Utils resets it and translates
        // it by x, y and 0, and the result is then multiplied onto the left of the receiver.
        Matrix4Utils.reset(tmp);
        Matrix4Utils.translate(tmp, x, y, 0.0F, 4, null);
        multiplyInPlace($this$translateInPlace, tmp);
    }

    static {
        transform = IdentityTransform.INSTANCE;
    }

    @NotNull
    public static final Function1<TransformTarget, TransformTarget> getTransform() {
        // Casts the wildcard-typed field to the exact Function1 type that callers use.
        return (Function1<TransformTarget, TransformTarget>) transform;
    }
}
