package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Helper to load drawables, preferring the vector-aware loader and falling back to
 * loading from resources with the correct theme.
 */
public final class DrawableLoader {

    /**
     * Loads a drawable from a given resource with the supplied theme
     *
     * @param context the context
     * @param id      the drawable resource id
     * @param theme   the theme to use, or null for the context's theme
     * @return the loaded drawable
     */
    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        // Both contexts are the same here, so an IllegalStateException from the vector path is
        // always rethrown.
        return loadDrawable(context, context, id, theme);
    }

    /**
     * Loads a drawable from a given resource, using the 'resource context'.
     *
     * @param context         the context
     * @param resourceContext a 'resource context' to access the given drawable from.
     * @param id              the drawable resource id
     * @return the loaded drawable
     */
    public static Drawable getDrawable(Context context, Context resourceContext, int id) {
        return loadDrawable(context, resourceContext, id, null);
    }

    private static Drawable loadDrawable(Context context, Context resourceContext, int id, Resources.Theme theme) {
        try {
            // The vector-aware path is used until its classes turn out to be missing.
            if (vectorEnabled)
                return loadVectorDrawable(resourceContext, id, theme);
        } catch (NoClassDefFoundError e) {
            // Once cleared it is never set back, so every later call in this process goes straight
            // to the resource lookup.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // Only a resource context from another package falls back to a plain lookup.
            if (!context.getPackageName().equals(resourceContext.getPackageName()))
                return ContextCompat.getDrawable(resourceContext, id);
            else
                throw e;
        } catch (Resources.NotFoundException e) {
            // Ignore, try fallback
        }
        // Only the resource lookup gets a default theme; the vector path keeps a null theme and
        // uses resourceContext unwrapped.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        return loadFromResources(resourceContext, id, theme);
    }

    private static Drawable loadFromResources(Context resourceContext, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resourceContext.getResources(), id, theme);
    }

    private static Drawable loadVectorDrawable(Context resourceContext, int id, Resources.Theme theme) {
        if (theme != null) {
            resourceContext = new ContextThemeWrapper(resourceContext, theme);
        }
        return AppCompatResources.getDrawable(resourceContext, id);
    }

    /**
     * Volatile so that one thread turning the vector path off is seen by the others.
     */
    private static volatile boolean vectorEnabled = true;
}
