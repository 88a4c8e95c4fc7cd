/*
 * Binds the fragment's scanner view and close button from the inflated layout, and undoes both
 * bindings when unbind runs.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import android.view.View;

import butterknife.Unbinder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elbelia.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ScannerFragment_ViewBinding implements Unbinder {
    private ScannerFragment target;
    private View closeButtonView;

    /**
     * Both lookups throw if the id is missing from the layout. The debouncing listener stops quick
     * repeated taps from calling onCloseButtonClicked more than once.
     */
    public ScannerFragment_ViewBinding(final ScannerFragment scannerFragment, View view) {
        this.target = scannerFragment;
        scannerFragment.scanner = Utils.findRequiredViewAsType(view, R.id.scanner, "field 'scanner'", DecoratedBarcodeView.class);
        View closeButton = Utils.findRequiredView(view, R.id.btn_close, "method 'onCloseButtonClicked'");
        this.closeButtonView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                scannerFragment.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ScannerFragment scannerFragment = this.target;
        // target is cleared by the first unbind, so a second call throws, and ScannerFragment sets
        // its unbinder to null after calling it once.
        if (scannerFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        scannerFragment.scanner = null;
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
    }
}
