/*
 * Checks two base pieces on a bare FragmentActivity built by Robolectric: a DefaultDialogFragment
 * shown through the fragment manager is not cancelable, and FirstButtonClickListener passes a
 * view's click to the Kotlin lambda it wraps.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    @Test
    public void defaultDialogCannotBeDismissedByBackOrOutsideTouch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DefaultDialogFragment dialog = new DefaultDialogFragment();

        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // show only commits a transaction; executing it here attaches the dialog before its flag
        // is read.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertFalse(dialog.isCancelable());
    }

    @Test
    public void clickOnButtonReachesItsCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record the call, since a Java lambda cannot assign a
        // captured local.
        boolean[] called = {false};
        View button = new View(activity);
        button.setOnClickListener(new FirstButtonClickListener(() -> {
            called[0] = true;
            return Unit.INSTANCE;
        }));

        button.performClick();

        assertTrue(called[0]);
    }
}
