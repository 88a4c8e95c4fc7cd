/*
 * Static helpers that read single values from the current theme or from a style. Each numeric
 * helper obtains a TypedArray holding one attribute and reads index 0, with 0 as the fallback when
 * the attribute is unset or cannot be converted. It copies the value to a local and recycles the
 * array before returning, because a recycled TypedArray must not be read. A result of 0 therefore
 * cannot be told apart from an unset attribute.
 */
package unnamed;

import com.elbelia.android.R;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemeAttrs {

    public static int getThemeColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new TypedValue().data,
                new int[]{R.attr.colorAccent});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    public static int getThemeDimension(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int dimensionPixelSize = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return dimensionPixelSize;
    }

    public static int getColorAttr(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(new int[]{id});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Reads the attribute from the given style resource, where the other color helpers read it
     * from the theme.
     */
    public static int getStyledColorAttr(Context context, int styleResId,
            int attrId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{attrId});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * If the attribute does not resolve to a resource, a plain color value is wrapped in a
     * ColorStateList and anything else yields null.
     */
    public static ColorStateList getColorStateListAttr(Context context, int id) {
        TypedValue tv = new TypedValue();
        // With resolveRefs set to true, references are followed. resourceId is therefore non-zero
        // when the attribute ends at a resource such as a color selector file, and that resource
        // is then loaded as a full state list.
        boolean resolved = context.getTheme().resolveAttribute(id, tv, true);
        if (!resolved || tv.resourceId == 0) {
            boolean isColor = resolved && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && tv.type <= TypedValue.TYPE_LAST_COLOR_INT;
            return isColor ? ColorStateList.valueOf(tv.data) : null;
        }
        return ContextCompat.getColorStateList(context, tv.resourceId);
    }

    public static int getThemeColorSecondary(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.kk_dividerColor});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    public static int getThemeColorTertiary(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.kk_textColorTertiary});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /**
     * Gives the same result as getResourceIdForAttr. A result of 0 means the attribute is unset or
     * is not a reference.
     */
    public static int getResourceIdAttr(Context context, int id) {
        return getResourceIdForAttr(context, id);
    }

    public static int getThemeResourceId(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.kk_smileyKeyboardTheme});
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    /**
     * @param id id of the attribute resource of the theme.
     * @return returns the resource identifier of the given attribute resource id.
     */
    public static int getResourceIdForAttr(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(new int[]{id});
        int resourceId = a.getResourceId(0, 0);
        a.recycle();
        return resourceId;
    }

    /**
     * Returns null when the attribute is not defined in the theme.
     */
    public static Drawable getDrawableAttr(Context context, int attrId) {
        TypedValue attributeResolver = new TypedValue();
        int[] attribute = new int[]{attrId};
        TypedArray typedArray = context.obtainStyledAttributes(attributeResolver.data, attribute);
        Drawable result = typedArray.getDrawable(0);
        typedArray.recycle();
        return result;
    }
}
