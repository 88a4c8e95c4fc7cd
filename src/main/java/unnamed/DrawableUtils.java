package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables (vector ones too) and tints them; a tinted drawable is a mutated copy, so other
 * users of the same resource keep their colour.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * A null tint clears any tint the drawable had.
     */
    @NonNull
    public static Drawable tint(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, tint);
        return wrapped;
    }

    @NonNull
    public static Drawable tint(@NonNull Drawable drawable, @ColorInt int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The drawable tinted with color, its bounds set to its own size so that it can go straight
     * into TextView.setCompoundDrawables.
     */
    @Nullable
    public static Drawable getTintedDrawable(@NonNull Context context, @DrawableRes int resId, @ColorInt int color) {
        Drawable drawable = getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = tint(drawable, color);
        wrapped.setBounds(0, 0, wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight());
        return wrapped;
    }
}
