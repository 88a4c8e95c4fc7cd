/*
 * Holds the views of one collect-coin row, a LinearLayout with a coin button and a thread
 * container with four text views, and fills them from a creator thread and a locale provider. bind
 * looks up each required view and throws naming the first one missing. Each setter stores its
 * value and then calls bindCoinButton, which writes the views only once both values are non-null,
 * so the setters may come in either order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

import java.util.Locale;

public final class ItemCollectCoinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button coinButton;

  @NonNull
  public final FrameLayout threadContainer;

  /** The thread that the row shows, in its container: title, community, date and the views left to collect. */
  @NonNull
  public final TextView txtThreadTitle;

  @NonNull
  public final TextView txtThreadForum;

  @NonNull
  public final TextView txtThreadDate;

  @NonNull
  public final TextView txtThreadViews;

  private ItemCollectCoinBinding(@NonNull LinearLayout rootView, @NonNull Button coinButton, @NonNull FrameLayout threadContainer,
      @NonNull TextView txtThreadTitle, @NonNull TextView txtThreadForum, @NonNull TextView txtThreadDate,
      @NonNull TextView txtThreadViews) {
    this.rootView = rootView;
    this.coinButton = coinButton;
    this.threadContainer = threadContainer;
    this.txtThreadTitle = txtThreadTitle;
    this.txtThreadForum = txtThreadForum;
    this.txtThreadDate = txtThreadDate;
    this.txtThreadViews = txtThreadViews;
  }

  @Nullable
  private CreatorThreadModel.CreatorThread creatorThread;

  @Nullable
  private LocaleProvider localizationProvider;

  /**
   * The row's variables (set by CollectCoinAdapter on each bind): the thread's title, community,
   * date and views left show in its container; the coin button shows the thread's coin total in the
   * given locale and is enabled while its coins can be collected.
   */
  public void setCreatorThread(@Nullable CreatorThreadModel.CreatorThread creatorThread) {
    this.creatorThread = creatorThread;
    bindCoinButton();
  }

  public void setLocalizationProvider(@Nullable LocaleProvider localizationProvider) {
    this.localizationProvider = localizationProvider;
    bindCoinButton();
  }

  /**
   * Returns without touching the views while either value is null, so setting one to null later
   * leaves the previous texts and enabled state in place.
   */
  private void bindCoinButton() {
    if (creatorThread == null || localizationProvider == null) {
      return;
    }
    // One locale is read per pass and used for the date and both numbers, so all three follow the
    // same provider value.
    Locale locale = localizationProvider.getLocale();
    txtThreadTitle.setText(creatorThread.getTitle());
    txtThreadForum.setText(creatorThread.getForumName());
    // the date as the coin history's rows write theirs
    txtThreadDate.setText(DateUtils.formatDateWithTimeZoneLabelDefaults(creatorThread.getDateline(), null, "dd MMM yyyy, HH:mm", null, locale, 10, null));
    txtThreadViews.setText(HtmlFormatter.formatNumber(creatorThread.getRemainingTotalView(), locale));
    // The button's label is the thread's coin total, and setEnabled follows isCollectable on every
    // pass, so the button is enabled again when a collectable thread follows one that was not.
    coinButton.setText(HtmlFormatter.formatNumber(creatorThread.getTotalCoin(), locale));
    coinButton.setEnabled(creatorThread.isCollectable());
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params but returns the row's own
    // root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCoinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id; the lookup order decides which id is reported when several are absent.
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

      id = R.id.txt_thread_title;
      TextView txtThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadTitle == null) {
        break missingId;
      }

      id = R.id.txt_thread_forum;
      TextView txtThreadForum = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadForum == null) {
        break missingId;
      }

      id = R.id.txt_thread_date;
      TextView txtThreadDate = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadDate == null) {
        break missingId;
      }

      id = R.id.txt_thread_views;
      TextView txtThreadViews = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadViews == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCollectCoinBinding((LinearLayout) rootView, coinButton, threadContainer, txtThreadTitle,
          txtThreadForum, txtThreadDate, txtThreadViews);
    }
    // getResourceName turns the numeric id into its resource name, e.g. a row that has coin_button
    // but lacks thread_container reports thread_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
