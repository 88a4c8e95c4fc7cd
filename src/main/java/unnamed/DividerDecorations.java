/*
 * Builds RecyclerView item dividers drawn with the line_divider drawable and laid out along the
 * orientation of the given LinearLayoutManager. Instance is a stateless singleton, and
 * createDivider is static.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DividerDecorations {

    @NotNull
    public static final DividerDecorations Instance = new DividerDecorations();

    private DividerDecorations() {
    }

    @NotNull
    public static final RecyclerView.ItemDecoration createDivider(@NotNull Context context, @NotNull LinearLayoutManager layoutManager) {
        androidx.recyclerview.widget.DividerItemDecoration hVar = new androidx.recyclerview.widget.DividerItemDecoration(context, layoutManager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.line_divider);
        // Throws if the drawable cannot be loaded, rather than returning a divider with no
        // drawable.
        Intrinsics.checkNotNull(drawable);
        hVar.setDrawable(drawable);
        return hVar;
    }
}
