package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemCollectCoinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button coinButton;

  @NonNull
  public final FrameLayout threadContainer;

  private ItemCollectCoinBinding(@NonNull LinearLayout rootView, @NonNull Button coinButton, @NonNull FrameLayout threadContainer) {
    this.rootView = rootView;
    this.coinButton = coinButton;
    this.threadContainer = threadContainer;
  }

  @Nullable
  private CreatorThreadModel.CreatorThread creatorThread;

  @Nullable
  private LocaleProvider localizationProvider;

  /**
   * The row's variables (set by CollectCoinAdapter on each bind): the coin button shows the
   * thread's coin total in the given locale and is enabled while its coins can be collected.
   */
  public void setCreatorThread(@Nullable CreatorThreadModel.CreatorThread creatorThread) {
    this.creatorThread = creatorThread;
    bindCoinButton();
  }

  public void setLocalizationProvider(@Nullable LocaleProvider localizationProvider) {
    this.localizationProvider = localizationProvider;
    bindCoinButton();
  }

  private void bindCoinButton() {
    if (creatorThread == null || localizationProvider == null) {
      return;
    }
    coinButton.setText(HtmlFormatter.formatNumber(creatorThread.getTotalCoin(), localizationProvider.getLocale()));
    coinButton.setEnabled(creatorThread.isCollectable());
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coin_button;
      Button coinButton = ViewBindings.findChildViewById(rootView, id);
      if (coinButton == null) {
        break missingId;
      }

      id = R.id.thread_container;
      FrameLayout threadContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadContainer == null) {
        break missingId;
      }

      return new ItemCollectCoinBinding((LinearLayout) rootView, coinButton, threadContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
