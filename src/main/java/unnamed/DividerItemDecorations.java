package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class DividerItemDecorations {
    private DividerItemDecorations() {
    }

    /** The standard list divider, drawn along the layout manager's orientation. */
    public static DividerItemDecoration create(Context context, LinearLayoutManager layoutManager) {
        return new DividerItemDecoration(context, layoutManager.getOrientation());
    }
}
