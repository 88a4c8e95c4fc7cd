/*
 * Reads an indicator's styled XML attributes into an IndicatorOptions object, filling in defaults
 * and clamping out-of-range values. applyAttributes obtains one TypedArray, runs four readers over
 * it and then recycles it, and the readers write straight into the shared config.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

public class IndicatorConfigReader {

    private IndicatorOptions config;

    public IndicatorConfigReader(IndicatorOptions config) {
        this.config = config;
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, IndicatorStyleable.ATTRS,
                0, 0);

        // The order matters: readSizeAttributes reads the animation type back from config, so
        // readAnimationAttributes must run before it, or the stroke width is decided on a stale
        // type.
        readPositionAttributes(ta);
        readColors(ta);
        readAnimationAttributes(ta);
        readSizeAttributes(ta);

        // A TypedArray must be recycled once reading is done, so no reader may keep ta beyond this
        // call.
        ta.recycle();
    }

    private void readPositionAttributes(TypedArray ta) {
        int drawableResId = ta.getResourceId(IndicatorStyleable.DRAWABLE_RES_ID, -1);
        boolean indicatorVisible = ta.getBoolean(IndicatorStyleable.INDICATOR_VISIBLE, true);
        boolean looped = ta.getBoolean(IndicatorStyleable.LOOPED, false);
        int count = ta.getInt(IndicatorStyleable.COUNT, -1);

        // A missing count becomes 3. An explicit -1 cannot be told apart from a missing value and
        // also becomes 3.
        if (count == -1) {
            count = 3;
        }

        int selectedPosition = ta.getInt(IndicatorStyleable.SELECTED_POSITION, 0);
        // selectedPosition is clamped to the range 0 to count - 1; for example, count 3 and
        // position 5 give 2. With count 0 or below, only the lower bound applies.
        if (selectedPosition < 0) {
            selectedPosition = 0;
        } else {
            if (count > 0 && selectedPosition > count - 1) {
                selectedPosition = count - 1;
            }
        }

        this.config.setDrawableResId(drawableResId);
        this.config.setIndicatorVisible(indicatorVisible);
        this.config.setLooped(looped);
        this.config.setCount(count);

        // The same clamped position seeds the selection, the slide progress and the scroll
        // position, so all three start equal.
        this.config.setSelectedPosition(selectedPosition);
        this.config.setSlideProgress(selectedPosition);
        this.config.setScrollPosition(selectedPosition);
    }

    private void readColors(TypedArray ta) {
        int unselectedColor = ta.getColor(IndicatorStyleable.UNSELECTED_COLOR, Color.parseColor("#33ffffff"));
        int selectedColor = ta.getColor(IndicatorStyleable.SELECTED_COLOR, Color.parseColor("#ffffff"));

        this.config.setUnselectedColor(unselectedColor);
        this.config.setSelectedColor(selectedColor);
    }

    private void readAnimationAttributes(TypedArray ta) {
        final boolean isInteractive = ta.getBoolean(IndicatorStyleable.INTERACTIVE, false);
        final int animationDuration = ta.getInt(IndicatorStyleable.ANIMATION_DURATION, 350);
        // A negative duration becomes 0; the default is 350.
        final int animDelay = animationDuration < 0 ? 0 : animationDuration;

        int animTypeId = ta.getInt(IndicatorStyleable.ANIMATION_TYPE, AnimationType.NONE.ordinal());
        // Ids outside 0 to 9 fall back to NONE.
        AnimationType animationType = toAnimationType(animTypeId);

        int vis = ta.getInt(IndicatorStyleable.AUTO_VISIBILITY, AutoVisibility.Off.ordinal());
        AutoVisibility visibility = toAutoVisibility(vis);

        this.config.setAnimationDuration(animDelay);
        this.config.setInteractive(isInteractive);
        this.config.setAnimationType(animationType);
        this.config.setAutoVisibility(visibility);
    }

    private void readSizeAttributes(TypedArray ta) {
        int s = ta.getInt(IndicatorStyleable.ORIENTATION, Orientation3.HORIZONTAL.ordinal());
        // Any orientation value other than 0 means VERTICAL.
        Orientation3 orientation = s == 0 ? Orientation3.HORIZONTAL : Orientation3.VERTICAL;

        // Radius and padding default to 6 and 8 dp, converted by DensityUtils.dpToPx. Negative
        // values become 0, and the int cast drops any fraction.
        int radius = (int) ta.getDimension(IndicatorStyleable.RADIUS, (DensityUtils.dpToPx(6)));
        if (radius < 0) {
            radius = 0;
        }

        int padding = (int) ta.getDimension(IndicatorStyleable.PADDING, DensityUtils.dpToPx(8));
        if (padding < 0) {
            padding = 0;
        }

        float scaleFactor = ta.getFloat(IndicatorStyleable.SCALE_FACTOR, 0.7f);
        // scaleFactor is clamped to the range 0.3 to 1; for example, 0.2 becomes 0.3 and 1.5
        // becomes 1.
        if (scaleFactor < 0.3f) {
            scaleFactor = 0.3f;
        } else if (scaleFactor > 1) {
            scaleFactor = 1f;
        }

        int stroke = (int) ta.getDimension(IndicatorStyleable.STROKE_WIDTH, DensityUtils.dpToPx(1));
        // The stroke is capped at the radius, so stroke 4 with radius 3 gives 3. It is then set to
        // 0 unless the animation type is FILL.
        if (stroke > radius) {
            stroke = radius;
        }

        if (this.config.getAnimationType() != AnimationType.FILL) {
            stroke = 0;
        }

        this.config.setRadius(radius);
        this.config.setOrientation(orientation);
        this.config.setSpacing(padding);
        this.config.setScaleFactor(scaleFactor);
        this.config.setStrokeWidth(stroke);
    }

    private AnimationType toAnimationType(int type) {
        switch (type) {
            case 0:
                return AnimationType.NONE;

            case 1:
                return AnimationType.COLOR;

            case 2:
                return AnimationType.SCALE;

            case 3:
                return AnimationType.WORM;

            case 4:
                return AnimationType.SLIDE;

            case 5:
                return AnimationType.FILL;

            case 6:
                return AnimationType.THIN_WORM;

            case 7:
                return AnimationType.DROP;

            case 8:
                return AnimationType.SWAP;

            case 9:
                return AnimationType.SCALE_DOWN;

            default:
                return AnimationType.NONE;
        }
    }

    public static AutoVisibility toAutoVisibility(int visibility) {
        // 0, 1 and 2 map to On, Off and Auto; any other value also maps to Auto.
        switch (visibility) {
            case 0:
                return AutoVisibility.On;
            case 1:
                return AutoVisibility.Off;
            case 2:
                return AutoVisibility.Auto;
            default:
                return AutoVisibility.Auto;
        }
    }
}
