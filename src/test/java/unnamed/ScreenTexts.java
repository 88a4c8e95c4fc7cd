package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.TransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

/**
 * What a screen shows, for the screen tests: the texts of its visible text views, a list's texts
 * being those of the rows that the list itself laid out.
 */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    public static List<String> of(View root) {
        // the frame that lays out what the last changes asked for
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
            texts = of(root);
        }
        return texts;
    }

    /** Draws the screen as it is laid out into target/<name>.png. */
    public static void save(View root, String name) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first text view in view's tree whose text is the given one, else null. */
    public static TextView find(View view, String text) {
        return find(view, text, false);
    }

    /** The first text view in view's tree that is shown and whose text is the given one, else null. */
    public static TextView shown(View view, String text) {
        return find(view, text, true);
    }

    private static TextView find(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!shownOnly || view.isShown())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Where the view lies on the screen. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A finger's tap at the middle of where the view lies: the view on top there gets it. */
    public static void tap(View root, View view) {
        Rect at = bounds(view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The text as the screen draws it: through the view's transformation (a password field's dots). */
    public static String drawn(TextView view) {
        TransformationMethod method = view.getTransformationMethod();
        return (method == null ? view.getText() : method.getTransformation(view.getText(), view)).toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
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
