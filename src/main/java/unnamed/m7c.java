/*
 * Singleton wrapper over android.os.Trace: a begins a named section and returns null as its token,
 * and b ends the thread's most recent section, ignoring the token.
 */
package unnamed;

import android.os.Trace;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class m7c {

    @NotNull
    public static final m7c a = new m7c();


    @Nullable
    public final Object a(@NotNull String sectionName) {
        Trace.beginSection(sectionName);
        return null;
    }

    public final void b(@Nullable Object sectionToken) {
        Trace.endSection();
    }

    private m7c() {
    }
}
