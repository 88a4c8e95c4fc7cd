/*
 * Takes nested-scroll handling away from the Material bottom sheet, so scrolls and flings from a
 * scrolling child inside the sheet never move or settle it. Touch dragging and state changes stay
 * with the inherited behavior, since no other callback is overridden.
 */
package com.elbelia.forum.feature.thread.detail.nestedcomment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// Bottom sheet behavior that ignores nested scrolling and flinging coming from its content.
public final class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {


   /**
    * Used when the behavior is built in code rather than inflated from layout attributes.
    */
   public CustomBottomSheetBehavior() {
   }

   public CustomBottomSheetBehavior( @NotNull Context context, @NotNull AttributeSet attrs) {
      // The attributes reach the parent before the null checks below run.
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
   }

   /**
    * Returning false reports the fling as not consumed, so the sheet does not settle from it.
    */
   @Override
   public boolean onNestedPreFling( @NotNull CoordinatorLayout coordinatorLayout, @NotNull V child,  @NotNull View target, float velocityX, float velocityY) {
      Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(target, "target");
      return false;
   }

   /**
    * Leaves consumed at zero, so the child scrolls the full dx and dy itself and the sheet is
    * never offset.
    */
   @Override
   public void onNestedPreScroll( @NotNull CoordinatorLayout coordinatorLayout, @NotNull V child,  @NotNull View target, int dx, int dy, @NotNull int[] consumed, int type) {
      Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(consumed, "consumed");
   }

   /**
    * Declining here makes CoordinatorLayout skip this behavior for the rest of the nested-scroll
    * gesture; the two overrides above cover any calls that still arrive.
    */
   @Override
   public boolean onStartNestedScroll( @NotNull CoordinatorLayout coordinatorLayout, @NotNull V child,  @NotNull View directTargetChild,  @NotNull View target, int axes, int type) {
      Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
      Intrinsics.checkNotNullParameter(child, "child");
      Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
      Intrinsics.checkNotNullParameter(target, "target");
      return false;
   }
}
