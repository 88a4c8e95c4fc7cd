package unnamed;

import android.content.Context;

import androidx.annotation.AttrRes;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Compose colour of a theme attribute: the attribute is read from the theme of the composition's
 * context (0, i.e. transparent, when the theme does not set it).
 */
public final class MaterialColorHolder {
    private MaterialColorHolder() {
    }

    /** @return the colour as a packed Compose Color value. */
    public static long colorAttr(@AttrRes int attr, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ColorKt.Color(ThemeAttrs.getColorAttr(context, attr));
    }
}
