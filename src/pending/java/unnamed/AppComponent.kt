/*
 * Polls the system every 500 ms on one background thread for processes in an error state. When
 * this app's own process is not responding and its main thread is SDK related, it saves a report
 * built from the process's short message and the main thread's stack trace. The last saved trace
 * is remembered so an unchanged hang is reported once. Nothing runs until start is called, and
 * each extra call schedules another polling task on the same thread.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AppComponent {
    private val myUid = Process.myUid()
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun start() {
        // The first check runs immediately, and each later one starts 500 ms after the previous
        // check finishes.
        executor.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * Compared with each new trace, and replaced only when a report is saved.
     */
    private var lastReportedState: String? = ""

    private val checkTask = Runnable {
        checkForAnr()
    }

    /**
     * Every exception is swallowed because a scheduled task that throws would stop all further
     * runs of the fixed-delay schedule.
     */
    private fun checkForAnr() {
        try {
            val am =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrors(am)
        } catch (ignore: Exception) {
        }
    }

    // Reports a not-responding state of this process once per distinct main thread stack trace.
    @JvmStatic
    fun checkProcessErrors(am: ActivityManager?) {
        if (am != null) {
            val errors = am.processesInErrorState
            errors?.let {
                for (proc in errors) {
                    if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        // Other apps' not-responding entries are skipped.
                        if (proc.uid != myUid) {
                            continue
                        }
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = InstrumentUtility.getStackTrace(mainThread)
                        // Skips a trace identical to the last saved one, and any hang whose main
                        // thread is not SDK related.
                        if (stackTrace == lastReportedState || !InstrumentUtility.isSDKRelatedThread(mainThread)) {
                            continue
                        }
                        lastReportedState = stackTrace
                        InstrumentData.Builder.build(
                            proc.shortMsg,
                            stackTrace
                        ).save()
                    }
                }
            }
        }
    }
}
