/*
 * Pairs a view with a replaceable UiState provider. The provider field is volatile, so a provider
 * set on one thread is seen by reads on other threads.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewBinder implements ViewAttachment {

  @NotNull private final View view;
  @NotNull private volatile Provider3<? extends UiState> provider;

  public ViewBinder(@NotNull View __view, @NotNull Provider3<? extends UiState> __provider) {
    view = __view;
    provider = __provider;
  }

  public void setProvider(@NotNull Provider3<? extends UiState> provider) {
    this.provider = provider;
  }
}
