/*
 * Builds per-activity histograms of frame rendering times: each selected metric gets a
 * SparseIntArray mapping a duration in whole milliseconds to the number of frames that took that
 * long. The public class forwards every call to a delegate chosen once by SDK level. On API 24 and
 * above the delegate registers a window frame-metrics listener; below that, the base delegate does
 * nothing and returns null. Listener callbacks from all instances run on one static background
 * thread started by the first add, so the histograms fill from that thread while callers read
 * them.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class FrameMetricsAggregator {
    private final FrameMetricsAggregatorBase delegate;

    public FrameMetricsAggregator() {
        // The default mask 1 selects only the total frame duration.
        this(1);
    }

    public FrameMetricsAggregator(int metrics) {
        // The per-window frame metrics listener exists only from API 24, so older devices get the
        // no-op base delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.delegate = new FrameMetricsAggregatorApi24(metrics);
        } else {
            this.delegate = new FrameMetricsAggregatorBase();
        }
    }

    public void add(Activity activity) {
        this.delegate.add(activity);
    }

    public SparseIntArray[] getMetrics() {
        return this.delegate.getMetrics();
    }

    public SparseIntArray[] remove(Activity activity) {
        return this.delegate.remove(activity);
    }

    public SparseIntArray[] reset() {
        return this.delegate.reset();
    }

    private static class FrameMetricsAggregatorApi24 extends FrameMetricsAggregatorBase {
        /**
         * Static, so every aggregator instance shares one thread; it is created lazily in add and
         * not replaced afterwards.
         */
        private static Handler handler;
        private static HandlerThread handlerThread;
        private final ArrayList<WeakReference<Activity>> activities = new ArrayList();
        Window.OnFrameMetricsAvailableListener frameMetricsListener = new Window.OnFrameMetricsAvailableListener() {
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
                // Each bit of metricMask selects one metric, and bit i is recorded into
                // durations[i]; for example 32 is 1 << 5 and goes to durations[5], matching the
                // slots add allocates.
                if ((FrameMetricsAggregatorApi24.this.metricMask & 1) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi24 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi24.recordMetric(frameMetricsAggregatorApi24.durations[0], frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 2) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi242 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi242.recordMetric(frameMetricsAggregatorApi242.durations[1], frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 4) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi243 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi243.recordMetric(frameMetricsAggregatorApi243.durations[2], frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 8) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi244 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi244.recordMetric(frameMetricsAggregatorApi244.durations[3], frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 16) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi245 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi245.recordMetric(frameMetricsAggregatorApi245.durations[4], frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 64) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi246 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi246.recordMetric(frameMetricsAggregatorApi246.durations[6], frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 32) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi247 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi247.recordMetric(frameMetricsAggregatorApi247.durations[5], frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 128) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi248 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi248.recordMetric(frameMetricsAggregatorApi248.durations[7], frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                }
                if ((FrameMetricsAggregatorApi24.this.metricMask & 256) != 0) {
                    FrameMetricsAggregatorApi24 frameMetricsAggregatorApi249 = FrameMetricsAggregatorApi24.this;
                    frameMetricsAggregatorApi249.recordMetric(frameMetricsAggregatorApi249.durations[8], frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                }
            }
        };
        int metricMask;
        /**
         * One slot per mask bit; a slot stays null until add runs with its bit set, and
         * recordMetric skips null slots.
         */
        SparseIntArray[] durations = new SparseIntArray[9];

        FrameMetricsAggregatorApi24(int metricMask) {
            this.metricMask = metricMask;
        }

        @Override
        public void add(Activity activity) {
            // The first add on any instance starts the shared thread, whose looper backs the
            // handler that receives every listener callback.
            if (handlerThread == null) {
                handlerThread = new HandlerThread("FrameMetricsAggregator");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            int index = 0;
            while (index <= 8) {
                // Only missing slots for enabled bits are created, so existing counts survive
                // repeated adds, and after reset the next add allocates fresh arrays.
                if (this.durations[index] == null && (this.metricMask & (1 << index)) != 0) {
                    this.durations[index] = new SparseIntArray();
                }
                index++;
            }
            activity.getWindow().addOnFrameMetricsAvailableListener(this.frameMetricsListener, handler);
            this.activities.add(new WeakReference(activity));
        }

        @Override
        public SparseIntArray[] getMetrics() {
            // Returns the live array, which the handler thread keeps updating, rather than a
            // snapshot.
            return this.durations;
        }

        @Override
        public SparseIntArray[] remove(Activity activity) {
            Iterator it = this.activities.iterator();
            while (true) {
                if (it.hasNext()) {
                    WeakReference<Activity> weakActivity = (WeakReference) it.next();
                    // Matches by identity and removes only the first matching entry; the loop
                    // stops at once so the iterator is not advanced after the list has changed.
                    if (weakActivity.get() == activity) {
                        this.activities.remove(weakActivity);
                        break;
                    }
                } else {
                    break;
                }
            }
            // The listener is unregistered even when no list entry matched, and the counts
            // collected so far are returned without being cleared.
            activity.getWindow().removeOnFrameMetricsAvailableListener(this.frameMetricsListener);
            return this.durations;
        }

        @Override
        public SparseIntArray[] reset() {
            // Hands back the collected arrays and replaces them with an all-null array, so nothing
            // is counted until the next add allocates slots again.
            SparseIntArray[] returnDurations = this.durations;
            this.durations = new SparseIntArray[9];
            return returnDurations;
        }

        // Counts the value, rounded from nanoseconds to the nearest millisecond.
        void recordMetric(SparseIntArray duration, long value) {
            if (duration != null) {
                // Adding half a million nanoseconds before the integer division rounds to the
                // nearest millisecond: 16,600,000 ns gives 17,100,000 / 1,000,000 = 17 ms, and
                // 16,400,000 ns gives 16 ms.
                long equivalentGpuDuration = (500000 + value) / 1000000;
                // Negative durations are dropped; any other value increments the count under its
                // millisecond bucket, starting from 0 for a new bucket.
                if (value >= 0) {
                    int index = (int) equivalentGpuDuration;
                    duration.put(index, duration.get(index) + 1);
                }
            }
        }
    }

    /**
     * Fallback for devices below API 24: every call is a no-op and every getter returns null, so
     * callers must handle null results.
     */
    private static class FrameMetricsAggregatorBase {
        public void add(Activity activity) {
        }

        public SparseIntArray[] getMetrics() {
            return null;
        }

        public SparseIntArray[] remove(Activity activity) {
            return null;
        }

        public SparseIntArray[] reset() {
            return null;
        }

        FrameMetricsAggregatorBase() {
        }
    }
}
