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

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elbelia.android.R;
import com.elbelia.core.data.model.PairString;
import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.AnalyticsParams;
import unnamed.AppDialog;
import unnamed.BarcodeScanCallback;
import unnamed.BarcodeScanResult;
import unnamed.BaseFragment;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.ErrorField;
import unnamed.FragmentInjector;
import unnamed.HtmlUtils;
import unnamed.HttpErrorDetails;
import unnamed.MessageDialogFragment;
import unnamed.PermissionRequest;
import unnamed.ScanMessageFormatter;
import unnamed.ScreenSettings;
import unnamed.SessionService;
import unnamed.ThemeManager;
import unnamed.ValuePair;

/**
 * Full-screen QR scanner for one event and booth. Every scan result goes to the presenter, and
 * each outcome is shown as a tagged dialog or a message.
 */
public class ScannerFragment extends BaseFragment implements MessageDialogFragment.Listener {

    @Inject
    ScannerPresenter presenter;

    @Inject
    SessionService sessionManager;

    @Inject
    ThemeManager themeManager;

    @BindView
    DecoratedBarcodeView scanner;
    private AppDialog progressDialog;
    private Unbinder unbinder;
    private CaptureManager captureManager;
    private PairString booth;
    private PairString event;

    private class ScanListener implements ScannerPresenter.Listener {
        private ScanListener() {
        }

        @Override
        public void onScanSuccess(String str) {
            ScannerFragment scannerFragment = ScannerFragment.this;
            scannerFragment.showSuccessDialog(ScanMessageFormatter.scanSuccessMessage(scannerFragment.requireActivity(), str), ScannerFragment.this.getString(R.string.qrcode_scanner_dialog_scan_button));
        }

        @Override
        public void trackScanEvent() {
            // Category is the event name and label is the booth name. Both come from arguments
            // that initCaptureManager asserts are non-null.
            ScannerFragment.this.getAnalytics().trackEvent(ScannerFragment.this.event.getName(), ScannerFragment.this.getString(R.string.qrcode_scanner_ga_action), ScannerFragment.this.booth.getName());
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
            // The scanner is resumed again only while the fragment is resumed. Otherwise the
            // camera would be restarted after onPause has released it.
            if (ScannerFragment.this.isResumed()) {
                ScannerFragment.this.captureManager.onResume();
            }
        }

        @Override
        public void onScanFinished(String str) {
            ScannerFragment scannerFragment = ScannerFragment.this;
            scannerFragment.showSuccessDialog(ScanMessageFormatter.scanCompletedMessage(scannerFragment.requireActivity(), str), ScannerFragment.this.getString(R.string.general_label_ok));
        }

        @Override
        public void pauseScanner() {
            // This stops decoding while the presenter handles a result. Decoding resumes in
            // onDialogButtonClicked, so every path that pauses must end in a dialog or a
            // capture-manager resume.
            ScannerFragment.this.scanner.getBarcodeView().u();
        }

        @Override
        public void onScanError(ElbeliaHttpException elbeliaHttpException) {
            ValuePair errorDialogContent = ScannerFragment.this.getErrorDialogContent(elbeliaHttpException);
            ScannerFragment.this.showErrorDialog((CharSequence) errorDialogContent.first, (CharSequence) errorDialogContent.second);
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
            // The presenter asks this before acting on a scan. A dialog counts as shown while
            // either tagged fragment is still in the fragment manager, so both tags must match the
            // ones used in showErrorDialog and showSuccessDialog.
            return (ScannerFragment.this.requireFragmentManager().findFragmentByTag("SUCCESS_DIALOG_TAG") == null && ScannerFragment.this.requireFragmentManager().findFragmentByTag("ERROR_DIALOG_TAG") == null) ? false : true;
        }

        @Override
        public void showNotice(String str) {
            ScannerFragment.this.showNoticeMessage(str);
            if (ScannerFragment.this.isResumed()) {
                ScannerFragment.this.captureManager.onResume();
            }
        }
    }

