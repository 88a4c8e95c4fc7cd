/*
 * Runs ScannerFragment.startScan only once the camera permission is held. If it is held, the call
 * goes straight through. If not, the scan's Bundle is kept in a pending request, and the fragment
 * either shows its rationale first or the system is asked at once. The fragment must pass its
 * permission result to onRequestPermissionsResult, which runs the pending scan only if the results
 * grant the permission. The pending request is one static slot, so a newer request replaces an
 * older one.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Written by hand as PermissionsDispatcher's processor generates it for ScannerFragment: startScan
 * needs the camera, and showCameraPermissionRationale explains it before asking again.
 */
final class ScannerFragmentPermissionsDispatcher {
    private static final int REQUEST_STARTSCAN = 0;

    private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA"};

    private static GrantableRequest PENDING_STARTSCAN;

    private ScannerFragmentPermissionsDispatcher() {
    }

    static void startScanWithPermissionCheck(@NonNull ScannerFragment target, Bundle bundle) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTSCAN)) {
            target.startScan(bundle);
        } else {
            PENDING_STARTSCAN = new ScannerFragmentStartScanPermissionRequest(target, bundle);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCAN)) {
                target.showCameraPermissionRationale(PENDING_STARTSCAN);
            } else {
                target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull ScannerFragment target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_STARTSCAN) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_STARTSCAN != null) {
                    PENDING_STARTSCAN.grant();
                }
            }
            // The slot is cleared whether the permission was granted or denied, so a later result
            // for this request code finds nothing to run.
            PENDING_STARTSCAN = null;
        }
    }

    private static final class ScannerFragmentStartScanPermissionRequest implements GrantableRequest {
        /**
         * Only a weak reference to the fragment is held, so if the fragment is gone, proceed and
         * grant simply return.
         */
        private final WeakReference<ScannerFragment> weakTarget;

        private final Bundle bundle;

        private ScannerFragmentStartScanPermissionRequest(@NonNull ScannerFragment target, Bundle bundle) {
            this.weakTarget = new WeakReference<ScannerFragment>(target);
            this.bundle = bundle;
        }

        @Override
        public void proceed() {
            ScannerFragment target = weakTarget.get();
            if (target == null) return;
            // proceed asks again with the same request code, so the answer comes back through
            // onRequestPermissionsResult like the first request.
            target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            ScannerFragment target = weakTarget.get();
            if (target == null) return;
            target.startScan(bundle);
        }
    }
}
