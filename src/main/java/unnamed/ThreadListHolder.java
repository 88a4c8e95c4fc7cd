package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The paged list's state as a view model publishes it: the list changes, loading and empty-state
 * display of LiveDataHolder, plus whether the next page is being loaded (the list's footer).
 */
public class ThreadListHolder<T> extends LiveDataHolder<T> {

    private final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();

    public final LiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore.setValue(loadingMore);
    }
}
