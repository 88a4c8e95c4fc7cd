/*
 * Contract for objects exposing a non-null name and accepting a ReportListener.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Reportable {
    @NotNull
    String getName();

    void setListener(@NotNull ReportListener listener);
}
