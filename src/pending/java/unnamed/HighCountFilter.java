/*
 * Filter whose isOverLimit returns true only when both option counts it reads are above 100.
 * Whether it is enabled is left to hh4.a.b(null).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class HighCountFilter extends FilterBase {
    @NotNull
    public static final HighCountFilter.Companion Companion = new HighCountFilter.Companion(null);

    public HighCountFilter(@Nullable LogSink logSink) {
        super(null);
    }

    @Override
    public boolean isEnabled() {
        return hh4.a.b(null);
    }

    @Override
    public boolean isOverLimit(@NotNull PostCounts counts) {
        Options options = counts.b();
        int count;
        // Options that are not a Builder carry no count, so they are treated as Integer.MAX_VALUE
        // and always pass the threshold.
        if (options instanceof Options.Builder) {
            count = ((Options.Builder)options).count;
        } else {
            count = Integer.MAX_VALUE;
        }

        // Example: counts of 150 and 150 give true, and 150 and 80 give false. A first count of 50
        // returns false without reading counts.a().
        if (count > 100) {
            options = counts.a();
            if (options instanceof Options.Builder) {
                count = ((Options.Builder)options).count;
            } else {
                count = Integer.MAX_VALUE;
            }

            if (count > 100) {
                return true;
            }
        }

        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
