package com.elbelia.android.feature.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.forum.model.ImageSettings;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjection;
import unnamed.AspectRatio;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.android.R;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;

/**
 * An activity to add/edit an image.
 */
public final class ImagePickerActivity extends AppCompatActivity implements HasAndroidInjector {

    @NotNull
    public static final IntentFactory Companion = new IntentFactory(null);

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Nullable
    private ImagePickerFragment imagePickerFragment;

    /**
     * Overrides the base context of the activity to follow the app's language.
     *
     * @param newBase the base context to attach
     */
    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The base context is wrapped with the stored language before the activity attaches, so
        // resources loaded afterwards use that locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage())));
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState a Bundle containing the last saved instance state of the activity
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected members are set before restored
        // fragments are created, as those fragments may depend on them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // The support action bar was set from the toolbar just above, so it is expected to be
        // non-null here.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(getString(R.string.image_picker_title));
        actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.home_indicator));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // A fragment restored by the fragment manager after recreation is reused here, so a new
        // one is added only on first creation and the intent extras are read only then.
        Fragment f = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_IMAGE_PICKER");
        ImagePickerFragment imagePickerFragment = f instanceof ImagePickerFragment ? (ImagePickerFragment) f : null;
        if (imagePickerFragment == null) {
            // Any extra that is missing falls back to false, or to ratio ordinal 0, so a bare
            // intent gives a picker with every option off.
            imagePickerFragment = ImagePickerFragment.Companion.newInstance((ImageSettings) getIntent().getParcelableExtra("EXTRA_IMAGE_SETTINGS"),
                    getIntent().getBooleanExtra("EXTRA_HAS_PRESELECTED_IMAGE", false),
                    getIntent().getIntExtra("EXTRA_IMAGE_RATIO", 0),
                    getIntent().getBooleanExtra("EXTRA_CAN_TAKE_PICTURE", false),
                    getIntent().getBooleanExtra("EXTRA_CAN_SELECT_MULTIPLE", false),
                    getIntent().getBooleanExtra("EXTRA_CAN_CHANGE_RATIO", false),
                    getIntent().getBooleanExtra("EXTRA_IS_CIRCLE_CROP_ENABLED", false),
                    getIntent().getBooleanExtra("EXTRA_NEED_TO_UPLOAD_RESULT", false),
                    getIntent().getBooleanExtra("EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW", false),
                    getIntent().getBooleanExtra("EXTRA_SHOULD_TRACK_MMT_EVENTS", false));

            // The fragment is added under the same tag that is looked up above; changing one tag
            // without the other would add a second picker fragment after every recreation.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, imagePickerFragment, "FRAGMENT_TAG_IMAGE_PICKER")
                    .commit();
        }

        // Kept in a field because onStart and onStop need this instance, and both fail if it is
        // null.
        this.imagePickerFragment = imagePickerFragment;
    }

    /**
     * Called when an item in the options menu has been selected.
     *
     * @param menuItem the selected menu item
     *
     * @return {@code true} if the event was handled, {@code false} otherwise
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean z;
        // The home (up) button acts like back; every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            z = super.onOptionsItemSelected(menuItem);
        } else {
            onBackPressed();
            z = true;
        }
        return z;
    }

    /**
     * Called when the Activity is made visible to the user.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the picker fragment each time the activity becomes visible, pairing with the
        // detach in onStop.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ImagePickerFragment fragment = imagePickerFragment;
        Intrinsics.checkNotNull(fragment);
        transaction.attach(fragment).commit();
    }

    /**
     * Called when the Activity is no longer visible to the user.
     */
    @Override
    protected void onStop() {
        // Detaches the fragment before calling super so the transaction runs while the activity is
        // still started; this uses the "allowing state loss" commit, since state may already be
        // saved at this point.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ImagePickerFragment fragment = imagePickerFragment;
        Intrinsics.checkNotNull(fragment);
        transaction.detach(fragment).commitAllowingStateLoss();
        super.onStop();
    }

    /**
     * Returns the injector used for dependency injection.
     *
     * @return the injector used for dependency injection
     */
    @NotNull
    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return this.getDispatchingAndroidInjector();
    }

    /**
     * Returns the DispatchingAndroidInjector used for dependency injection.
     *
     * @return the DispatchingAndroidInjector used for dependency injection
     */
    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> injector = dispatchingAndroidInjector;
        if (injector == null) {
            // Reports the uninitialized injector field if injection has not run yet.
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    /**
     * Factory to create intent to start ImagePickerActivity.
     */
    public static final class IntentFactory {
        private IntentFactory() {}

        /**
         * Creates a default Intent for the ImagePickerActivity
         *
         * @param context The context from which to create the intent
         * @return An intent for starting the ImagePickerActivity with default settings
         */
        @NotNull
        public final Intent createDefaultIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ImagePickerActivity.class);
            intent.putExtra("EXTRA_HAS_PRESELECTED_IMAGE", false);
            // The ratio travels as an enum ordinal, so reordering AspectRatio constants changes
            // what existing intents mean.
            intent.putExtra("EXTRA_IMAGE_RATIO", AspectRatio.ONE_TO_ONE.ordinal());
            intent.putExtra("EXTRA_CAN_TAKE_PICTURE", true);
            intent.putExtra("EXTRA_CAN_SELECT_MULTIPLE", false);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO", false);
            // This default intent has circle cropping on and no image settings extra, so the
            // fragment receives null settings.
            intent.putExtra("EXTRA_IS_CIRCLE_CROP_ENABLED", true);
            intent.putExtra("EXTRA_NEED_TO_UPLOAD_RESULT", false);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW", false);
            intent.putExtra("EXTRA_SHOULD_TRACK_MMT_EVENTS", false);
            return intent;
        }

        /**
         * Creates an Intent with the specified ImageSettings for the ImagePickerActivity.
         *
         * @param context            The context from which to create the intent
         * @param imageSettings      The ImageSettings to be applied to the ImagePickerActivity
         * @return An intent for starting the ImagePickerActivity with the specified ImageSettings
         */
        @NotNull
        public final Intent createIntentWithSettings(@NotNull Context context,
                @NotNull ImageSettings imageSettings) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageSettings, "imageSettings");
            Intent intent = new Intent(context, ImagePickerActivity.class);
            // Same as the default intent except for the settings extra, and circle cropping here
            // is off.
            intent.putExtra("EXTRA_IMAGE_SETTINGS", imageSettings);
            intent.putExtra("EXTRA_HAS_PRESELECTED_IMAGE", false);
            intent.putExtra("EXTRA_IMAGE_RATIO", AspectRatio.ONE_TO_ONE.ordinal());
            intent.putExtra("EXTRA_CAN_TAKE_PICTURE", true);
            intent.putExtra("EXTRA_CAN_SELECT_MULTIPLE", false);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO", false);
            intent.putExtra("EXTRA_IS_CIRCLE_CROP_ENABLED", false);
            intent.putExtra("EXTRA_NEED_TO_UPLOAD_RESULT", false);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW", false);
            intent.putExtra("EXTRA_SHOULD_TRACK_MMT_EVENTS", false);
            return intent;
        }

        /**
         * Creates an intent for an image picker activity with preselected image settings.
         *
         * @param context           The context in which the activity is created.
         * @param imageSettings     The image settings to be used in the image picker.
         * @param isImagePreselected Whether an image is preselected.
         * @param imageRatio        The aspect ratio of the image.
         * @return The intent for starting the image picker activity.
         */
        @NotNull
        public final Intent createPreselectedIntent(@NotNull Context context,
                @NotNull ImageSettings imageSettings,
                boolean isImagePreselected, @NotNull AspectRatio imageRatio) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageSettings, "imageSettings");
            Intrinsics.checkNotNullParameter(imageRatio, "imageRatio");
            Intent intent = new Intent(context, ImagePickerActivity.class);
            intent.putExtra("EXTRA_IMAGE_SETTINGS", imageSettings);
            intent.putExtra("EXTRA_HAS_PRESELECTED_IMAGE", isImagePreselected);
            intent.putExtra("EXTRA_IMAGE_RATIO", imageRatio.ordinal());
            intent.putExtra("EXTRA_CAN_TAKE_PICTURE", true);
            // This factory turns on every option, including upload of the result and event
            // tracking, and passes the caller's preselection flag and ratio.
            intent.putExtra("EXTRA_CAN_SELECT_MULTIPLE", true);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO", true);
            intent.putExtra("EXTRA_IS_CIRCLE_CROP_ENABLED", false);
            intent.putExtra("EXTRA_NEED_TO_UPLOAD_RESULT", true);
            intent.putExtra("EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW", true);
            intent.putExtra("EXTRA_SHOULD_TRACK_MMT_EVENTS", true);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
