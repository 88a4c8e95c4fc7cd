package com.elbelia.forum.feature.qrcode.scanner;

import com.elbelia.core.domain.ElbeliaHttpException;

import javax.inject.Inject;

import unnamed.EventBoothPresenter;

/**
 * The presenter of ScannerFragment (the other version's scanner). Its check-in is the booth
 * check-in of EventBoothPresenter, the one the built EventCheckinScannerFragment uses (a booth URL
 * is sent with the event and booth ids to EventRepository.getBoothVisit, one at a time); each
 * outcome reaches the fragment under the Listener's names.
 */
public class ScannerPresenter {
    private final EventBoothPresenter checkIn;

    @Inject
    public ScannerPresenter(EventBoothPresenter checkIn) {
        this.checkIn = checkIn;
    }

    /** Before an event the answer's info message is shown; during it, its redirect or error message. */
    public void setPreEvent(boolean preEvent) {
        checkIn.setShowConfirmation(preEvent);
    }

    public void setListener(Listener listener) {
        checkIn.setView(listener == null ? null : new ListenerView(listener));
    }

    public void onQrCodeScanned(String text, String eventId, String boothId) {
        checkIn.onBoothUrlScanned(text, eventId, boothId);
    }

    /** Cancels a check-in still running. */
    public void destroy() {
        checkIn.cancelCheckIn();
    }

    public interface Listener {
        void onScanSuccess(String message);

        void trackScanEvent();

        void showProgress();

        void onPreEventScanSuccess(String message);

        void onNoConnection();

        void onScanFinished(String message);

        void pauseScanner();

        void onScanError(ElbeliaHttpException exception);

        void hideProgress();

        void showError(String message);

        boolean isDialogShown();

        void showNotice(String message);
    }

    /** Tells the listener each outcome of the check-in, as the built scanner's view is told it. */
    private static final class ListenerView implements EventBoothPresenter.BoothView {
        private final Listener listener;

        ListenerView(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void showLoading() {
            listener.showProgress();
        }

        @Override
        public void hideLoading() {
            listener.trackScanEvent();
        }

        @Override
        public boolean isCheckingIn() {
            return listener.isDialogShown();
        }

        @Override
        public void clearInput() {
            listener.pauseScanner();
        }

        @Override
        public void showServerError(ElbeliaHttpException exception) {
            listener.onScanError(exception);
        }

        @Override
        public void showNetworkError() {
            listener.onNoConnection();
        }

        @Override
        public void showFailure(String message) {
            listener.showError(message);
        }

        @Override
        public void showInfo(String message) {
            listener.onPreEventScanSuccess(message);
        }

        @Override
        public void showSuccess(String message) {
            listener.onScanSuccess(message);
        }

        @Override
        public void showError(String message) {
            listener.onScanFinished(message);
        }

        @Override
        public void showRedirectMessage(String message) {
            listener.showNotice(message);
        }

        @Override
        public void dismiss() {
            listener.hideProgress();
        }
    }
}
