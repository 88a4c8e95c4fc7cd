package com.elbelia.forum.feature.otp

import io.reactivex.disposables.Disposable
import unnamed.CustomError
import unnamed.CustomErrorMapper
import unnamed.DisposableUtils
import unnamed.OtpConfirmationService
import unnamed.SchedulerComposer

/**
 * Requests and confirms one OTP through the use case, one request at a time. A confirmed response
 * is turned into the listener result that the OTP screen hands back to its activity. Results reach
 * whatever OtpView is attached when they arrive.
 */
abstract class OtpPresenter<TConfirmOtpResponse, TListenerResult>(
    private val useCase: OtpConfirmationService<TConfirmOtpResponse>,
    private val schedulerComposer: SchedulerComposer
) {

    var view: OtpView<TListenerResult>? = null

    private var disposable: Disposable? = null

    abstract fun toListenerResult(confirmOtpResponse: TConfirmOtpResponse): TListenerResult

    /**
     * Returns true when the error was consumed. Here every error is shown on the view; subclasses
     * consume their own codes first.
     */
    open fun handleCustomError(throwable: Throwable, customError: CustomError): Boolean {
        view?.showError(customError.message)
        return true
    }

    /**
     * Sends an OTP; the use case answers with the number of requests left, shown on the view.
     */
    fun requestOtp() {
        // A request already running is not sent twice.
        if (DisposableUtils.isSubscribed(disposable)) return
        view?.showRequestProgress()
        disposable = useCase.remainingAttempts
            .compose(schedulerComposer.getTransformer<Int>())
            .doAfterTerminate { disposable = null }
            .subscribe({ remainingAttempts ->
                view?.hideProgress()
                view?.showCountdown(remainingAttempts)
                view?.onOtpRequested()
            }, { e -> onRequestFailed(e) })
    }

    fun confirmOtp(otpCode: String) {
        if (DisposableUtils.isSubscribed(disposable)) return
        view?.showConfirmProgress()
        disposable = useCase.confirmOtp(otpCode)
            .map { toListenerResult(it) }
            .compose(schedulerComposer.getTransformer<TListenerResult>())
            .doAfterTerminate { disposable = null }
            .subscribe({ result ->
                view?.hideProgress()
                view?.onOtpConfirmed(result)
            }, { e -> onRequestFailed(e) })
    }

    private fun onRequestFailed(e: Throwable) {
        view?.hideProgress()
        handleCustomError(e, CustomErrorMapper.getInstance().toCustomError(e))
    }

    fun destroy() {
        DisposableUtils.unsubscribeAll(disposable)
        disposable = null
        view = null
    }

    interface OtpView<TListenerResult> {
        /**
         * The number of OTP requests left; at 0 no code can be requested again.
         */
        fun showCountdown(remainingAttempts: Int)

        fun onOtpRequested()

        fun onOtpConfirmed(result: TListenerResult)

        fun showRequestProgress()

        fun showConfirmProgress()

        fun hideProgress()

        fun showError(message: String)
    }
}
