/*
 * Lets the user switch automatic night mode on or off and choose how it decides, with every change
 * written straight to the injected NightModeController. onCreateView hands this fragment and that
 * controller to the layout binding; the public handlers below are what the views reach. Choosing
 * local time first checks coarse location permission, asks for it through the launcher when it is
 * missing, then sets the mode and passes the device's coordinates to the controller. Schedule
 * times are kept as minutes since midnight and edited in 24-hour time pickers.
 */
package com.elbelia.forum.feature.autonightmode;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;
import unnamed.BaseAutoNightModeBinding;
import unnamed.BaseFragment;
import unnamed.LocationService;
import unnamed.NightModeController;
import unnamed.ThemeMode;

/**
 * The automatic night mode settings: the switch, and the modes (system theme, local time from the
 * device's location, a schedule, or the screen brightness) with their values. The layout is bound
 * to this fragment and to the NightModeController by AutoNightModeBinding.
 */
public final class AutoNightModeFragment extends BaseFragment {

    /**
     * Gives the device's current location for local-time mode; injected in onAttach, before any
     * view exists.
     */
    @Inject
    public LocationService locationService;

    /**
     * The shared night mode state: each handler here reads or writes it, and onCreateView gives
     * this same instance to the layout binding.
     */
    @Inject
    public NightModeController autoNightModeData;

    /**
     * Set only between onCreateView and onDestroyView, and null otherwise, so the fragment keeps
     * no reference to a destroyed view tree.
     */
    @Nullable
    private BaseAutoNightModeBinding binding;

    /**
     * Registered while the fragment is constructed, because the activity result API needs
     * registration before the fragment is started. A denial leaves the mode as it was.
     */
    @NotNull
    private final ActivityResultLauncher<String> locationPermissionLauncher =
            registerForActivityResult(new RequestPermission(), granted -> {
                if (granted) {
                    useLocation();
                }
            });

    /** The brightness threshold is stored once the user lets go of the seek bar. */
    @NotNull
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Left empty so that dragging writes nothing; only the value at release is kept.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The progress at release becomes the threshold, so one drag gives one write to the
            // controller.
            autoNightModeData.setBrightnessThreshold(seekBar.getProgress());
        }
    };

    /**
     * Public so that code holding this fragment, such as the binding given it in onCreateView, can
     * attach the listener.
     */
    @NotNull
    public SeekBar.OnSeekBarChangeListener getSeekBarChangeListener() {
        return this.seekBarChangeListener;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection comes before super.onAttach so both injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseAutoNightModeBinding viewBinding = BaseAutoNightModeBinding.inflate(inflater, container, false);
        // The view lifecycle owner stops observed values from updating these views once they are
        // destroyed.
        viewBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        viewBinding.setFragment(this);
        viewBinding.setNightModeController(this.autoNightModeData);
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here.
        this.binding = null;
        super.onDestroyView();
    }

    public void onAutoNightModeSwitchClicked() {
        // Flips whatever the controller currently holds, so two clicks bring back the first state.
        this.autoNightModeData.setEnabled(!this.autoNightModeData.isEnabled());
    }

    /** Local time needs the device's location: asked for first when not granted yet. */
    public void onUseLocationClicked() {
        // While automatic night mode is off, the tap is ignored and no permission prompt appears.
        if (!this.autoNightModeData.isEnabled()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            useLocation();
        } else {
            // The result comes back to the launcher's callback, which continues only when
            // permission was granted.
            this.locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    private void useLocation() {
        // The mode switches to local time at once, before any location arrives, so a failed lookup
        // still leaves local time selected.
        this.autoNightModeData.setMode(ThemeMode.LOCAL_TIME);
        this.locationService.getCurrentLocation(location -> {
            // Without a fix the last known place and sun times stay.
            if (location != null) {
                this.autoNightModeData.updateLocation(location.getLatitude(), location.getLongitude());
            }
            // The Kotlin callbacks must return Unit; the second callback, on failure, does
            // nothing.
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }

    public void onScheduleFromClicked() {
        int from = this.autoNightModeData.getScheduleFrom();
        // Times are minutes since midnight: picking 22:30 stores 22*60+30 = 1350, and 1350 reopens
        // as hour 1350/60 = 22 and minute 1350%60 = 30. The true argument selects the 24-hour
        // picker.
        new TimePickerDialog(this.requireContext(), (view, hour, minute) -> this.autoNightModeData.setScheduleFrom(hour * 60 + minute),
                from / 60, from % 60, true).show();
    }

    public void onScheduleToClicked() {
        int to = this.autoNightModeData.getScheduleTo();
        // Uses the same encoding as the start time, so a stored 0 opens at 00:00.
        new TimePickerDialog(this.requireContext(), (view, hour, minute) -> this.autoNightModeData.setScheduleTo(hour * 60 + minute),
                to / 60, to % 60, true).show();
    }
}
