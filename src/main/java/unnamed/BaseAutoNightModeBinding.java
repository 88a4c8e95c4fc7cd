/*
 * Keeps typed references to the views of the auto night mode settings layout and declares its two
 * layout variables, an AutoNightModeFragment and a NightModeController. inflate has data binding
 * inflate fragment_auto_night_mode and hand back the concrete binding for it, whose views reach
 * this constructor, which stores each one in the public final field of the same name. Callers then
 * supply the two variables through the abstract setters, which the concrete binding implements,
 * and reach individual views directly through the fields without any lookup by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.forum.feature.autonightmode.AutoNightModeFragment;

/**
 * Data-binding class for the fragment_auto_night_mode layout (the automatic night mode settings);
 * AutoNightModeBinding is the concrete subclass. The views come in the constructor in the order of
 * their names in the layout, as data binding generates it.
 */
public abstract class BaseAutoNightModeBinding extends ViewDataBinding {
    /**
     * The four divider views are plain Views kept so the layout's separators can be reached from
     * code; this class never changes them after the constructor.
     */
    public final View dividerFirst;

    public final View dividerFourth;

    public final View dividerSecond;

    public final View dividerThird;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so these
     * four groups act as handles for showing or hiding a whole block of the layout in one call.
     */
    public final Group adaptiveGroup;

    public final Group systemThemeGroup;

    public final Group localTimeGroup;

    public final Group scheduleGroup;

    public final ImageView icBrightnessBig;

    public final ImageView icBrightnessSmall;

    /**
     * These four selection indicators are ImageViews, not RadioButtons, so nothing in the view
     * system keeps them mutually exclusive or reports a choice among them.
     */
    public final ImageView adaptiveRadio;

    public final ImageView systemThemeRadio;

    public final ImageView localTimeRadio;

    public final ImageView scheduleRadio;

    public final ImageView icTimeFrom;

    public final ImageView icTimeTo;

    public final View largeDivider;

    public final SeekBar brightnessSeekBar;

    /**
     * SwitchCompat is the AppCompat switch; it is stored like the other views and nothing here
     * attaches a listener to it.
     */
    public final SwitchCompat autoNightModeSwitch;

    public final TextView adaptiveLabel;

    public final TextView txtAutoNightMode;

    public final TextView txtAutoNightModeDesc;

    public final TextView txtBrightnessThreshold;

    public final TextView txtBrightnessThresholdDescription;

    public final TextView systemThemeLabel;

    public final TextView txtSystemthemeDescription;

    public final TextView txtSystemthemeTitle;

    public final TextView localTimeLabel;

    public final TextView txtUselocationDescription;

    public final TextView txtUselocationLocation;

    public final TextView locationText;

    public final TextView txtUselocationSunrise;

    public final TextView sunriseText;

    public final TextView txtUselocationSunset;

    public final TextView sunsetText;

    public final TextView txtUselocationTitle;

    public final TextView scheduleLabel;

    public final TextView txtUsescheduleFrom;

    public final TextView scheduleFromText;

    public final TextView txtUsescheduleTitle;

    public final TextView txtUsescheduleTo;

    public final TextView scheduleToText;

    public final View underlineFrom;

    public final View underlineLocation;

    public final View underlineSunrise;

    public final View underlineSunset;

    public final View underlineTo;

    /**
     * The variable fields are protected so the concrete subclass's setters can store into them;
     * this class itself never assigns or reads either one.
     */
    protected AutoNightModeFragment fragment;

    protected NightModeController nightModeController;

