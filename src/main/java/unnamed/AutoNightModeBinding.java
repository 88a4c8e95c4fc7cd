/*
 * Keeps the auto night mode settings screen in step with a NightModeController and an
 * AutoNightModeFragment. Setting either variable, or a property change reported by the registered
 * controller, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and rewrites only the views whose inputs changed. Clicks on the switch, the
 * four mode rows and the two schedule times go through PositionClickListener2 back into
 * onItemClick, which uses the listener's position either to set a ThemeMode on the controller or
 * to call a fragment handler. Bit 1024, set by invalidateAll, forces every view and all click
 * wiring to be refreshed.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.elbelia.android.R;
import com.elbelia.forum.feature.autonightmode.AutoNightModeFragment;

/**
 * Acts as the ItemClickListener for all seven PositionClickListener2 instances it creates, so
 * every click on the screen ends in onItemClick.
 */
public class AutoNightModeBinding extends BaseAutoNightModeBinding implements PositionClickListener2.ItemClickListener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 25 to 51 of the array built by mapBindings; those views are found by
     * id, while slots 0 to 24 are located through binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    private final ScrollView rootScrollView;
    /**
     * The four row views that receive the mode click listeners; the base class holds the other
     * bound views.
     */
    private final View scheduleArea;
    private final View adaptiveArea;
    private final View systemThemeArea;
    private final View localTimeArea;
    /**
     * Each listener carries a fixed position from 1 to 7 that onItemClick switches on, so the
     * positions given in the constructor and the cases there must match.
     */
    private final View.OnClickListener adaptiveClickListener;
    private final View.OnClickListener scheduleFromClickListener;
    private final View.OnClickListener localTimeClickListener;
    private final View.OnClickListener scheduleClickListener;
    private final View.OnClickListener switchClickListener;
    private final View.OnClickListener systemThemeClickListener;
    private final View.OnClickListener scheduleToClickListener;
    /**
     * Bit set of pending work: 1 controller replaced or wholly changed, 2 fragment, 4 enabled, 8
     * mode, 16 location, 32 sunset, 64 sunrise, 128 schedule start, 256 schedule end, 512
     * brightness threshold, 1024 everything. Every read and write happens under
     * synchronized(this), so a bit set while executeBindings runs is kept for the next pass.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_auto_night_mode, 25);
        viewsWithIds.put(R.id.txt_auto_night_mode_desc, 26);
        viewsWithIds.put(R.id.divider_first, 27);
        viewsWithIds.put(R.id.divider_third, 28);
        viewsWithIds.put(R.id.divider_fourth, 29);
        viewsWithIds.put(R.id.large_divider, 30);
        viewsWithIds.put(R.id.txt_systemtheme_title, 31);
        viewsWithIds.put(R.id.txt_systemtheme_description, 32);
        viewsWithIds.put(R.id.txt_uselocation_title, 33);
        viewsWithIds.put(R.id.txt_uselocation_description, 34);
        viewsWithIds.put(R.id.txt_uselocation_location, 35);
        viewsWithIds.put(R.id.underline_location, 36);
        viewsWithIds.put(R.id.txt_uselocation_sunset, 37);
        viewsWithIds.put(R.id.underline_sunset, 38);
        viewsWithIds.put(R.id.txt_uselocation_sunrise, 39);
        viewsWithIds.put(R.id.underline_sunrise, 40);
        viewsWithIds.put(R.id.txt_useschedule_title, 41);
        viewsWithIds.put(R.id.txt_useschedule_from, 42);
        viewsWithIds.put(R.id.ic_time_from, 43);
        viewsWithIds.put(R.id.underline_from, 44);
        viewsWithIds.put(R.id.txt_useschedule_to, 45);
        viewsWithIds.put(R.id.ic_time_to, 46);
        viewsWithIds.put(R.id.underline_to, 47);
        viewsWithIds.put(R.id.txt_brightness_threshold, 48);
        viewsWithIds.put(R.id.txt_brightness_threshold_description, 49);
        viewsWithIds.put(R.id.ic_brightness_small, 50);
        viewsWithIds.put(R.id.ic_brightness_big, 51);
    }

    public AutoNightModeBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 52 views, slots 0 to 51, from the root: tagged views by their tag index and the
        // rest through viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 52, includedLayouts, viewsWithIds));
    }

    private AutoNightModeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Hands the slot entries to the base class in its field order; the 1 is the number of
        // observed fields, matching the single local field id 0 used for the controller. A view
        // whose type no longer matches its cast throws ClassCastException here.
        super(bindingComponent, view, 1, (View) objArr[27], (View) objArr[29], (View) objArr[4], (View) objArr[28], (Group) objArr[24], (Group) objArr[21], (Group) objArr[22], (Group) objArr[23], (ImageView) objArr[51], (ImageView) objArr[50], (ImageView) objArr[12], (ImageView) objArr[2], (ImageView) objArr[6], (ImageView) objArr[9], (ImageView) objArr[43], (ImageView) objArr[46], (View) objArr[30], (SeekBar) objArr[20], (SwitchCompat) objArr[1], (TextView) objArr[13], (TextView) objArr[25], (TextView) objArr[26], (TextView) objArr[48], (TextView) objArr[49], (TextView) objArr[3], (TextView) objArr[32], (TextView) objArr[31], (TextView) objArr[7], (TextView) objArr[34], (TextView) objArr[35], (TextView) objArr[15], (TextView) objArr[39], (TextView) objArr[17], (TextView) objArr[37], (TextView) objArr[16], (TextView) objArr[33], (TextView) objArr[10], (TextView) objArr[42], (TextView) objArr[18], (TextView) objArr[41], (TextView) objArr[45], (TextView) objArr[19], (View) objArr[44], (View) objArr[36], (View) objArr[40], (View) objArr[38], (View) objArr[47]);
        // Marks everything dirty until invalidateAll below replaces the value with 1024.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate views, so they are not left on
        // the views.
        this.dividerSecond.setTag(null);
        this.adaptiveGroup.setTag(null);
        this.systemThemeGroup.setTag(null);
        this.localTimeGroup.setTag(null);
        this.scheduleGroup.setTag(null);
        this.adaptiveRadio.setTag(null);
        this.systemThemeRadio.setTag(null);
        this.localTimeRadio.setTag(null);
        this.scheduleRadio.setTag(null);
        this.rootScrollView = (ScrollView) objArr[0];
        this.rootScrollView.setTag(null);
        this.scheduleArea = (View) objArr[11];
        this.scheduleArea.setTag(null);
        this.adaptiveArea = (View) objArr[14];
        this.adaptiveArea.setTag(null);
        this.systemThemeArea = (View) objArr[5];
        this.systemThemeArea.setTag(null);
        this.localTimeArea = (View) objArr[8];
        this.localTimeArea.setTag(null);
        this.brightnessSeekBar.setTag(null);
        this.autoNightModeSwitch.setTag(null);
        this.adaptiveLabel.setTag(null);
        this.systemThemeLabel.setTag(null);
        this.localTimeLabel.setTag(null);
        this.locationText.setTag(null);
        this.sunriseText.setTag(null);
        this.sunsetText.setTag(null);
        this.scheduleLabel.setTag(null);
        this.scheduleFromText.setTag(null);
        this.scheduleToText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(view);
        this.adaptiveClickListener = new PositionClickListener2(this, 5);
        this.scheduleFromClickListener = new PositionClickListener2(this, 6);
        this.localTimeClickListener = new PositionClickListener2(this, 3);
        this.scheduleClickListener = new PositionClickListener2(this, 4);
        this.switchClickListener = new PositionClickListener2(this, 1);
        this.systemThemeClickListener = new PositionClickListener2(this, 2);
        this.scheduleToClickListener = new PositionClickListener2(this, 7);
        // Schedules the first full bind; the views show no data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1024 alone already passes every mask tested in
            // executeBindings, since each of them includes 1024.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including 1024, is still waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 12 is the fragment and 7 the controller; any other id returns false, telling
        // the caller this layout does not use it. A value of the wrong type throws
        // ClassCastException.
        if (12 == variableId) {
            setFragment((AutoNightModeFragment) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            setNightModeController((NightModeController) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the controller registered in
        // setNightModeController; returning false means no rebind is needed.
        if (localFieldId == 0) {
            return setDirtyFlag((NightModeController) object, fieldId);
        }
        return false;
    }

    /**
     * Turns the controller's property id into one dirty bit and returns true to trigger a rebind.
     * Example: fieldId 18 sets bit 16, which in executeBindings passes the 1041 mask and rereads
     * only the location text. Field 0 sets bit 1, the same bit as replacing the controller, so
     * every controller-driven view is recomputed.
     */
    private boolean setDirtyFlag(NightModeController nightModeController, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 4) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public void setNightModeController(NightModeController nightModeController) {
        // Moves the observer at local field 0 to the new controller before it is stored, so its
        // later property changes arrive in onFieldChange.
        updateRegistration(0, nightModeController);
        this.nightModeController = nightModeController;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces variable id 7 to observers of this binding itself.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setFragment(AutoNightModeFragment autoNightModeFragment) {
        // The fragment is not observed, so only bit 2 is set and its seek bar listener is read
        // again on the next bind.
        this.fragment = autoNightModeFragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step, so a change reported
            // during this pass sets fresh bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from the same pair of objects.
        AutoNightModeFragment fragment = this.fragment;
        NightModeController nightModeController = this.nightModeController;
        if ((dirtyFlags & 1024) != 0) {
            dirtyFlags |= Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 262144L : 131072L;
        }
        // The fragment's listener is read only when bit 2 or 1024 is set. A null fragment yields
        // null, which detaches any listener the seek bar had.
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener =
                (dirtyFlags & 1026) != 0 && fragment != null ? fragment.getSeekBarChangeListener() : null;
        Drawable adaptiveDrawable = null;
        Drawable systemThemeDrawable = null;
        Drawable localTimeDrawable = null;
        Drawable scheduleDrawable = null;
        int adaptiveVisibility = 0;
        int systemThemeVisibility = 0;
        int localTimeVisibility = 0;
        int scheduleVisibility = 0;
        String location = null;
        String sunrise = null;
        String sunset = null;
        String scheduleFrom = null;
        String scheduleTo = null;
        boolean enabled = false;
        int textColor = 0;
        int brightnessThreshold = 0;
        // 2045 is bit 1024 plus every controller bit (1 and 4 through 512), so this block is
        // skipped when only the fragment changed.
        if ((dirtyFlags & 2045) != 0) {
            // 1033 is bits 1024, 8 and 1, meaning a full refresh, a new controller or a mode
            // change.
            if ((dirtyFlags & 1033) != 0) {
                // A null controller gives a null mode, so all four comparisons are false, every
                // radio shows the off drawable and all four option groups become GONE.
                ThemeMode themeMode = nightModeController != null ? nightModeController.getMode() : null;
                boolean isSystem = themeMode == ThemeMode.SYSTEM;
                boolean isLocalTime = themeMode == ThemeMode.LOCAL_TIME;
                boolean isAdaptive = themeMode == ThemeMode.ADAPTIVE;
                boolean isScheduled = themeMode == ThemeMode.SCHEDULED;
                dirtyFlags |= isSystem ? 0x1000000L | 0x40000000L : 0x800000L | 0x20000000L;
                dirtyFlags |= isLocalTime ? 0x1000L | 0x10000000L : 0x800L | 0x8000000L;
                dirtyFlags |= isAdaptive ? 0x10000L | 0x100000L : 0x8000L | 0x80000L;
                dirtyFlags |= isScheduled ? 0x4000000L | 0x100000000L : 0x2000000L | 0x80000000L;
                // The selected option gets ic_radial_on tinted with the theme's colorAccent, read
                // from the root context, and the others get plain ic_radial_off. At most one of
                // the four flags is true, since the mode equals at most one constant.
                systemThemeDrawable = isSystem
                        ? DrawableUtils.getTintedDrawable(getRoot().getContext(), R.drawable.ic_radial_on, ThemeAttrs.getColorAttr(getRoot().getContext(), R.attr.colorAccent))
                        : AppCompatResources.getDrawable(this.systemThemeRadio.getContext(), R.drawable.ic_radial_off);
                systemThemeVisibility = isSystem ? View.VISIBLE : View.GONE;
                localTimeVisibility = isLocalTime ? View.VISIBLE : View.GONE;
                localTimeDrawable = isLocalTime
                        ? DrawableUtils.getTintedDrawable(getRoot().getContext(), R.drawable.ic_radial_on, ThemeAttrs.getColorAttr(getRoot().getContext(), R.attr.colorAccent))
                        : AppCompatResources.getDrawable(this.localTimeRadio.getContext(), R.drawable.ic_radial_off);
                adaptiveDrawable = isAdaptive
                        ? DrawableUtils.getTintedDrawable(getRoot().getContext(), R.drawable.ic_radial_on, ThemeAttrs.getColorAttr(getRoot().getContext(), R.attr.colorAccent))
                        : AppCompatResources.getDrawable(this.adaptiveRadio.getContext(), R.drawable.ic_radial_off);
                adaptiveVisibility = isAdaptive ? View.VISIBLE : View.GONE;
                scheduleDrawable = isScheduled
                        ? DrawableUtils.getTintedDrawable(getRoot().getContext(), R.drawable.ic_radial_on, ThemeAttrs.getColorAttr(getRoot().getContext(), R.attr.colorAccent))
                        : AppCompatResources.getDrawable(this.scheduleRadio.getContext(), R.drawable.ic_radial_off);
                scheduleVisibility = isScheduled ? View.VISIBLE : View.GONE;
            }
            // Location is reread for bits 1024, 16 or 1; a null controller leaves it null.
            location = (dirtyFlags & 1041) != 0 && nightModeController != null ? nightModeController.getLocation() : null;
            if ((dirtyFlags & 1089) != 0) {
                // A null controller formats 0 minutes, as the schedule times below also do. Mask
                // 1089 is bits 1024, 64 and 1.
                sunrise = TimeUtilsKt.formatMinutes(nightModeController != null ? nightModeController.getSunriseTime() : 0);
            }
            if ((dirtyFlags & 1057) != 0) {
                sunset = TimeUtilsKt.formatMinutes(nightModeController != null ? nightModeController.getSunsetTime() : 0);
            }
            // 1029 is bits 1024, 4 and 1; with no controller the feature counts as off.
            if ((dirtyFlags & 1029) != 0) {
                enabled = nightModeController != null ? nightModeController.isEnabled() : false;
                dirtyFlags |= enabled ? 0x4000L | 0x400000L : 0x2000L | 0x200000L;
                Context context = getRoot().getContext();
                // Enabled picks the primary text colour and disabled the tertiary one; the result
                // is applied to all four option labels.
                textColor = ThemeAttrs.getColorAttr(context, enabled ? R.attr.kk_textColorPrimary : R.attr.kk_textColorTertiary);
            }
            // With no controller the threshold stays 0. Mask 1537 is bits 1024, 512 and 1.
            if ((dirtyFlags & 1537) != 0 && nightModeController != null) {
                brightnessThreshold = nightModeController.getBrightnessThreshold();
            }
            if ((dirtyFlags & 1153) != 0) {
                // Mask 1153 is bits 1024, 128 and 1; the end time below uses 1281, which is bit
                // 256 in place of 128.
                scheduleFrom = TimeUtilsKt.formatMinutes(nightModeController != null ? nightModeController.getScheduleFrom() : 0);
            }
            if ((dirtyFlags & 1281) != 0) {
                scheduleTo = TimeUtilsKt.formatMinutes(nightModeController != null ? nightModeController.getScheduleTo() : 0);
            }
        }
        // Runs only on a full refresh: the click listeners are final, so attaching them once is
        // enough, and SDK_INT does not change while the process runs.
        if ((dirtyFlags & 1024) != 0) {
            // The system theme option is only offered from API 29 on
            int systemThemeSupportVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? View.VISIBLE : View.GONE;
            this.dividerSecond.setVisibility(systemThemeSupportVisibility);
            this.systemThemeRadio.setVisibility(systemThemeSupportVisibility);
            this.scheduleArea.setOnClickListener(this.scheduleClickListener);
            this.adaptiveArea.setOnClickListener(this.adaptiveClickListener);
            this.systemThemeArea.setOnClickListener(this.systemThemeClickListener);
            this.systemThemeArea.setVisibility(systemThemeSupportVisibility);
            this.localTimeArea.setOnClickListener(this.localTimeClickListener);
            this.autoNightModeSwitch.setOnClickListener(this.switchClickListener);
            this.systemThemeLabel.setVisibility(systemThemeSupportVisibility);
            this.scheduleFromText.setOnClickListener(this.scheduleFromClickListener);
            this.scheduleToText.setOnClickListener(this.scheduleToClickListener);
        }
        // Shows only the settings group of the selected mode and sets each radio image, using
        // values computed above under the same 1033 mask.
        if ((dirtyFlags & 1033) != 0) {
            this.adaptiveGroup.setVisibility(adaptiveVisibility);
            this.systemThemeGroup.setVisibility(systemThemeVisibility);
            this.localTimeGroup.setVisibility(localTimeVisibility);
            this.scheduleGroup.setVisibility(scheduleVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.adaptiveRadio, adaptiveDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.systemThemeRadio, systemThemeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.localTimeRadio, localTimeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.scheduleRadio, scheduleDrawable);
        }
        if ((dirtyFlags & 1537) != 0) {
            // Sets the progress from the threshold computed above under the same mask.
            SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, brightnessThreshold);
        }
        if ((dirtyFlags & 1026) != 0) {
            this.brightnessSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        }
        if ((dirtyFlags & 1029) != 0) {
            // The switch mirrors isEnabled, and the four labels take the colour chosen from that
            // same flag.
            CompoundButtonBindingAdapter.setChecked(this.autoNightModeSwitch, enabled);
            this.adaptiveLabel.setTextColor(textColor);
            this.systemThemeLabel.setTextColor(textColor);
            this.localTimeLabel.setTextColor(textColor);
            this.scheduleLabel.setTextColor(textColor);
        }
        if ((dirtyFlags & 1041) != 0) {
            TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 1089) != 0) {
            TextViewBindingAdapter.setText(this.sunriseText, sunrise);
        }
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.sunsetText, sunset);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.scheduleFromText, scheduleFrom);
        }
        if ((dirtyFlags & 1281) != 0) {
            TextViewBindingAdapter.setText(this.scheduleToText, scheduleTo);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position comes from the PositionClickListener2 that received the click: 1 switch, 2
        // system theme row, 3 local time row, 4 schedule row, 5 adaptive row, 6 schedule start, 7
        // schedule end. A missing fragment or controller makes the click do nothing, and unknown
        // positions are ignored.
        switch (position) {
            case 1: {
                AutoNightModeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onAutoNightModeSwitchClicked();
                }
                return;
            }
            // Mode rows only change the controller; the radios and groups update once the
            // controller reports property 29 (bit 8) or is set again.
            case 2: {
                NightModeController nightModeController = this.nightModeController;
                if (nightModeController != null) {
                    nightModeController.setMode(ThemeMode.SYSTEM);
                }
                return;
            }
            // The local time row calls onUseLocationClicked instead of setting
            // ThemeMode.LOCAL_TIME here.
            case 3: {
                AutoNightModeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onUseLocationClicked();
                }
                return;
            }
            case 4: {
                NightModeController nightModeController = this.nightModeController;
                if (nightModeController != null) {
                    nightModeController.setMode(ThemeMode.SCHEDULED);
                }
                return;
            }
            case 5: {
                NightModeController nightModeController = this.nightModeController;
                if (nightModeController != null) {
                    nightModeController.setMode(ThemeMode.ADAPTIVE);
                }
                return;
            }
            case 6: {
                AutoNightModeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onScheduleFromClicked();
                }
                return;
            }
            case 7: {
                AutoNightModeFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onScheduleToClicked();
                }
                return;
            }
            default:
                return;
        }
    }
}
