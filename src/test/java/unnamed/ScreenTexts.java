package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * What a screen shows, for the screen tests: the texts of its visible text views, and of each row
 * that a list's adapter binds (the generated layouts give a list no height of its own).
 */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static List<String> of(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * The texts once one of them contains the text looked for, letting the main looper run the
     * results that the app's background work posts (at most five seconds).
     */
    public static List<String> await(View root, String text) throws InterruptedException {
        List<String> texts = of(root);
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains(text)); i++) {
            java.lang.Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts = of(root);
        }
        return texts;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // every row of the list, each bound by the list's adapter as it would be on screen
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                collect(holder.itemView, out);
            }
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
