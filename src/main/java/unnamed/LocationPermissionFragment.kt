/*
 * Shows a bottom sheet where the user either picks a city on a Compose screen driven by
 * SelectCityViewModel or asks for the device location once location permission is granted. While
 * the fragment is started, the view model's selectedCity flow is collected; a non-empty value goes
 * to the listener, is reset to an empty string, and the sheet is dismissed. When the screen sets
 * pendingAction, composition launches the permission requester built in onAttach, and its granted
 * path runs getLocation. A found location reaches the listener as coordinates, a denial falls back
 * to the view model's current city, and the other failures show a dialog or an error through the
 * view model.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elbelia.android.R
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest
import javax.inject.Inject
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.constructLocationPermissionRequest

class LocationPermissionFragment : BottomSheetDialogFragment() {

    @Inject lateinit var viewModel: SelectCityViewModel
    @Inject lateinit var locationService: LocationService
    /**
     * Built in onAttach, so it exists before any composition can call launch on it.
     */
    private lateinit var locationPermissionRequester: PermissionsRequester
    private var binding: ComposeViewContainerBinding? = null

    /**
     * Set by the host; while it is null, results are dropped but the sheet still dismisses.
     */
    var listener: Listener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel and locationService are set before any
        // later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Only the grant path reaches getLocation; the rationale, denial and never-ask-again paths
        // each go to their own handler below.
        locationPermissionRequester = constructLocationPermissionRequest(
            LocationPermission.FINE, LocationPermission.COARSE,
            onShowRationale = ::onShowRationale,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            requiresPermission = ::getLocation
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, not again when only the view is recreated.
        viewModel.handleEvent(SelectCityEvent.Refresh)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeViewContainerBinding.inflate(inflater, container, false)

        getBinding().composeView.apply {
            // Disposes the composition with the view tree's lifecycle, the same point at which
            // onDestroyView drops the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElbeliaTheme {
                    BottomSheetSelectCityKt.drawBottomSheetSelectCity(viewModel, currentComposer, 0)
                    // Runs during composition of this content, so a pendingAction set by the
                    // screen is consumed here.
                    viewModel.onViewModelChanged()
                }
            }
        }

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts from the flow's current value
            // when the fragment is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCity.collect {
                    // An empty string means nothing is selected; writing it back below makes the
                    // flow emit an empty string that this check skips, so one selection is
                    // delivered once.
                    if (viewModel.selectedCity.value == "") {
                        return@collect
                    }

                    listener?.onCitySelected(it)
                    viewModel.selectedCity.value = ""
                    dismiss()
                }
            }
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        // After this, getBinding throws until onCreateView runs again.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clear the background of the sheet's container.
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Launches the permission request and then clears pendingAction, so a later composition does
     * not request it again.
     */
    private fun SelectCityViewModel.onViewModelChanged() {
        pendingAction?.let {
            locationPermissionRequester.launch()
            pendingAction = null
        }
    }

    private fun getLocation() {
        locationService.getCurrentLocation(
            onLocationFetched = { location ->
                if (location != null) {
                    handleLocation(location)
                } else if (!locationService.isLocationEnabled()) {
                    showPermissionDialog(
                        onPositive = {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    )
                } else {
                    // Services are on but no location came back, so wait for a fresh update.
                    locationService.requestLocationUpdates( // when location is unknown, request location update
                        onLocationReceived = { result ->
                            handleLocation(result)
                        },
                        onLocationUnknown = { showLocationUnknown() }
                    )
                }
            },
            onLocationErrorOccurred = { showLocationError() }
        )
    }

    private fun showLocationError() {
        viewModel.showError("Error when accessing location")
    }

    private fun showLocationUnknown() {
        viewModel.showError("Location unknown")
    }

    /**
     * Both the immediate-fetch and the update paths end here, reporting the coordinates and
     * closing the sheet.
     */
    private fun handleLocation(location: Location) {
        listener?.onLocationFound(location.latitude, location.longitude)
        dismiss()
    }

    /**
     * This opens this app's own details screen, where the user can grant the permission by hand.
     */
    private fun onNeverAskAgain() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        showPermissionDialog(
            onPositive = {
                startActivity(intent)
            }
        )
    }

    private fun onPermissionDenied() {
        // A denial does not dismiss the sheet; it reports the view model's current city instead.
        listener?.onCitySelected(viewModel.currentCity.value)
    }

    private fun onShowRationale(request: PermissionRequest) {
        showPermissionDialog(
            onPositive = { request.proceed() },
            onNegative = { request.cancel() }
        )
    }

    /**
     * Shared by the rationale, never-ask-again and location-off paths; it cannot be cancelled, so
     * the user must press a button, and a callback that is left out does nothing.
     */
    private fun showPermissionDialog(
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {}
    ) {
        MaterialDialog.Builder(requireActivity())
            .title(R.string.prayertimeswidget_permission_title)
            .content(R.string.prayertimeswidget_permission_message)
            .cancelable(false)
            .positiveText(R.string.button_ok)
            .onPositive { _, _ ->
                onPositive.invoke()
            }
            .negativeText(R.string.general_label_no)
            .onNegative { _, _ ->
                onNegative.invoke()
            }
            .show()
    }

    interface Listener {

        fun onLocationFound(
            latitude: Double,
            longitude: Double
        )

        fun onCitySelected(city: String)
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView; a call outside that
     * window throws NullPointerException.
     */
    private fun getBinding() =
        binding!!

    companion object {

        @JvmStatic
        fun newInstance() = LocationPermissionFragment()
    }
}