    @Override
    protected View getMessageAnchorView() {
        return this.scanner;
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to run before super.onAttach and before any lifecycle method reads
        // presenter, sessionManager or themeManager.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @OnClick
    void onCloseButtonClicked() {
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_scanner, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, viewInflate);
        // The progress dialog and capture manager are created before the listener is set, because
        // listener callbacks use both.
        createProgressDialog();
        // This also loads event and booth from the arguments. It must run before the screen is
        // tracked below and before any scan result reads their ids.
        initCaptureManager();
        // Assert throws if the fragment was not created through newInstance.
        Assert.assertNotNull(getArguments());
        this.presenter.setPreEvent(getArguments().getBoolean("ARGUMENT_IS_PRE_EVENT"));
        this.presenter.setListener(new ScanListener());
        // Scanning starts only once camera permission is granted. The dispatcher calls startScan
        // directly or after the permission dialog.
        ScannerFragmentPermissionsDispatcher.startScanWithPermissionCheck(this, bundle);
        // The screen name is formatted from the event id and booth id.
        getAnalytics().trackScreen(getString(R.string.qrcode_scanner_ga_screen_format, this.event.getId(), this.booth.getId()), AnalyticsParams.fromSession(this.sessionManager));
        return viewInflate;
    }

    @Override
    public void onDestroy() {
        // The capture manager and presenter are released in onDestroy, not onDestroyView, because
        // they were created alongside the view but outlive unbind.
        this.captureManager.onDestroy();
        this.presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The listener is detached first so that late presenter callbacks cannot touch views that
        // are about to be unbound.
        this.presenter.setListener(null);
        this.unbinder.unbind();
        this.unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The camera is released before the fragment pauses and reacquired in onResume.
        this.captureManager.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results are forwarded so the permission dispatcher can call startScan or its denial
        // handlers.
        ScannerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, i, iArr);
    }

    @Override
    public void onResume() {
        this.captureManager.onResume();
        ScreenSettings.apply(requireContext());
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.captureManager.onSaveInstanceState(bundle);
    }

    @Override
    public void onDialogButtonClicked() {
        // Any dialog button resumes decoding that pauseScanner stopped.
        this.scanner.getBarcodeView().y();
    }

    private String getSubject(Map<String, ErrorField> map) {
        // This throws NullPointerException when the error fields have no "subject" entry. Only the
        // codes in the 1050 range call it.
        return map.get("subject").getValue();
    }

    private void createProgressDialog() {
        // The dialog cannot be cancelled, so it stays until hideProgress is called.
        this.progressDialog = new AppDialog.Builder(requireActivity()).progress(true, 0).content(R.string.general_label_waiting).cancelable(false).build();
    }

    private void initCaptureManager() {
        this.captureManager = new CaptureManager(requireActivity(), this.scanner);
        ElbeliaViewFinder elbeliaViewFinder = (ElbeliaViewFinder) this.scanner.getViewFinder();
        Bundle arguments = getArguments();
        Assert.assertNotNull(arguments);
        this.event = (PairString) arguments.getParcelable("ARGUMENT_EVENT");
        Assert.assertNotNull(this.event);
        this.booth = (PairString) arguments.getParcelable("ARGUMENT_BOOTH");
        Assert.assertNotNull(this.booth);
        // The label is formatted from the event and booth names and rendered as HTML.
        elbeliaViewFinder.setScannerText(HtmlUtils.fromHtml(getString(R.string.qrcode_scanner_booth_label_format, this.event.getName(), this.booth.getName())));
    }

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
    private ValuePair<CharSequence, CharSequence> getErrorDialogContent(ElbeliaHttpException elbeliaHttpException) {
        CharSequence string;
        String string2 = getString(R.string.general_label_ok);
        int code = elbeliaHttpException.getCode();
        if (code == 1036) {
            string2 = getString(R.string.qrcode_scanner_dialog_scan_button);
            string = getString(R.string.qrcode_scanner_dialog_failed_rewards);
        } else if (code != 1037) {
            switch (code) {
                case 1029:
                    string = ScanMessageFormatter.code1029Message(requireActivity(), this.event.getName(), HttpErrorDetails.detailForCode1029(elbeliaHttpException));
                    break;
                case 1030:
                    string = ScanMessageFormatter.code1030Message(requireActivity(), this.event.getName());
                    break;
                case 1031:
                    string = getString(R.string.qrcode_scanner_dialog_error_eventunknown);
                    break;
                case 1032:
                    string = ScanMessageFormatter.code1032Message(requireActivity(), this.event.getName(), this.booth.getName());
                    break;
                case 1033:
                    string = getString(R.string.qrcode_scanner_dialog_error_micrositeapidisconnected);
                    string2 = getString(R.string.qrcode_scanner_dialog_scan_button);
                    break;
                case 1034:
                    string = ScanMessageFormatter.code1034Message(requireActivity(), this.event.getName());
                    break;
                default:
                    switch (code) {
                        case 1050:
                            string = ScanMessageFormatter.code1050Message(requireActivity(), getSubject(elbeliaHttpException.getErrorFields()), this.event.getName());
                            break;
                        case 1051:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_event_not_found);
                            break;
                        case 1052:
                            string = ScanMessageFormatter.code1052Message(requireActivity(), getSubject(elbeliaHttpException.getErrorFields()), this.sessionManager.getUsername());
                            break;
                        case 1053:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_server_malfunctioned_format, getSubject(elbeliaHttpException.getErrorFields()));
                            break;
                        case 1054:
                            string = ScanMessageFormatter.code1054Message(requireContext(), getSubject(elbeliaHttpException.getErrorFields()), this.event.getName());
                            break;
                        case 1055:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_used_format, getSubject(elbeliaHttpException.getErrorFields()));
                            break;
                        case 1056:
                            string = getString(R.string.qrcode_dialog_scan_preevent_error_ticket_not_found_format, getSubject(elbeliaHttpException.getErrorFields()));
                            break;
                        default:
                            // For unknown codes the exception message is shown as it is, and it
                            // may be null.
                            string = elbeliaHttpException.getMessage();
                            break;
                    }
            }
        } else {
            string = ScanMessageFormatter.code1037Message(requireActivity(), HttpErrorDetails.detailForCode1037(elbeliaHttpException));
        }
        return ValuePair.create(string, string2);
    }

    private void showErrorDialog(CharSequence charSequence, CharSequence charSequence2) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(this.themeManager.isDarkTheme() ? R.drawable.blueguy_emptystate_theme_dark : R.drawable.blueguy_emptystate_theme_light, getString(R.string.myqrcode_dialog_scan_failed_title), charSequence, charSequence2, null, false);
        dialog.setListener(this);
        dialog.show(requireFragmentManager(), "ERROR_DIALOG_TAG");
    }

    private void showSuccessDialog(CharSequence charSequence, CharSequence charSequence2) {
        MessageDialogFragment dialog = MessageDialogFragment.newInstance(this.themeManager.isDarkTheme() ? R.drawable.blueguy_success_theme_dark : R.drawable.blueguy_success_theme_light, getString(R.string.myqrcode_dialog_scan_success_title), charSequence, charSequence2, null, false);
        dialog.setListener(this);
        dialog.show(requireFragmentManager(), "SUCCESS_DIALOG_TAG");
    }

    @Override
    public void onDialogDismissed() {
    }

    void startScan(Bundle bundle) {
        // The intent is never started. It only carries settings that CaptureManager reads,
        // restricting decoding to QR codes.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        this.captureManager.initializeFromIntent(intent, bundle);
        this.scanner.b(new BarcodeScanCallback() {
            @Override
            public void onResultPoints(List<ResultPoint> list) {
            }

            @Override
            public void onBarcodeResult(BarcodeScanResult result) {
                // The decoded text is sent with the event id and booth id.
                ScannerFragment.this.presenter.onQrCodeScanned(result.toString(), ScannerFragment.this.event.getId(), ScannerFragment.this.booth.getId());
            }
        });
    }

    void showCameraPermissionRationale(final PermissionRequest request) {
        new AppDialog.Builder(requireActivity()).content(R.string.pickimage_permission_camera_rationale).cancelable(false).positiveText(R.string.general_label_ok).negativeText(R.string.general_label_no).onPositive(new AppDialog.ButtonCallback() {
            @Override
            public void onClick(AppDialog dialog, DialogAction action) {
                // proceed continues with the permission request, and cancel abandons it.
                request.proceed();
            }
        }).onNegative(new AppDialog.ButtonCallback() {
            @Override
            public void onClick(AppDialog dialog, DialogAction action) {
                request.cancel();
            }
        }).show();
    }
}
