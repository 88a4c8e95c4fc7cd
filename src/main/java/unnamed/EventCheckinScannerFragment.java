/*
 * Runs a continuous QR-code scanner for one event booth and reports each decoded code, together
 * with the event and booth keys, to a presenter. Event, booth and the pre-event flag come from the
 * arguments written by newInstance. The camera permission request goes out 500 ms after the view
 * is created, and granting it starts the scanner. The presenter answers through ScanCallbacks,
 * which shows the waiting dialog, result dialogs and messages, and resumes scanning after a
 * failure. CaptureManager is created in onCreateView, and the later lifecycle callbacks forward to
 * it, so they rely on the view having been created first.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.util.Pair;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elbelia.android.R;
import com.elbelia.core.domain.ElbeliaHttpException;
import com.elbelia.forum.feature.qrcode.scanner.ElbeliaViewFinder;
import com.elbelia.forum.model.PairString;

import dagger.android.support.AndroidSupportInjection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.junit.Assert;
import kotlin.Unit;
import com.afollestad.materialdialogs.DialogAction;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.ktx.FragmentExtensionsKt;
import permissions.dispatcher.ktx.PermissionsRequester;

/**
 * Implements the result dialog's listener, so each shown result dialog can call pauseScanning and
 * onScanFinished on this fragment.
 */
public class EventCheckinScannerFragment extends BaseFragment implements ScanResultDialogFragment.Listener {

    @Inject SessionStorage userSession;
    @Inject ThemeManager themeManager;
    @Inject SessionService ticketRepository;
    @Inject EventBoothPresenter scanPresenter;
    @Inject EventCheckinScannerTracker scanLifecycleObserver;

    /**
     * Posts the delayed permission request on the main thread. onDestroyView drops all pending
     * messages, so the request cannot fire after the view is gone.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the latest saved state, from onCreate and then onCreateView, so the permission-granted
     * callback can give it to the scanner later.
     */
    private Bundle savedInstanceState;
    private FrameLayout scanButtonContainer;

    /**
     * Each pair supplies a value for the label and messages, and a key that is sent with every
     * scan.
     */
    private PairString event;
    private PairString booth;

    private MaterialDialog waitingDialog;
    /**
     * Created in setupBoothLabel; onPause, onResume, onDestroy and onSaveInstanceState all call it
     * without a null check.
     */
    private CaptureManager barcodeScanner;

    private DecoratedBarcodeView barcodeView;
    private PermissionsRequester permissionHelper;
    private ScannerBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are ready by onCreate.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
        // Only the rationale and granted callbacks are supplied: a rationale shows the explanation
        // dialog, and a grant starts the scanner. Denial and never-ask-again have no handler.
        permissionHelper = FragmentExtensionsKt.constructPermissionsRequest(
                this,
                new String[]{ Manifest.permission.CAMERA },
                request -> requestCameraPermission(request),
                null,
                null,
                () -> scanWithSavedState()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = ScannerBinding.inflate(inflater, container, false);

        barcodeView = binding.scanner;
        scanButtonContainer = binding.btnClose;
        scanButtonContainer.setOnClickListener(this::onCloseClicked);

        // setupBoothLabel must run after barcodeView is assigned, because it builds the
        // CaptureManager around that view.
        initWaitingDialog();
        setupBoothLabel();

        Assert.assertNotNull(getArguments());
        // The pre-event flag from newInstance tells the presenter whether to ask for confirmation.
        scanPresenter.setShowConfirmation(getArguments().getBoolean("ARGUMENT_IS_PRE_EVENT"));
        // The callbacks stay registered until onDestroyView clears them.
        scanPresenter.setView(new ScanCallbacks());
        this.savedInstanceState = savedInstanceState;

        // The permission prompt is delayed by 500 ms after the view is created.
        mainHandler.postDelayed(this::requestCameraAccess, 500);

        return binding.getRoot();
    }

    @Override
    protected View getMessageAnchorView() {
        return barcodeView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the callbacks before the binding is cleared, so the presenter no longer
        // holds them.
        scanPresenter.setView(null);
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        barcodeScanner.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        barcodeScanner.onDestroy();
        // Cancels any check-in still in progress when the fragment is destroyed.
        scanPresenter.cancelCheckIn();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        barcodeScanner.onResume();

        // Passes the saved state to the tracker on every resume, not just once.
        scanLifecycleObserver.onCreate(savedInstanceState);

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        barcodeScanner.onSaveInstanceState(outState);
    }

    /**
     * Returns Unit because the permission library expects a Kotlin function.
     */
    private Unit scanWithSavedState() {
        return startScanner(savedInstanceState);
    }

    private void initWaitingDialog() {

        // A spinner that cannot be cancelled, shown and dismissed through showLoading and dismiss.
        waitingDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();
    }

