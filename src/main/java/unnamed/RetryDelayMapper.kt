/*
 * Delay selector for upload submissions: in-progress results are held one second, and other
 * results pass through undelayed.
 */
package unnamed

import java.util.concurrent.TimeUnit

import rx.Observable
object RetryDelayMapper : (MediaSuccessResult) -> Observable<Any> {
    override fun invoke(t: MediaSuccessResult): Observable<Any> {
        val waitTime = Observable.empty<Any>()
        return if (t.isInProgress) waitTime.delay(1L, TimeUnit.SECONDS) else waitTime
    }
}
