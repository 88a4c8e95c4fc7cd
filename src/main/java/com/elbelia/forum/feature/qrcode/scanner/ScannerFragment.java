/*
 * Runs a continuous QR-code scanner for one event and booth taken from the fragment arguments. It
 * sends each decoded text to an injected presenter and turns the presenter's callbacks into a
 * progress spinner, result dialogs, short messages and analytics. onCreateView reads the
 * arguments, sets a ScanListener on the presenter and starts scanning through a permission check,
 * and onDestroyView clears that listener. The scanner pauses while a result is handled, and each
 * result dialog reports back to this fragment as its listener. The CaptureManager follows the
 * fragment's lifecycle calls.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elbelia.android.R;
import com.elbelia.forum.model.PairString;
import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.core.util.Pair;
import dagger.android.support.AndroidSupportInjection;
import org.junit.Assert;
import permissions.dispatcher.PermissionRequest;

import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.CheckinErrorParser;
import unnamed.FieldError;
import unnamed.HtmlFormatter;
import unnamed.QrCodeMessagesKt;
import unnamed.ResumeHelper;
import unnamed.ScanResultDialogFragment;
import unnamed.SessionService;
import unnamed.ThemeManager;

/**
 * Both result dialogs take this fragment as their listener, so dialog callbacks land in
 * onScanFinished and pauseScanning.
 */
public class ScannerFragment extends BaseFragment implements ScanResultDialogFragment.Listener {

    @Inject
    ScannerPresenter presenter;

    @Inject
    SessionService sessionManager;

    @Inject
    ThemeManager themeManager;

    @BindView(R.id.scanner)
    DecoratedBarcodeView scanner;
    /**
     * An indeterminate spinner that is built once per view. Only the presenter shows or dismisses
     * it, through showProgress and hideProgress.
     */
    private MaterialDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Created in initCaptureManager for the scanner view and driven by onResume, onPause,
     * onSaveInstanceState and onDestroy. ScanListener also resumes it after messages that open no
     * dialog.
     */
    private CaptureManager captureManager;
    /**
     * Key and value pairs read from the arguments and asserted non-null in initCaptureManager. The
     * keys go to the presenter and to screen tracking, and the values go to labels, messages and
     * scan events.
     */
    private PairString booth;
    private PairString event;

    /**
     * Lets the presenter drive the UI. Each method reaches the fragment through
     * ScannerFragment.this, and onDestroyView detaches the listener so later presenter calls do
     * not reach unbound views.
     */
    private class ScanListener implements ScannerPresenter.Listener {
        private ScanListener() {
        }

        @Override
        public void onScanSuccess(String str) {
            ScannerFragment scannerFragment = ScannerFragment.this;
            // The button on this success dialog carries the scan-button label instead of OK.
            scannerFragment.showSuccessDialog(QrCodeMessagesKt.scanSuccessMessage(scannerFragment.requireActivity(), str), ScannerFragment.this.getString(R.string.qrcode_scanner_dialog_scan_button));
        }

        @Override
        public void trackScanEvent() {
            // Sends the event value, the scan action string and the booth value, so both pairs
            // must already be set.
            ScannerFragment.this.getAnalytics().trackEvent(ScannerFragment.this.event.getValue(), ScannerFragment.this.getString(R.string.qrcode_scanner_ga_action), ScannerFragment.this.booth.getValue());
        }

        @Override
        public void showProgress() {
            ScannerFragment.this.progressDialog.show();
        }

        @Override
        public void onPreEventScanSuccess(String str) {
            ScannerFragment.this.showSuccessDialog(ScannerFragment.this.getString(R.string.qrcode_dialog_scan_preevent_success_format, str), ScannerFragment.this.getString(R.string.general_label_ok));
        }

        @Override
        public void onNoConnection() {
            ScannerFragment scannerFragment = ScannerFragment.this;
            scannerFragment.showErrorMessage(scannerFragment.getString(R.string.qrcode_dialog_scan_preevent_error_no_connection));
            // While the fragment is paused, its own onResume restarts the capture manager, so it
            // only needs resuming here when the fragment is resumed.
            if (ScannerFragment.this.isResumed()) {
                ScannerFragment.this.captureManager.onResume();
            }
        }

