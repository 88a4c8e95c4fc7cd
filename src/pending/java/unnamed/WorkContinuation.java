/*
 * Describes one step in a chain of background work: a list of work requests, an optional unique
 * name with its ExistingWorkPolicy, and optional parent continuations that come before it. The
 * constructor records this step's request ids and builds allIds from the parents' allIds plus its
 * own ids. enqueue() hands an EnqueueRunnable to the work manager's task executor; once
 * markEnqueued has been called, it logs a warning instead and returns the stored Outcome.
 * hasCycles walks the parent graph looking for ids that reappear among prerequisites.
 */
package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkContinuation extends AbstractBase {
    private static final String TAG = Logger2.formatTag("WorkContinuationImpl");
    /**
     * Ids of this step's requests and, transitively, those of all parents; as a list it keeps
     * duplicates when parents share ancestors.
     */
    private final List<String> allIds;
    private boolean enqueued;
    private final ExistingWorkPolicy existingWorkPolicy;
    private final List<String> ids;
    private final String name;
    private final List<WorkContinuation> parents;
    /**
     * Outcome from the latest submission, and null until enqueue submits.
     */
    private Outcome result;
    private final List<? extends WorkRequestItem> work;
    private final WorkManagerImpl workManagerImpl;

    /**
     * An unnamed continuation with KEEP policy and no parents.
     */
    public WorkContinuation(WorkManagerImpl workManagerImpl, List<? extends WorkRequestItem> list) {
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, list, null);
    }

    /**
     * Depth-first search. set holds the ids on the current path from the starting continuation,
     * and a cycle exists when any of them is an id of a direct parent. Ids are removed on the way
     * back so that sibling branches do not see each other's ids. Example: C with ids {c} whose
     * parent P also has id c gives set {c} and prerequisites {c}, so the result is true.
     */
    private static boolean hasCycle(WorkContinuation workContinuation, Set<String> set) {
        set.addAll(workContinuation.getIds());
        Set<String> allPrerequisiteIds = getAllPrerequisiteIds(workContinuation);
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            if (allPrerequisiteIds.contains(it.next())) {
                return true;
            }
        }
        List<WorkContinuation> parents = workContinuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            Iterator<WorkContinuation> it2 = parents.iterator();
            while (it2.hasNext()) {
                if (hasCycle(it2.next(), set)) {
                    return true;
                }
            }
        }
        set.removeAll(workContinuation.getIds());
        return false;
    }

    /**
     * Collects the ids of direct parents only, not grandparents; with null or empty parents it
     * returns an empty set.
     */
    public static Set<String> getAllPrerequisiteIds(WorkContinuation workContinuation) {
        HashSet hashSet = new HashSet();
        List<WorkContinuation> parents = workContinuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            Iterator<WorkContinuation> it = parents.iterator();
            while (it.hasNext()) {
                hashSet.addAll(it.next().getIds());
            }
        }
        return hashSet;
    }

    public Outcome enqueue() {
        if (!this.enqueued) {
            EnqueueRunnable enqueueRunnable = new EnqueueRunnable(this);
            this.workManagerImpl.getWorkTaskExecutor().execute(enqueueRunnable);
            // result keeps the runnable's operation, so a later call that takes the warning branch
            // returns this same Outcome.
            this.result = enqueueRunnable.getOperation();
        } else {
            Logger2.getInstance().warning(TAG, "Already enqueued work ids (" + TextUtils.join(", ", this.ids) + ")");
        }
        return this.result;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return this.existingWorkPolicy;
    }

    public List<String> getIds() {
        return this.ids;
    }

    public String getName() {
        return this.name;
    }

    public List<WorkContinuation> getParents() {
        return this.parents;
    }

    public List<? extends WorkRequestItem> getWork() {
        return this.work;
    }

    public WorkManagerImpl getWorkManagerImpl() {
        return this.workManagerImpl;
    }

    /**
     * Starts the search with an empty path.
     */
    public boolean hasCycles() {
        return hasCycle(this, new HashSet());
    }

    public boolean isEnqueued() {
        return this.enqueued;
    }

    public void markEnqueued() {
        this.enqueued = true;
    }

    public WorkContinuation(WorkManagerImpl workManagerImpl, String str, ExistingWorkPolicy existingWorkPolicy, List<? extends WorkRequestItem> list) {
        this(workManagerImpl, str, existingWorkPolicy, list, null);
    }

    /**
     * list must be non-null, while list2 may be null. ids keeps the order of list; allIds gets the
     * parents' allIds first and then this step's own ids. Example: a parent with allIds [a, b] and
     * own work [c] gives ids [c] and allIds [a, b, c].
     */
    public WorkContinuation(WorkManagerImpl workManagerImpl, String str, ExistingWorkPolicy existingWorkPolicy, List<? extends WorkRequestItem> list, List<WorkContinuation> list2) {
        this.workManagerImpl = workManagerImpl;
        this.name = str;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = list;
        this.parents = list2;
        this.ids = new ArrayList(list.size());
        this.allIds = new ArrayList();
        if (list2 != null) {
            Iterator<WorkContinuation> it = list2.iterator();
            while (it.hasNext()) {
                this.allIds.addAll(it.next().allIds);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getId();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }
}
