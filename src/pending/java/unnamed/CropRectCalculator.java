/*
 * Scores and crops a preview size against a wanted size, using the size that fitOutside returns
 * for the pair. getScore ranks candidates, and scalePreview centres the wanted area inside that
 * fitted size.
 */
package unnamed;

import android.graphics.Rect;

public class CropRectCalculator extends PreviewScaling {
    @Override
    protected float getScore(AspectRatio2 previewSize, AspectRatio2 wantedSize) {
        int width = previewSize.width;
        // A preview with a zero or negative side scores 0, which also keeps the division below
        // from using a zero width.
        if (width <= 0 || previewSize.height <= 0) {
            return 0.0F;
        }
        AspectRatio2 fitOutside = previewSize.fitOutside(wantedSize);
        float f = (fitOutside.width * 1.0f) / width;
        if (f > 1.0F) {
            f = (float) Math.pow(1.0f / f, 1.1d);
        }
        // Example: preview 1000 wide, fitOutside 2000x1500, wanted 1600x1200. Then f = 2 becomes
        // 0.5^1.1 ≈ 0.467, f2 = 0.8 * 0.8 = 0.64, and the score ≈ 0.467 / 0.262 ≈ 1.78.
        float f2 = ((wantedSize.width * 1.0f) / fitOutside.width) * ((wantedSize.height * 1.0f) / fitOutside.height);
        return f * (1.0f / f2 / f2 / f2);
    }

    @Override
    public Rect scalePreview(AspectRatio2 previewSize, AspectRatio2 wantedSize) {
        AspectRatio2 fitOutside = previewSize.fitOutside(wantedSize);
        StringBuilder sb = new StringBuilder();
        sb.append("Preview: ");
        sb.append(previewSize);
        sb.append("; Scaled: ");
        sb.append(fitOutside);
        sb.append("; Want: ");
        sb.append(wantedSize);
        // Half the excess on each axis, truncated by int division. For fitted 2000x1500 and wanted
        // 1600x1200 this gives Rect(-200, -150, 1800, 1350).
        int offsetX = (fitOutside.width - wantedSize.width) / 2;
        int offsetY = (fitOutside.height - wantedSize.height) / 2;
        return new Rect(-offsetX, -offsetY, fitOutside.width - offsetX, fitOutside.height - offsetY);
    }
}