    private void setupBoothLabel() {

        barcodeScanner = new CaptureManager(requireActivity(), barcodeView);
        // The cast assumes the scanner layout uses the custom view finder.
        ElbeliaViewFinder viewFinder = (ElbeliaViewFinder) barcodeView.getViewFinder();

        Bundle bundle = getArguments();
        Assert.assertNotNull(bundle);

        event = bundle.getParcelable("ARGUMENT_EVENT");
        Assert.assertNotNull(event);

        booth = bundle.getParcelable("ARGUMENT_BOOTH");
        Assert.assertNotNull(booth);

        // The label shows the event and booth values formatted as HTML.
        viewFinder.setScannerText(HtmlFormatter.fromHtml(getString(R.string.qrcode_scanner_booth_label_format, event.getValue(), booth.getValue())));
    }

    @Override
    public void onScanFinished() {
    }

    private void onCloseClicked(View view) {
        requireActivity().finish();
    }

    private void requestCameraAccess() {
        permissionHelper.launch();
    }

    Unit startScanner(Bundle bundle) {

        // The intent carries only scanner settings: it limits decoding to QR codes, and the saved
        // bundle restores the scanner's state.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        barcodeScanner.initializeFromIntent(intent, bundle);

        // Decoding is continuous, so a code stays reportable until clearInput stops decoding or
        // pauseScanning pauses the view.
        barcodeView.decodeContinuous(new BarcodeCallback() {

            @Override
            public void possibleResultPoints(List<ResultPoint> list) {
            }

            @Override
            public void barcodeResult(BarcodeResult barcodeResult) {
                // Sends the decoded text, event key and booth key to the presenter.
                scanPresenter.onBoothUrlScanned(
                        barcodeResult.toString(),
                        event.getKey(),
                        booth.getKey()
                );
            }
        });

        return Unit.INSTANCE;
    }

    private Unit requestCameraPermission(PermissionRequest permissionRequest) {

        return showCameraRationale(permissionRequest);
    }

    Unit showCameraRationale(PermissionRequest permissionRequest) {

        // The dialog cannot be dismissed by tapping outside it, so the request always ends in
        // proceed or cancel.
        new MaterialDialog.Builder(requireActivity())
                .content(R.string.permission_camera_rationale)
                .cancelable(false)
                .positiveText(R.string.button_ok)
                .negativeText(R.string.general_label_no)
                .onPositive((MaterialDialog dialog, DialogAction which) -> {
                        permissionRequest.proceed();
                })
                .onNegative((MaterialDialog dialog, DialogAction which) -> {
                        permissionRequest.cancel();
                })
                .show();

        return Unit.INSTANCE;
    }


    @Override
    public void pauseScanning() {
        barcodeView.getBarcodeView().pause();
    }

    private void showSuccessDialog(CharSequence title, CharSequence message) {

        // Picks the success image that matches the current night-mode setting.
        int imgResourceId = themeManager.isNightModeActive() ?
                            R.drawable.blueguy_success_theme_dark :
                            R.drawable.blueguy_success_theme_light;

        ScanResultDialogFragment dialog = ScanResultDialogFragment.newInstance(imgResourceId,
                        getString(R.string.event_scan_success),
                        title,
                        message,
                        null,
                        false);

        dialog.setListener(this);
        // This tag, and ERROR_DIALOG_TAG, are what isCheckingIn looks for.
        dialog.show(requireFragmentManager(), "SUCCESS_DIALOG_TAG");
    }

    private void showErrorDialog(CharSequence title, CharSequence message) {

        int imgResourceId = themeManager.isNightModeActive() ?
                            R.drawable.blueguy_emptystate_theme_dark :
                            R.drawable.blueguy_emptystate_theme_light;

        ScanResultDialogFragment dialog = ScanResultDialogFragment.newInstance(imgResourceId,
                        getString(R.string.event_scan_fail),
                        title,
                        message,
                        null,
                        false);

        dialog.setListener(this);
        dialog.show(requireFragmentManager(), "ERROR_DIALOG_TAG");

    }

