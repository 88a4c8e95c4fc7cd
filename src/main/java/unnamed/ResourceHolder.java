package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A holder for a resource that can be acquired and released.
 *
 * @see Handle
 */
public interface ResourceHolder {

    /**
     * Acquires the resource.
     *
     * @return A {@link Handle} of the resource.
     */
    @NotNull
    Handle acquire();

    /**
     * Represents an acquired resource.
     */
    interface Handle {

        /**
         * Releases the resource embedded in this handle.
         */
        void release();
    }
}
