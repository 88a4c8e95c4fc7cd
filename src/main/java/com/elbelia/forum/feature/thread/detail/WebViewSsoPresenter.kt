/*
 * Prepares URLs for a web view. getAppBridging fetches bridging entries and turns initialUrl into
 * a final https URL, while redirectToSso either passes the redirect URL straight to the view or
 * first exchanges it for an SSO URL when a session exists. Results and errors reach the attached
 * view through the View callbacks, and a null view drops them without effect. Coroutine work runs
 * on a Main-dispatcher scope backed by a supervisor job, which cancel() stops; the SSO path uses
 * an Rx stream instead, so cancel() does not reach it.
 */
package com.elbelia.forum.feature.thread.detail

import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.AuthenticationService
import unnamed.GeneralService
import unnamed.AppLogger
import unnamed.Resource2
import unnamed.ObservableTransformerProvider
import unnamed.SessionService
import unnamed.ApiSubscriber
import unnamed.launchRequest

internal class WebViewSsoPresenter(
    private val initialUrl: String,
    private val schedulerComposer: ObservableTransformerProvider,
    private val generalService: GeneralService,
    private val sessionService: SessionService,
    private val authenticationService: AuthenticationService
) {

    interface View {
        fun openRedirectUrl(url: String?)
        fun onUrlReady(url: String)
        fun onError(message: String)
    }

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so later requests can
     * still launch until cancel() is called.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    var view: View? = null

    fun cancel() {
        job.cancel()
    }

    fun getAppBridging() {
        scope.launchRequest(
            { generalService.getAppBridging() },
            onResult = { result ->
                if (result is Resource2.Success) {
                    // A URL without a host, or one the parser rejects, is reported to the view.
                    val host: String = runCatching { URI(initialUrl).host }.getOrNull() ?: run {
                        view?.onError("Invalid URL")
                        return@launchRequest
                    }
                    var finalUrl = initialUrl
                    // Route through the first bridging URL whose domain matches the initial URL's host
                    for (bridging in result.data) {
                        // Entries whose bridgingUrl already appears in initialUrl are skipped, so
                        // a URL already routed through that bridge is not wrapped twice; for
                        // example, host forum.example with a matching domain yields bridgingUrl
                        // followed by the percent-encoded initialUrl.
                        if (!initialUrl.contains(bridging.bridgingUrl) && host == bridging.domain) {
                            finalUrl = bridging.bridgingUrl + URLEncoder.encode(initialUrl, "UTF-8")
                            break
                        }
                    }
                    // Only the scheme prefix is rewritten: startsWith guarantees the first match
                    // of replaceFirst is at index 0.
                    if (finalUrl.startsWith("http://")) {
                        finalUrl = finalUrl.replaceFirst("http://", "https://")
                    }
                    view?.onUrlReady(finalUrl)
                } else if (result is Resource2.Error) {
                    view?.onError(result.exception.message ?: "Error")
                }
            }
        )
    }

    fun redirectToSso(consumerKey: String, redirectUrl: String?) {
        AppLogger.log("Redirecting to SSO URL: $consumerKey and redirectUrl $redirectUrl")
        // Without a session, the caller's redirect URL, which may be null, is opened unchanged.
        if (!sessionService.isLoggedIn()) {
            view?.openRedirectUrl(redirectUrl)
        } else {
            authenticationService.getSsoUrl(consumerKey, redirectUrl)
                .compose(schedulerComposer.getTransformer<String>())
                .subscribe(object : ApiSubscriber<String>() {
                    override fun handleError(errorMessage: String, e: Throwable) {
                        view?.onError(errorMessage)
                    }

                    override fun onNext(url: String) {
                        AppLogger.log("SSO succeeds")
                        view?.openRedirectUrl(url)
                    }
                })
        }
    }

}
