package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvator.showcase.ui.showcase.ShowcaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class OnboardingShowcaseTest {

    /** Hands the showcase answers to the presenter, as the home tab and the drawer do. */
    public static class StepsFragment extends Fragment {
        OnboardingPresenter presenter;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            presenter.onActivityResult(requestCode, data);
        }
    }

    @Test
    public void stepsAreShownInTurnUntilTheLastIsDone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StepsFragment fragment = new StepsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "steps").commitNow();
        boolean[] finished = {false};
        fragment.presenter = new OnboardingPresenter(() -> false, new OnboardingFragmentOrchestrator(fragment),
                new RendererFactory().createRenderer(activity), () -> {
                    finished[0] = true;
                    return Unit.INSTANCE;
                });
        View anchor = new View(activity);
        fragment.presenter.showShowcase(new ShowcaseCreator(5001, () -> new ShowcaseItem("Search", "m1", anchor, activity, 5001, "Next", "Skip")));
        fragment.presenter.showShowcase(new ShowcaseCreator(5002, () -> new ShowcaseItem("Visit", "m2", anchor, activity, 5002, "OK", null)));
        ShadowActivity shadow = shadowOf(activity);

        Intent first = shadow.getNextStartedActivity();
        assertEquals(ShowcaseActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Search", first.getStringExtra(ShowcaseActivity.EXTRA_TITLE));
        shadow.receiveResult(first, Activity.RESULT_OK, new Intent());
        Intent second = shadow.getNextStartedActivity();
        assertEquals("Visit", second.getStringExtra(ShowcaseActivity.EXTRA_TITLE));
        shadow.receiveResult(second, Activity.RESULT_OK, new Intent());

        assertTrue(finished[0]);
    }
}
