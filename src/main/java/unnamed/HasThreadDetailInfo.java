package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A screen (a Destination) that carries the detail of the thread it shows; the analytics tracker
 * adds that detail to the screen's parameters.
 */
public interface HasThreadDetailInfo {
    @NotNull
    ThreadDetailInfo getThreadDetailInfo();
}
