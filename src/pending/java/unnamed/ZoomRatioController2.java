/*
 * Holds a camera zoom ratio kept within min and max, both inclusive, together with its normalized
 * position from 0 to 1. Normalization is linear in 1 / ratio, not in the ratio itself. Both values
 * read 0 until setZoomRatio is first called.
 */
package unnamed;

class ZoomRatioController2 implements ZoomRatioState
{
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private float normalizedZoom;
    private float zoomRatio;
    
    ZoomRatioController2(final float maxZoomRatio, final float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }
    
    private float normalizeZoom(final float n) {
        final float maxZoomRatio = this.maxZoomRatio;
        final float minZoomRatio = this.minZoomRatio;
        // With equal bounds there is no range to normalize over, so the result is 0.
        if (maxZoomRatio == minZoomRatio) {
            return 0.0f;
        }
        // The exact endpoints return exactly 1 or 0 rather than a float result that might land
        // slightly off.
        if (n == maxZoomRatio) {
            return 1.0f;
        }
        if (n == minZoomRatio) {
            return 0.0f;
        }
        final float n2 = 1.0f / minZoomRatio;
        // For example, with min 1, max 4 and ratio 2: (0.5 - 1) / (0.25 - 1) = -0.5 / -0.75 ≈
        // 0.667.
        return (1.0f / n - n2) / (1.0f / maxZoomRatio - n2);
    }
    
    @Override
    public float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }
    
    @Override
    public float getNormalizedZoom() {
        return this.normalizedZoom;
    }
    
    @Override
    public float getMinZoomRatio() {
        return this.minZoomRatio;
    }
    
    @Override
    public float getZoomRatio() {
        return this.zoomRatio;
    }
    
    void setZoomRatio(final float zoomRatio) throws IllegalArgumentException {
        // Out-of-range values throw and leave both the ratio and the normalized value unchanged.
        if (zoomRatio > this.maxZoomRatio || zoomRatio < this.minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within valid range [" + this.minZoomRatio + " , " + this.maxZoomRatio + "]");
        }
        this.zoomRatio = zoomRatio;
        this.normalizedZoom = this.normalizeZoom(zoomRatio);
    }
}
