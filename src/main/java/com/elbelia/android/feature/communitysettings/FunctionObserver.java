/*
 * Lets lambdas registered as LiveData observers compare by their wrapped function. Two wrappers
 * around the same function are equal and share a hash code, so LiveData treats them as one
 * observer. Any other Observer that is also a FunctionAdapter is compared by its function
 * delegate.
 */
package com.elbelia.android.feature.communitysettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

// Adapts a Kotlin function to a LiveData observer.
final class FunctionObserver implements Observer, FunctionAdapter {
  /**
   * Required non-null by the constructor and invoked with every value LiveData delivers.
   */
  private final Function1 function;
  
  FunctionObserver(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }
  
  @Override
  @NotNull
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }
  
  @Override
  public final void onChanged(Object value) {
    // The function's return value is ignored.
    this.function.invoke(value);
  }
  
  @Override
  public final boolean equals(@Nullable Object other) {
    // Anything that is not both an Observer and a FunctionAdapter is never equal.
    if (!(other instanceof Observer && other instanceof FunctionAdapter))
      return false; 
    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
  }
  
  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
