/*
 * Singleton that snapshots a set of long timing values from TimingConfig.a once, when the class is
 * initialized, and exposes some of them through getters. Every field is static final, so the
 * values are fixed for the life of the process. Each getter returns the cached copy without
 * calling back into TimingConfig. Several slots read the same accessor and one copies another
 * slot, so differently numbered getters can return equal values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnimationTimings {
    /**
     * Created before the timing fields below are assigned. This is harmless: the constructor reads
     * none of them, and the getters read the statics at call time, not at construction.
     */
    @NotNull
    public static final AnimationTimings instance = new AnimationTimings();
    /**
     * Static initializers run in declaration order, so each accessor is called top to bottom
     * exactly once per slot when the class first loads.
     */
    private static final long timing01 = TimingConfig.a.p();
    private static final long timing02 = TimingConfig.a.c();
    private static final long timing03 = TimingConfig.a.d();
    private static final long timing04 = TimingConfig.a.m();
    private static final long timing05 = TimingConfig.a.y();
    private static final long timing06 = TimingConfig.a.h();
    private static final long timing07 = TimingConfig.a.f();
    private static final long timing08 = TimingConfig.a.b();
    private static final long timing09 = TimingConfig.a.a();
    private static final long timing10 = TimingConfig.a.v();
    private static final long timing11 = TimingConfig.a.u();
    /**
     * Reads the same accessor as timing11, so the two hold equal values.
     */
    private static final long timing12 = TimingConfig.a.u();
    private static final long timing13 = TimingConfig.a.w();
    private static final long timing14 = TimingConfig.a.B();
    private static final long timing15 = TimingConfig.a.A();
    /**
     * Same accessor as timing15, so the values are equal.
     */
    private static final long timing16 = TimingConfig.a.A();
    private static final long timing17 = TimingConfig.a.C();
    /**
     * Same accessor as timing07, so getTiming18 and getTiming07 return equal values.
     */
    private static final long timing18 = TimingConfig.a.f();
    private static final long timing19 = TimingConfig.a.q();
    private static final long timing20 = TimingConfig.a.H();
    private static final long timing21 = TimingConfig.a.G();
    /**
     * Same accessor as timing21.
     */
    private static final long timing22 = TimingConfig.a.G();
    private static final long timing23 = TimingConfig.a.I();
    private static final long timing24 = TimingConfig.a.r();
    private static final long timing25 = TimingConfig.a.s();
    private static final long timing26 = TimingConfig.a.x();
    private static final long timing27 = TimingConfig.a.z();
    /**
     * Same accessor as timing27.
     */
    private static final long timing28 = TimingConfig.a.z();
    /**
     * Same accessor as timing05.
     */
    private static final long timing29 = TimingConfig.a.y();
    private static final long timing30 = TimingConfig.a.e();
    private static final long timing31 = TimingConfig.a.D();
    private static final long timing32 = TimingConfig.a.F();
    /**
     * Same accessor as timing32.
     */
    private static final long timing33 = TimingConfig.a.F();
    private static final long timing34 = TimingConfig.a.E();
    /**
     * Same accessor as timing01, so getTiming35 and getTiming01 return equal values.
     */
    private static final long timing35 = TimingConfig.a.p();
    private static final long timing36 = TimingConfig.a.o();
    private static final long timing37 = TimingConfig.a.l();
    private static final long timing38 = TimingConfig.a.k();
    private static final long timing39 = TimingConfig.a.j();
    private static final long timing40 = TimingConfig.a.n();
    private static final long timing41 = TimingConfig.a.g();
    private static final long timing42 = TimingConfig.a.i();
    /**
     * Copies timing26 instead of calling its accessor again. timing26 must stay declared above
     * this line, because a forward reference by simple name to a static field in an initializer
     * does not compile.
     */
    private static final long timing43 = timing26;
    private static final long timing44 = TimingConfig.a.t();
    private static final long timing45 = TimingConfig.a.J();
    private static final long timing46 = TimingConfig.a.L();
    /**
     * Same accessor as timing46.
     */
    private static final long timing47 = TimingConfig.a.L();
    private static final long timing48 = TimingConfig.a.K();

    private AnimationTimings() {
    }

    /**
     * Each getter returns its same-numbered field as captured at class load; no getter recomputes
     * anything.
     */
    public final long getTiming01() {
        return timing01;
    }

    public final long getTiming02() {
        return timing02;
    }

    public final long getTiming03() {
        return timing03;
    }

    public final long getTiming04() {
        return timing04;
    }

    public final long getTiming05() {
        return timing05;
    }

    public final long getTiming06() {
        return timing06;
    }

    public final long getTiming07() {
        return timing07;
    }

    public final long getTiming08() {
        return timing08;
    }

    public final long getTiming09() {
        return timing09;
    }

    public final long getTiming10() {
        return timing10;
    }

    public final long getTiming11() {
        return timing11;
    }

    public final long getTiming14() {
        return timing14;
    }

    public final long getTiming15() {
        return timing15;
    }

    public final long getTiming18() {
        return timing18;
    }

    public final long getTiming19() {
        return timing19;
    }

    public final long getTiming20() {
        return timing20;
    }

    public final long getTiming21() {
        return timing21;
    }

    public final long getTiming24() {
        return timing24;
    }

    public final long getTiming25() {
        return timing25;
    }

    public final long getTiming26() {
        return timing26;
    }

    public final long getTiming27() {
        return timing27;
    }

    public final long getTiming30() {
        return timing30;
    }

    public final long getTiming31() {
        return timing31;
    }

    public final long getTiming32() {
        return timing32;
    }

    public final long getTiming35() {
        return timing35;
    }

    public final long getTiming36() {
        return timing36;
    }

    public final long getTiming37() {
        return timing37;
    }

    public final long getTiming38() {
        return timing38;
    }

    public final long getTiming39() {
        return timing39;
    }

    public final long getTiming40() {
        return timing40;
    }

    public final long getTiming41() {
        return timing41;
    }

    public final long getTiming42() {
        return timing42;
    }

    public final long getTiming44() {
        return timing44;
    }

    public final long getTiming45() {
        return timing45;
    }

    public final long getTiming46() {
        return timing46;
    }
}
