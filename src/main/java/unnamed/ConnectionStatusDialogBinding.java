/*
 * Holds typed references to the views of dialog_confirmation_connection_status under its
 * ConstraintLayout root: a confirm and a cancel button, an image, and title and message texts.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id and stops with
 * an exception at the first one missing. Callers then reach the views through the public fields
 * and getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ConnectionStatusDialogBinding {
   public final Button buttonConfirm;
   public final ImageView imgImage;
   private final ConstraintLayout rootView;
   public final Button labelCancel;
   public final TextView txtDialogMessage;
   public final TextView txtDialogTitle;

   private ConnectionStatusDialogBinding(ConstraintLayout rootView, Button buttonConfirm, ImageView imgImage, Button labelCancel, TextView txtDialogMessage, TextView txtDialogTitle) {
      this.rootView = rootView;
      this.buttonConfirm = buttonConfirm;
      this.imgImage = imgImage;
      this.labelCancel = labelCancel;
      this.txtDialogMessage = txtDialogMessage;
      this.txtDialogTitle = txtDialogTitle;
   }

   /**
    * Looks the children up in a fixed order and stores each id before its lookup, so a null result
    * leaves id naming the first missing view. For example, if img_image is absent, id still holds
    * R.id.img_image and the exception message carries its resource name. The root is cast to
    * ConstraintLayout, so a root of another type throws ClassCastException.
    */
   public static ConnectionStatusDialogBinding bind(View rootView) {
      int id = R.id.button_confirm;
      Button buttonConfirm = (Button)ViewBindings.findChildViewById(rootView, R.id.button_confirm);
      if (buttonConfirm != null) {
         id = R.id.img_image;
         ImageView imgImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_image);
         if (imgImage != null) {
            id = R.id.label_cancel;
            Button labelCancel = (Button)ViewBindings.findChildViewById(rootView, R.id.label_cancel);
            if (labelCancel != null) {
               id = R.id.txt_dialog_message;
               TextView txtDialogMessage = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_dialog_message);
               if (txtDialogMessage != null) {
                  id = R.id.txt_dialog_title;
                  TextView txtDialogTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_dialog_title);
                  if (txtDialogTitle != null) {
                     return new ConnectionStatusDialogBinding((ConstraintLayout)rootView, buttonConfirm, imgImage, labelCancel, txtDialogMessage, txtDialogTitle);
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with attachToParent false and attaches by hand afterwards. This way bind receives
    * the inflated layout's own root and not the parent. parent must be non-null when
    * attachToParent is true.
    */
   public static ConnectionStatusDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_confirmation_connection_status, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
