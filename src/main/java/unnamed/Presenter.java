package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

/**
 * A screen's presenter that follows its host's creation, start and stop.
 */
public interface Presenter {
    void onCreate(@Nullable Bundle savedInstanceState);

    void onStart();

    void onStop();
}
