package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tracks capture sessions in three sets guarded by lock. Getters return copies, so callers iterate
 * without holding the lock.
 */
class CaptureSessionTracker {

    final Object lock = new Object();// 锁对象

    final Set<ManagedCaptureSession> openSessions = new LinkedHashSet<>(); // 打开状态的 CaptureSession

    final Set<ManagedCaptureSession> closingSessions = new LinkedHashSet<>(); // 关闭中的 CaptureSession

    final Set<ManagedCaptureSession> pendingSessions = new LinkedHashSet<>(); // 尚未初始化完成的 CaptureSession

    final Executor executor; // 用于执行 StateCallback 通知时的线程池

    // Handles sending device state callbacks to all opened or pending capture sessions.
    private final CameraDevice.StateCallback stateCallback =
            new CameraDevice.StateCallback() {
                // Called when the camera device has finished opening.
                @Override
                public void onOpened(CameraDevice camera) {
                    // Do nothing
                }

                // 结束所有打开中和等待中的 Session，并清空所有跟踪集合
                private void releaseSessions() {
                    List<ManagedCaptureSession> sessions;
                    // The sets are emptied under the lock, but finishClose runs after it is
                    // released, so the lock is never held across session code.
                    synchronized (lock) {
                        sessions =
                                getAllSessions();
                        pendingSessions
                                .clear();
                        openSessions.clear();
                        closingSessions.clear();
                    }

                    for (ManagedCaptureSession session : sessions) {
                        session.finishClose();
                    }
                }

                // Called when the camera device is no longer available for use.
                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Must run before releaseSessions; the copy would be empty once the sets are
                    // cleared.
                    closeSessionsAsync();
                    releaseSessions();
                }

                private void closeSessionsAsync() {
                    // Copied under the lock because the executor runs later. LinkedHashSet keeps
                    // pending before open and drops duplicates.
                    Set<ManagedCaptureSession> sessionsToClose = new LinkedHashSet<>();// Copy the set of sessions to close.
                    synchronized (lock) {
                        sessionsToClose.addAll(pendingSessions);
                        sessionsToClose.addAll(openSessions);
                    }
                    executor.execute(() -> closeSessionsOnExecutor(sessionsToClose));//线程池执行上方的 Set
                }

                private static void closeSessionsOnExecutor(Set<ManagedCaptureSession> sessions) {
                    closeSessions(sessions); // Wrapper to make it easier to call via the Executor
                }

                // Called when the camera device encounters a serious error.
                @Override
                public void onError(CameraDevice camera, int error) {
                    closeSessionsAsync();
                    releaseSessions();
                }

                // Called when camera device has finished closing.
                @Override
                public void onClosed(CameraDevice camera) {
                    // Unlike disconnect and error, closing only releases; no per-session onClosed
                    // is sent.
                    releaseSessions();
                }
            };

    // 通知集合中每个 Session 的状态回调该 Session 已关闭
    static void closeSessions(Set<ManagedCaptureSession> sessions) {
        for (ManagedCaptureSession session : sessions) {
            session.getStateCallback().onClosed(session);
        }
    }


    CaptureSessionTracker(Executor executor) {
        this.executor = executor;
    }

    // Gets the Device State Callback callback.
    CameraDevice.StateCallback getStateCallback() {
        return stateCallback;
    }

    /**
     * Gets the set of open sessions.
     *
     * @return The open sessions
     */
    List<ManagedCaptureSession> getOpenSessions() {
        synchronized (lock) {
            // A copy, so later changes to the set do not affect the caller.
            return new ArrayList<>(openSessions);
        }
    }

    /**
     * 获取关闭中的 Session
     */
    List<ManagedCaptureSession> getClosingSessions() {
        synchronized (lock) {
            return new ArrayList<>(closingSessions);
        }
    }

    /**
     * 获取等待初始化完成的 Session
     */
    List<ManagedCaptureSession> getPendingSessions() {
        synchronized (lock) {
            return new ArrayList<>(pendingSessions);
        }
    }

    /**
     * 获取所有打开中和等待初始化完成的 Session
     */
    List<ManagedCaptureSession> getAllSessions() {
        // The lock is reentrant, so the nested getters do not block. Order is open sessions first,
        // then pending, each in insertion order.
        synchronized (lock) {
            List<ManagedCaptureSession> sessions = new ArrayList<>();
            sessions.addAll(getOpenSessions());
            sessions.addAll(getPendingSessions());
            return sessions;
        }
    }

    /**
     * removeSession 方法用于从 openSessions 和 closingSessions 集合中删除指定的 Session。
     */
    void removeSession(ManagedCaptureSession session) {
        synchronized (lock) {
            // Pending sessions are left untouched.
            openSessions.remove(session);
            closingSessions.remove(session);
        }
    }

    /**
     * 将指定的 Session 加入 closingSessions 集合
     */
    void markClosing(ManagedCaptureSession session) {
        synchronized (lock) {
            closingSessions.add(session);
        }
    }

    void finishSession(ManagedCaptureSession session) {
        // Runs before the session leaves the pending set, so it still marks where closing stops;
        // removing it first would close every session.
        finishPrecedingSessions(session);
        synchronized (lock) {
            pendingSessions.remove(session);
        }
    }

    /**
     * addPending 方法用于将指定的 Session 添加到 pendingSessions 集合中。
     */
    void addPending(ManagedCaptureSession session) {
        synchronized (lock) {
            pendingSessions.add(session);
        }
    }

    /**
     * markConfigured 方法用于标记一个 Session 已经配置完毕并可以执行操作。
     * 它首先将指定的 Session 从 pendingSessions 集合中移除，并添加到 openSessions 集合中，
     * 表示该 Session 已经完成初始化状态，并且可以进行操作。然后，finishPrecedingSessions 方法会被调用以结束排在它之前的 Session
     */
    void markConfigured(ManagedCaptureSession session) {
        synchronized (lock) {
            // Added to open before finishPrecedingSessions runs, so only sessions ahead of it are
            // closed.
            openSessions.add(session);
            pendingSessions.remove(session);
        }
        finishPrecedingSessions(session);
    }

    /**
     * Closes sessions in getAllSessions order up to the given one. If that session is not tracked,
     * every session is closed.
     */
    private void finishPrecedingSessions(ManagedCaptureSession session) {
        // Silently close every session that comes before the given one.
        for (ManagedCaptureSession s : getAllSessions()) {
            if (s == session) {
                break;
            }
            s.finishClose();
        }
    }

}
