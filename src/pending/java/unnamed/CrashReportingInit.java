/*
 * Registers three change listeners, but only when qe4.q() is true. Each listener runs its setup
 * only when its report type turns on, and the crash listener adds further setup for CrashShield
 * and ThreadCheck.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CrashReportingInit {
    @NotNull
    public static final CrashReportingInit INSTANCE = new CrashReportingInit();

    private CrashReportingInit() {
    }

    public static final void init() {
        // When the check is false the method returns before any listener is registered.
        if (!qe4.q()) {
            return;
        }
        sf4 manager = sf4.a;
        sf4.a(sf4.b.CrashReport, enabled -> onCrashReportChanged(enabled));
        sf4.a(sf4.b.ErrorReport, enabled -> onErrorReportChanged(enabled));
        sf4.a(sf4.b.AnrReport, enabled -> onAnrReportChanged(enabled));
    }

    private static final void onCrashReportChanged(boolean enabled) {
        // A false value does nothing, so no teardown runs when reporting is turned off.
        if (enabled) {
            n62.b.c();
            sf4 manager = sf4.a;
            if (sf4.g(sf4.b.CrashShield)) {
                u94.b();
                o62.a();
            }
            if (sf4.g(sf4.b.ThreadCheck)) {
                vwb.a();
            }
        }
    }

    private static final void onErrorReportChanged(boolean enabled) {
        if (enabled) {
            m74.d();
        }
    }

    private static final void onAnrReportChanged(boolean enabled) {
        if (enabled) {
            r.c();
        }
    }
}
