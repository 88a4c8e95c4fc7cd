package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

/**
 * A helper that a fragment hands its creation and visibility to (SessionAwareFragmentDelegate
 * sends the fragment's screen view through it).
 */
public interface FragmentDelegate {
    void trackScreen();

    void onCreate(@Nullable Bundle bundle);

    void onBecameVisible();
}
