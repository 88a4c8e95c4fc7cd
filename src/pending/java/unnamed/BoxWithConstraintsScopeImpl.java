/*
 * Holds a Compose Density and a packed long of constraints as a box scope, and forwards
 * a(modifier, alignment) to the shared BoxScopeInstance singleton. c() exposes the stored
 * constraints, while b() and d() test them through h12 before converting a size with density.x, so
 * both fields feed every dimension query. equals and hashCode cover exactly these two fields.
 * Other classes must use the public three-argument constructor, since the two-argument one is
 * private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

final class BoxWithConstraintsScopeImpl implements BoxWithConstraintsScope, BoxScope {
  @NotNull
  private final Density density;
  private final long constraints;
  /**
   * Always set to BoxScopeInstance.INSTANCE, so every scope forwards a() to the same shared
   * object.
   */
  private final androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance;

  private BoxWithConstraintsScopeImpl(Density density, long constraints) {
    this.density = density;
    this.constraints = constraints;
    this.boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
  }

  @Override
  public long c() {
    return this.constraints;
  }

  @Override
  @NotNull
  public androidx.compose.ui.Modifier a(@NotNull androidx.compose.ui.Modifier modifier, @NotNull Alignment alignment) {
    return this.boxScopeInstance.a(modifier, alignment);
  }

  // Converts the bounded width to dp, otherwise returns the fallback value.
  @Override
  public float b() {
    Density density = this.density;
    // When h12.j rejects the constraints, nothing is converted and Dp.d.b() is returned as is.
    if (h12.j(c())) {
      return density.x(h12.n(c()));
    }
    return Dp.d.b();
  }

  // Converts the bounded height to dp, otherwise returns the fallback value.
  @Override
  public float d() {
    Density density = this.density;
    // Same shape as b(), but gated by h12.i and converting h12.m of the constraints.
    if (h12.i(c())) {
      return density.x(h12.m(c()));
    }
    return Dp.d.b();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BoxWithConstraintsScopeImpl)) {
      return false;
    }
    BoxWithConstraintsScopeImpl that = (BoxWithConstraintsScopeImpl) other;
    if (!Intrinsics.areEqual(this.density, that.density)) {
      return false;
    }
    // The long is compared with h12.g rather than ==, and only after density has passed
    // Intrinsics.areEqual.
    if (!h12.g(this.constraints, that.constraints)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.density.hashCode() * 31 + h12.q(this.constraints);
  }

  @Override
  @NotNull
  public String toString() {
    return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + h12.r(this.constraints) + ")";
  }

  // The marker argument is unused; this delegates to the private constructor.
  public BoxWithConstraintsScopeImpl(Density density, long constraints, DefaultConstructorMarker marker) {
    this(density, constraints);
  }
}