    /**
     * Maps a server error code to dialog text. For example, 1031 gives the event-not-found string.
     * The title is the OK-button label unless the code is 1033 or 1036.
     */
    private Pair<CharSequence, CharSequence> buildErrorDialogText(ElbeliaHttpException exception) {

        CharSequence title = getString(R.string.button_ok);
        CharSequence message;

        switch (exception.getErrorCode()) {
            case 1032:
                message = QrCodeMessagesKt.unauthorizedCommitteeMessage(requireActivity(), event.getValue(), booth.getValue());
                break;
            case 1031:
                message = getString(R.string.event_checkin_scanner_eventnotfound);
                break;
            case 1033:
                message = getString(R.string.event_checkin_scanner_servermalfunctioned);
                title = getString(R.string.event_scan_title);
                break;
            case 1029:
                message = QrCodeMessagesKt.userNotRegisteredMessage(requireActivity(), event.getValue(), CheckinErrorParser.parseUser(exception));
                break;
            case 1030:
                message = QrCodeMessagesKt.eventExpiredMessage(requireActivity(), event.getValue());
                break;
            case 1037:
                message = QrCodeMessagesKt.noMoreRewardsMessage(requireActivity(), CheckinErrorParser.parseReward(exception));
                break;
            case 1036:
                message = getString(R.string.event_checkin_scanner_rewardsfailed);
                title = getString(R.string.event_scan_title);
                break;
            case 1034:
                message = QrCodeMessagesKt.eventNotStartedMessage(requireActivity(), event.getValue());
                break;
            case 1052:
                message = QrCodeMessagesKt.scannerNotPrivilegedMessage(requireActivity(), extractSubject(exception.getErrorDetails()), ticketRepository.getUsername());
                break;
            case 1055:
                message = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_used_format, extractSubject(exception.getErrorDetails()));
                break;
            case 1050:
                message = QrCodeMessagesKt.preEventExpiredMessage(requireActivity(), extractSubject(exception.getErrorDetails()), event.getValue());
                break;
            case 1054:
                message = QrCodeMessagesKt.preEventNotStartedMessage(requireContext(), extractSubject(exception.getErrorDetails()), event.getValue());
                break;
            case 1056:
                message = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_not_found_format, extractSubject(exception.getErrorDetails()));
                break;
            case 1053:
                message = getString(R.string.event_checkin_scanner_preevent_servermalfunctioned, extractSubject(exception.getErrorDetails()));
                break;
            case 1051:
                message = getString(R.string.event_checkin_scanner_preevent_notfound);
                break;
            default:
                // Any code not listed falls back to the exception's own message.
                message = exception.getMessage();
                break;
        }

        // The message comes first and the title second.
        return Pair.create(message, title);
    }

    private String extractSubject(Map<String, FieldError> errorDetails) {
        // Requires the error details to contain a subject entry.
        return errorDetails.get("subject").getValue();
    }

    public static EventCheckinScannerFragment newInstance(
            PairString event,
            PairString booth,
            boolean isPreEvent
    ) {

        // These keys must match the ones read in onCreateView and setupBoothLabel.
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_EVENT", event);
        bundle.putParcelable("ARGUMENT_BOOTH", booth);
        bundle.putBoolean("ARGUMENT_IS_PRE_EVENT", isPreEvent);

        EventCheckinScannerFragment fragment = new EventCheckinScannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Presenter-facing view that turns each result into a dialog, a message or a change to the
     * scanner.
     */
    private class ScanCallbacks implements EventBoothPresenter.BoothView {
        @Override
        public void showLoading() {
            waitingDialog.show();
        }

        @Override
        public void showSuccess(String message) {

            showSuccessDialog(
                    QrCodeMessagesKt.scanSuccessMessage(requireActivity(), message),
                    getString(R.string.event_scan_title)
            );
        }

        @Override
        public void hideLoading() {

            // Logs an analytics event with the event value, the scanner action label and the booth
            // value.
            AnalyticsTracker.create(requireContext(), ticketRepository).trackEvent(event.getValue(), getString(R.string.qrcode_scanner_ga_action), booth.getValue());
        }

        @Override
        public void showInfo(String message) {

            showSuccessDialog(
                    getString(R.string.event_checkin_scanner_preevent_success, message),
                    getString(R.string.button_ok)
            );
        }

        @Override
        public void showNetworkError() {

            showErrorMessage(getString(R.string.qrcode_dialog_scan_preevent_error_no_connection));
            // Scanning is restarted only when the fragment is resumed, so a paused fragment does
            // not start the camera.
            if (isResumed()) {
                barcodeScanner.onResume();
            }

        }

        @Override
        public void showError(String message) {

            showSuccessDialog(
                    QrCodeMessagesKt.scanSuccessWithRetryMessage(requireActivity(), message),
                    getString(R.string.button_ok)
            );
        }

        @Override
        public void clearInput() {

            // Stops the decode loop; decoding does not start again on its own here.
            barcodeView.getBarcodeView().stopDecoding();
        }

        @Override
        public void showServerError(ElbeliaHttpException exception) {

            Pair<CharSequence, CharSequence> errorText = buildErrorDialogText(exception);
            showErrorDialog(errorText.first, errorText.second);
        }

        @Override
        public void showFailure(String message) {

            showErrorMessage(message);
            if (isResumed()) {
                barcodeScanner.onResume();
            }

        }

        @Override
        public boolean isCheckingIn() {

            // A check-in counts as in progress while either result dialog is attached to the
            // fragment manager.
            return requireFragmentManager().findFragmentByTag("SUCCESS_DIALOG_TAG") != null ||
                   requireFragmentManager().findFragmentByTag("ERROR_DIALOG_TAG") != null;
        }

        @Override
        public void showRedirectMessage(String message) {

            showInfoMessage(message);
            if (isResumed()) {
                barcodeScanner.onResume();
            }

        }

        @Override
        public void dismiss() {

            waitingDialog.dismiss();
        }
    }
}