        @Override
        public void onScanFinished(String str) {
            ScannerFragment scannerFragment = ScannerFragment.this;
            scannerFragment.showSuccessDialog(QrCodeMessagesKt.scanSuccessWithRetryMessage(scannerFragment.requireActivity(), str), ScannerFragment.this.getString(R.string.general_label_ok));
        }

        @Override
        public void pauseScanner() {
            // This stops decoding while the presenter handles a result. Decoding resumes in the
            // fragment's onScanFinished, when the dialog closes, so every path that pauses must
            // end in a dialog or a capture-manager resume.
            ScannerFragment.this.scanner.getBarcodeView().pause();
        }

        @Override
        public void onScanError(ElbeliaHttpException elbeliaHttpException) {
            // The error code decides both the dialog text and its button label.
            Pair<CharSequence, CharSequence> errorDialogContent = ScannerFragment.this.getErrorDialogContent(elbeliaHttpException);
            ScannerFragment.this.showErrorDialog(errorDialogContent.first, errorDialogContent.second);
        }

        @Override
        public void hideProgress() {
            ScannerFragment.this.progressDialog.dismiss();
        }

        @Override
        public void showError(String str) {
            ScannerFragment.this.showErrorMessage(str);
            if (ScannerFragment.this.isResumed()) {
                ScannerFragment.this.captureManager.onResume();
            }
        }

        @Override
        public boolean isDialogShown() {
            // True while either result dialog is still in the fragment manager. These tags must
            // match the ones passed in showSuccessDialog and showErrorDialog, or the check never
            // finds the dialogs.
            return (ScannerFragment.this.requireFragmentManager().findFragmentByTag("SUCCESS_DIALOG_TAG") == null && ScannerFragment.this.requireFragmentManager().findFragmentByTag("ERROR_DIALOG_TAG") == null) ? false : true;
        }

        @Override
        public void showNotice(String str) {
            ScannerFragment.this.showInfoMessage(str);
            if (ScannerFragment.this.isResumed()) {
                ScannerFragment.this.captureManager.onResume();
            }
        }
    }

    /**
     * Builds a new tracker on every call, and requireContext throws if the fragment is not
     * attached.
     */
    private AnalyticsTracker getAnalytics() {
        return AnalyticsTracker.create(requireContext(), this.sessionManager);
    }

    @Override
    protected View getMessageAnchorView() {
        return this.scanner;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter, session and theme fields are
        // filled before onCreateView uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @OnClick(R.id.btn_close)
    void onCloseButtonClicked() {
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_scanner, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, viewInflate);
        // The spinner and the capture manager must exist before the presenter gets its listener
        // and scanning starts. initCaptureManager also fills event and booth, which the screen
        // tracking below and the scan callback dereference.
        createProgressDialog();
        initCaptureManager();
        Assert.assertNotNull(getArguments());
        // A missing ARGUMENT_IS_PRE_EVENT flag reads as false.
        this.presenter.setPreEvent(getArguments().getBoolean("ARGUMENT_IS_PRE_EVENT"));
        this.presenter.setListener(new ScanListener());
        // Scanning starts only through the permission dispatcher, which passes the saved state
        // bundle on to startScan.
        ScannerFragmentPermissionsDispatcher.startScanWithPermissionCheck(this, bundle);
        // The screen name is formatted from the event and booth keys, and the session dimensions
        // are attached.
        getAnalytics().trackScreen(getString(R.string.qrcode_scanner_ga_screen_format, this.event.getKey(), this.booth.getKey()), AnalyticsTracker.Companion.putSessionDimensions(this.sessionManager));
        return viewInflate;
    }

