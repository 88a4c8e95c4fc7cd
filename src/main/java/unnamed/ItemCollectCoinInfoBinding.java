/*
 * Holds one step row of the collect-coin info list, a LinearLayout with a number text, an icon and
 * a description text. bind resolves the three views or throws naming the first one missing, and
 * setItem copies an item's fields into them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemCollectCoinInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  private ItemCollectCoinInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull ImageView iconImage, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }

  /**
   * The row's variable (set by CollectCoinInfoAdapter on each bind): the step's number, picture
   * and text.
   */
  public void setItem(@NonNull CollectCoinInfoItem item) {
    // item is dereferenced at once, so a null item throws; each call overwrites all three views,
    // so nothing from an earlier item survives a rebind.
    numberText.setText(item.getNumber());
    // getIcon is used as a drawable resource id, so it must name a drawable.
    iconImage.setImageResource(item.getIcon());
    descriptionText.setText(item.getDescription());
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_coin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCoinInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the lookup that failed.
    missingId: {
      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ItemCollectCoinInfoBinding((LinearLayout) rootView, numberText, iconImage, descriptionText);
    }
    // Example: with number_text and icon_image found but description_text absent, id still holds
    // description_text's id, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