    /**
     * The parameters follow the field order, and many share a type (View, ImageView, TextView), so
     * a subclass that passes two of them in swapped positions still compiles but ties each field
     * to the wrong view.
     */
    protected BaseAutoNightModeBinding(Object bindingComponent, View root, int localFieldCount,
            View dividerFirst,
            View dividerFourth,
            View dividerSecond,
            View dividerThird,
            Group adaptiveGroup,
            Group systemThemeGroup,
            Group localTimeGroup,
            Group scheduleGroup,
            ImageView icBrightnessBig,
            ImageView icBrightnessSmall,
            ImageView adaptiveRadio,
            ImageView systemThemeRadio,
            ImageView localTimeRadio,
            ImageView scheduleRadio,
            ImageView icTimeFrom,
            ImageView icTimeTo,
            View largeDivider,
            SeekBar brightnessSeekBar,
            SwitchCompat autoNightModeSwitch,
            TextView adaptiveLabel,
            TextView txtAutoNightMode,
            TextView txtAutoNightModeDesc,
            TextView txtBrightnessThreshold,
            TextView txtBrightnessThresholdDescription,
            TextView systemThemeLabel,
            TextView txtSystemthemeDescription,
            TextView txtSystemthemeTitle,
            TextView localTimeLabel,
            TextView txtUselocationDescription,
            TextView txtUselocationLocation,
            TextView locationText,
            TextView txtUselocationSunrise,
            TextView sunriseText,
            TextView txtUselocationSunset,
            TextView sunsetText,
            TextView txtUselocationTitle,
            TextView scheduleLabel,
            TextView txtUsescheduleFrom,
            TextView scheduleFromText,
            TextView txtUsescheduleTitle,
            TextView txtUsescheduleTo,
            TextView scheduleToText,
            View underlineFrom,
            View underlineLocation,
            View underlineSunrise,
            View underlineSunset,
            View underlineTo) {
        // ViewDataBinding uses localFieldCount to size the slots it keeps for observable values
        // that layout expressions watch, so it must match what the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one constructor argument into the field of the same name, so
        // after construction every field refers to exactly the view passed in its position.
        this.dividerFirst = dividerFirst;
        this.dividerFourth = dividerFourth;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.adaptiveGroup = adaptiveGroup;
        this.systemThemeGroup = systemThemeGroup;
        this.localTimeGroup = localTimeGroup;
        this.scheduleGroup = scheduleGroup;
        this.icBrightnessBig = icBrightnessBig;
        this.icBrightnessSmall = icBrightnessSmall;
        this.adaptiveRadio = adaptiveRadio;
        this.systemThemeRadio = systemThemeRadio;
        this.localTimeRadio = localTimeRadio;
        this.scheduleRadio = scheduleRadio;
        this.icTimeFrom = icTimeFrom;
        this.icTimeTo = icTimeTo;
        this.largeDivider = largeDivider;
        this.brightnessSeekBar = brightnessSeekBar;
        this.autoNightModeSwitch = autoNightModeSwitch;
        this.adaptiveLabel = adaptiveLabel;
        this.txtAutoNightMode = txtAutoNightMode;
        this.txtAutoNightModeDesc = txtAutoNightModeDesc;
        this.txtBrightnessThreshold = txtBrightnessThreshold;
        this.txtBrightnessThresholdDescription = txtBrightnessThresholdDescription;
        this.systemThemeLabel = systemThemeLabel;
        this.txtSystemthemeDescription = txtSystemthemeDescription;
        this.txtSystemthemeTitle = txtSystemthemeTitle;
        this.localTimeLabel = localTimeLabel;
        this.txtUselocationDescription = txtUselocationDescription;
        this.txtUselocationLocation = txtUselocationLocation;
        this.locationText = locationText;
        this.txtUselocationSunrise = txtUselocationSunrise;
        this.sunriseText = sunriseText;
        this.txtUselocationSunset = txtUselocationSunset;
        this.sunsetText = sunsetText;
        this.txtUselocationTitle = txtUselocationTitle;
        this.scheduleLabel = scheduleLabel;
        this.txtUsescheduleFrom = txtUsescheduleFrom;
        this.scheduleFromText = scheduleFromText;
        this.txtUsescheduleTitle = txtUsescheduleTitle;
        this.txtUsescheduleTo = txtUsescheduleTo;
        this.scheduleToText = scheduleToText;
        this.underlineFrom = underlineFrom;
        this.underlineLocation = underlineLocation;
        this.underlineSunrise = underlineSunrise;
        this.underlineSunset = underlineSunset;
        this.underlineTo = underlineTo;
    }

    /**
     * Both setters are abstract, so how a new fragment or controller is stored and applied to the
     * views is decided entirely by the concrete binding.
     */
    public abstract void setFragment(AutoNightModeFragment fragment);

    public abstract void setNightModeController(NightModeController nightModeController);

    /**
     * inflateInternal inflates fragment_auto_night_mode and returns the binding that data binding
     * created for that layout; the cast requires that binding to extend this class and throws
     * ClassCastException otherwise. With attachToParent false, parent only supplies layout
     * parameters and the root is not added to it.
     */
    public static BaseAutoNightModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return (BaseAutoNightModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_night_mode, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