    @Override
    public void onDestroy() {
        this.captureManager.onDestroy();
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The listener is detached before unbind so that late presenter results cannot touch the
        // scanner field that unbind sets to null.
        this.presenter.setListener(null);
        this.unbinder.unbind();
        this.unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        this.captureManager.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Hands the grant results to the generated dispatcher, which decides whether startScan
        // runs.
        ScannerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, i, iArr);
    }

    @Override
    public void onResume() {
        // Restarts camera capture each time the fragment returns to the foreground, and onPause
        // stops it.
        this.captureManager.onResume();
        ResumeHelper.onResume(requireContext());
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The capture manager saves its state into the same bundle that onCreateView later passes
        // to startScan.
        this.captureManager.onSaveInstanceState(bundle);
    }

    @Override
    public void onScanFinished() {
        // Any dialog button closes the dialog, and closing resumes decoding that pauseScanner
        // stopped.
        this.scanner.getBarcodeView().resume();
    }

    private String getSubject(Map<String, FieldError> map) {
        // Reads the value of the "subject" field error, which the pre-event codes place into their
        // messages.
        return map.get("subject").getValue();
    }

    private void createProgressDialog() {
        // progress(true, 0) makes the spinner indeterminate, and cancelable(false) keeps the user
        // from dismissing it, so only hideProgress closes it.
        this.progressDialog = new MaterialDialog.Builder(requireActivity()).progress(true, 0).content(R.string.general_label_waiting).cancelable(false).build();
    }

    private void initCaptureManager() {
        this.captureManager = new CaptureManager(requireActivity(), this.scanner);
        // This cast requires the layout's viewfinder to be an ElbeliaViewFinder.
        ElbeliaViewFinder elbeliaViewFinder = (ElbeliaViewFinder) this.scanner.getViewFinder();
        Bundle arguments = getArguments();
        Assert.assertNotNull(arguments);
        this.event = (PairString) arguments.getParcelable("ARGUMENT_EVENT");
        Assert.assertNotNull(this.event);
        this.booth = (PairString) arguments.getParcelable("ARGUMENT_BOOTH");
        Assert.assertNotNull(this.booth);
        // The viewfinder label is the event and booth values formatted into a string and rendered
        // from HTML.
        elbeliaViewFinder.setScannerText(HtmlFormatter.fromHtml(getString(R.string.qrcode_scanner_booth_label_format, this.event.getValue(), this.booth.getValue())));
    }

    /**
     * Stores the first pair as the event, the second as the booth, and the flag under the keys
     * that initCaptureManager and onCreateView read back.
     */
    public static ScannerFragment newInstance(PairString pairString, PairString pairString2, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_EVENT", pairString);
        bundle.putParcelable("ARGUMENT_BOOTH", pairString2);
        bundle.putBoolean("ARGUMENT_IS_PRE_EVENT", z);
        ScannerFragment scannerFragment = new ScannerFragment();
        scannerFragment.setArguments(bundle);
        return scannerFragment;
    }

    // Maps the server error code to the dialog message and its button label.
    private Pair<CharSequence, CharSequence> getErrorDialogContent(ElbeliaHttpException elbeliaHttpException) {
        CharSequence string;
        // The label starts as OK, and only codes 1036 and 1033 change it to the scan-button label.
        String string2 = getString(R.string.general_label_ok);
        int code = elbeliaHttpException.getErrorCode();
        if (code == 1036) {
            string2 = getString(R.string.qrcode_scanner_dialog_scan_button);
            string = getString(R.string.qrcode_scanner_dialog_failed_rewards);
        } else if (code != 1037) {
            // The nested switch handles 1050 to 1056. For example, code 1055 formats the
            // ticket-used string with the subject and keeps OK, while a code outside every branch
            // shows the exception's own message with OK.
            switch (code) {
                case 1029:
                    // Codes 1029 and 1037 take extra data out of the exception through
                    // CheckinErrorParser.
                    string = QrCodeMessagesKt.userNotRegisteredMessage(requireActivity(), this.event.getValue(), CheckinErrorParser.parseUser(elbeliaHttpException));
                    break;
                case 1030:
                    string = QrCodeMessagesKt.eventExpiredMessage(requireActivity(), this.event.getValue());
                    break;
                case 1031:
                    string = getString(R.string.qrcode_scanner_dialog_error_eventunknown);
                    break;
                case 1032:
                    string = QrCodeMessagesKt.unauthorizedCommitteeMessage(requireActivity(), this.event.getValue(), this.booth.getValue());
                    break;
                case 1033:
                    string = getString(R.string.qrcode_scanner_dialog_error_micrositeapidisconnected);
                    string2 = getString(R.string.qrcode_scanner_dialog_scan_button);
                    break;
                case 1034:
                    string = QrCodeMessagesKt.eventNotStartedMessage(requireActivity(), this.event.getValue());
                    break;
                default:
                    switch (code) {
                        case 1050:
                            string = QrCodeMessagesKt.preEventExpiredMessage(requireActivity(), getSubject(elbeliaHttpException.getErrorDetails()), this.event.getValue());
                            break;
                        case 1051:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_event_not_found);
                            break;
                        case 1052:
                            // This message uses the logged-in username from the session instead of
                            // the event or booth.
                            string = QrCodeMessagesKt.scannerNotPrivilegedMessage(requireActivity(), getSubject(elbeliaHttpException.getErrorDetails()), this.sessionManager.getUsername());
                            break;
                        case 1053:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_server_malfunctioned_format, getSubject(elbeliaHttpException.getErrorDetails()));
                            break;
                        case 1054:
                            string = QrCodeMessagesKt.preEventNotStartedMessage(requireContext(), getSubject(elbeliaHttpException.getErrorDetails()), this.event.getValue());
                            break;
                        case 1055:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_used_format, getSubject(elbeliaHttpException.getErrorDetails()));
                            break;
                        case 1056:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_not_found_format, getSubject(elbeliaHttpException.getErrorDetails()));
                            break;
                        default:
                            string = elbeliaHttpException.getMessage();
                            break;
                    }
            }
        } else {
            string = QrCodeMessagesKt.noMoreRewardsMessage(requireActivity(), CheckinErrorParser.parseReward(elbeliaHttpException));
        }
        return Pair.create(string, string2);
    }

    private void showErrorDialog(CharSequence charSequence, CharSequence charSequence2) {
        // The icon follows the night-mode state, and the tag is the one isDialogShown looks up.
        ScanResultDialogFragment dialog = ScanResultDialogFragment.newInstance(this.themeManager.isNightModeActive() ? R.drawable.blueguy_emptystate_theme_dark : R.drawable.blueguy_emptystate_theme_light, getString(R.string.myqrcode_dialog_scan_failed_title), charSequence, charSequence2, null, false);
        dialog.setListener(this);
        dialog.show(requireFragmentManager(), "ERROR_DIALOG_TAG");
    }

    private void showSuccessDialog(CharSequence charSequence, CharSequence charSequence2) {
        // Uses the success icons and SUCCESS_DIALOG_TAG, the second tag that isDialogShown checks.
        ScanResultDialogFragment dialog = ScanResultDialogFragment.newInstance(this.themeManager.isNightModeActive() ? R.drawable.blueguy_success_theme_dark : R.drawable.blueguy_success_theme_light, getString(R.string.myqrcode_dialog_scan_success_title), charSequence, charSequence2, null, false);
        dialog.setListener(this);
        dialog.show(requireFragmentManager(), "SUCCESS_DIALOG_TAG");
    }

    @Override
    public void pauseScanning() {
    }

    void startScan(Bundle bundle) {
        // This intent only carries scan settings for initializeFromIntent and limits decoding to
        // QR codes. It is never started.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        this.captureManager.initializeFromIntent(intent, bundle);
        // Continuous decoding reports every code it reads until the barcode view is paused.
        this.scanner.decodeContinuous(new BarcodeCallback() {
            @Override
            public void possibleResultPoints(List<ResultPoint> list) {
            }

            @Override
            public void barcodeResult(BarcodeResult result) {
                // Sends the raw decoded text along with the event and booth keys, not their
                // display values.
                ScannerFragment.this.presenter.onQrCodeScanned(result.toString(), ScannerFragment.this.event.getKey(), ScannerFragment.this.booth.getKey());
            }
        });
    }

    void showCameraPermissionRationale(final PermissionRequest request) {
        // Not cancelable, so the user must choose: OK lets the permission request go ahead, and No
        // cancels it.
        new MaterialDialog.Builder(requireActivity()).content(R.string.pickimage_permission_camera_rationale).cancelable(false).positiveText(R.string.general_label_ok).negativeText(R.string.general_label_no).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                request.proceed();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                request.cancel();
            }
        }).show();
    }
}
