/*
 * Tracks which cameras can run together and passes state changes on to listeners. At construction
 * it asks the camera manager for the concurrent id sets and turns them into a map from each camera
 * id to its partner ids. findConcurrentCameraId looks up those partners and returns the first one
 * that matches a camera tracked in cameraInfos. setState notifies listeners of each change and
 * clears cameraInfos when leaving state 2.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConcurrentCameraCoordinator implements CameraPairingCoordinator {
    private final CameraManagerWrapper cameraManager;
    private final Map<String, List<String>> concurrentCameraIds;
    private Set<Set<String>> concurrentCameraSets;
    private final List<CameraPairingCoordinator.Listener> listeners;
    private List<CameraDetails> cameraInfos;
    private int state = 0;

    public ConcurrentCameraCoordinator(CameraManagerWrapper manager) {
        cameraManager = manager;
        concurrentCameraIds = new HashMap<>();
        // Starts as an empty set, so the loop in loadConcurrentCameraIds runs over nothing when
        // the manager call throws.
        concurrentCameraSets = new HashSet<>();
        listeners = new ArrayList<>();
        cameraInfos = new ArrayList<>();
        loadConcurrentCameraIds();
    }

    private void loadConcurrentCameraIds() {
        try {
            concurrentCameraSets = cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessExceptionCompat e) {
            TagLogger.logError("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }

        for (Set<String> entry : concurrentCameraSets) {
            List<String> elements = new ArrayList<>(entry);
            // Only the first two ids of each set are paired, in the set's iteration order, and
            // sets with fewer than two ids are skipped. For {a,b} the map gains a→[b] and b→[a].
            if (elements.size() >= 2) {
                String key1 = elements.get(0), key2 = elements.get(1);
                if (!concurrentCameraIds.containsKey(key1))
                    concurrentCameraIds.put(key1, new ArrayList<>());
                if (!concurrentCameraIds.containsKey(key2))
                    concurrentCameraIds.put(key2, new ArrayList<>());

                concurrentCameraIds.get(key1).add(elements.get(1));
                concurrentCameraIds.get(key2).add(elements.get(0));
            }
        }
    }

    @Override
    public void addListener(CameraPairingCoordinator.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public String findConcurrentCameraId(String cameraId) {
        if (!concurrentCameraIds.containsKey(cameraId))
            return null; // No known concurrent cameras for camera id
        // Check any known concurrent camera ids, and see if any match a tracked camera.
        for (String id : concurrentCameraIds.get(cameraId)) {
            Iterator<CameraDetails> it = cameraInfos.iterator();
            while (it.hasNext()) {
                CameraDetails info = it.next();
                if (id.equals(CameraIdReader.from(info).getCameraId()))
                    return id;
            }
        }

        return null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        if (state != this.state) {
            for (CameraPairingCoordinator.Listener listener : listeners) {
                // Listeners get the old and new state before the field changes, so getState inside
                // a callback still returns the old value.
                listener.onStateChanged(this.state, state);
            }
        }

        if (this.state == 2 && state != 2)
            cameraInfos.clear();
        this.state = state;
    }
}
