/*
 * Binds the views of the item_card layout into typed fields so callers avoid repeated lookups.
 * inflate creates the layout and passes it to bind. bind finds each required child by id, builds a
 * nested ItemCardContentBinding for the content view, and throws if any child is absent. getRoot
 * returns the view given to bind, cast to ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.elbelia.android.R;

public final class ItemCardBinding {
   private final ConstraintLayout rootView;
   public final MaterialCardView card;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final ItemCardContentBinding content;
   public final ConstraintLayout container;
   public final TextView firstText;
   public final TextView secondText;

   private ItemCardBinding(ConstraintLayout rootView, MaterialCardView card, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ItemCardContentBinding content, ConstraintLayout container, TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.card = card;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.content = content;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up children in a fixed order: card, three images, content, container and two texts. id
    * always holds the id just looked up, so when a lookup returns null the nested ifs fall through
    * with that id and the exception names the first missing view. A root that is not a
    * ConstraintLayout fails with ClassCastException at the final cast.
    */
   public static ItemCardBinding bind(View rootView) {
      int id = R.id.card;
      MaterialCardView card = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
      if (card != null) {
         id = R.id.firstImage;
         ImageView firstImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (firstImage != null) {
            id = R.id.secondImage;
            ImageView secondImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
               id = R.id.thirdImage;
               ImageView thirdImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (thirdImage != null) {
                  View contentView = ViewBindings.findChildViewById(rootView, id = R.id.content);
                  if (contentView != null) {
                     // The content child is stored as its own binding object rather than as a
                     // plain view field.
                     ItemCardContentBinding content = ItemCardContentBinding.bind(contentView);
                     ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id = R.id.container);
                     if (container != null) {
                        TextView firstText = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.firstText);
                        if (firstText != null) {
                           TextView secondText = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.secondText);
                           if (secondText != null) {
                              return new ItemCardBinding((ConstraintLayout)rootView, card, firstImage, secondImage, thirdImage, content, container, firstText, secondText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the new layout itself rather than the parent,
      // so bind always receives the card root. Attaching is then done by hand with addView, which
      // needs a non-null parent.
      View inflatedView = inflater.inflate(R.layout.item_card, parent, false);
      if (attachToParent) {
         parent.addView(inflatedView);
      }

      return bind(inflatedView);
   }
}
