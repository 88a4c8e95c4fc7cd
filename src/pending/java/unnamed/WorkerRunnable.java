/*
 * Runnable that starts one unit of work when it runs, asking the runtime's processor to start the
 * stored work id with the stored runtime extras; constructing it starts nothing.
 */
package unnamed;

import androidx.work.WorkerParameters;

public class WorkerRunnable implements Runnable {

    private WorkManagerRuntime workManager;
    private WorkToken workSpecId;
    private WorkerParameters.RuntimeExtras runtimeExtras;

    public WorkerRunnable(WorkManagerRuntime workManager, WorkToken workSpecId, WorkerParameters.RuntimeExtras extras) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        runtimeExtras = extras;
    }

    @Override
    public void run() {
        workManager.getProcessor().startWork(workSpecId, runtimeExtras);
    }
}
