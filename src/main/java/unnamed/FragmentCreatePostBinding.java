/*
 * View binding for the create-post screen. inflate expands the fragment_create_post layout and
 * hands the root to bind, which looks up each required child view by ID and keeps the references
 * in public final fields. bind checks the views in a fixed order and stops at the first one that
 * is missing, then throws with that view's resource name. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.feature.createpost.MentionCompletionView;
import com.elbelia.forum.ui.widget.TitleEditText;

public final class FragmentCreatePostBinding {
   /**
    * Root of the inflated layout, exposed only through getRoot.
    */
   private final ConstraintLayout rootView;
   public final ElbeliaKeyboardTools keyboardTools;
   public final LinearLayout linearLayout;
   public final ProgressBar progressBar;
   public final FrameLayout retryContainer;
   public final ImageView retryButton;
   public final NestedScrollView scrollView;
   public final TextInputLayout draftInputLayout;
   public final TextInputLayout titleInputLayout;
   public final MentionCompletionView draftEditText;
   public final TitleEditText titleEditText;
   public final FrameLayout viewContainer;

   private FragmentCreatePostBinding(ConstraintLayout rootView, ElbeliaKeyboardTools keyboardTools, LinearLayout linearLayout, ProgressBar progressBar, FrameLayout retryContainer, ImageView retryButton, NestedScrollView scrollView, TextInputLayout draftInputLayout, TextInputLayout titleInputLayout, MentionCompletionView draftEditText, TitleEditText titleEditText, FrameLayout viewContainer) {
      this.rootView = rootView;
      this.keyboardTools = keyboardTools;
      this.linearLayout = linearLayout;
      this.progressBar = progressBar;
      this.retryContainer = retryContainer;
      this.retryButton = retryButton;
      this.scrollView = scrollView;
      this.draftInputLayout = draftInputLayout;
      this.titleInputLayout = titleInputLayout;
      this.draftEditText = draftEditText;
      this.titleEditText = titleEditText;
      this.viewContainer = viewContainer;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Attaches the root to parent only when attachToParent is true; in that case parent must be
    * non-null, because addView is called on it.
    */
   public static FragmentCreatePostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false here still lets parent supply layout params, while bind always runs on the
      // root before any attachment.
      View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup searches only below rootView; a view found with an unexpected type fails its cast
    * with ClassCastException, not the NullPointerException thrown below.
    */
   public static FragmentCreatePostBinding bind(View rootView) {
      String missingId;
      // id is updated before each lookup, so when a lookup returns null it still names that view.
      // For example, if txt_draft is missing, id equals R.id.txt_draft when control falls through
      // to the throw.
      int id = R.id.elbelia_keyboard_tools;
      ElbeliaKeyboardTools keyboardTools = (ElbeliaKeyboardTools)ViewBindings.findChildViewById(rootView, R.id.elbelia_keyboard_tools);
      if (keyboardTools != null) {
         id = R.id.linear_layout;
         LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_layout);
         if (linearLayout != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar != null) {
               id = R.id.retry;
               FrameLayout retryContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.retry);
               if (retryContainer != null) {
                  id = R.id.retry_button;
                  ImageView retryButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.retry_button);
                  if (retryButton != null) {
                     id = R.id.scroll;
                     NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.scroll);
                     if (scrollView != null) {
                        id = R.id.til_draft;
                        TextInputLayout draftInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.til_draft);
                        if (draftInputLayout != null) {
                           id = R.id.til_title;
                           TextInputLayout titleInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.til_title);
                           if (titleInputLayout != null) {
                              id = R.id.txt_draft;
                              MentionCompletionView draftEditText = (MentionCompletionView)ViewBindings.findChildViewById(rootView, R.id.txt_draft);
                              if (draftEditText != null) {
                                 id = R.id.txt_title;
                                 TitleEditText titleEditText = (TitleEditText)ViewBindings.findChildViewById(rootView, R.id.txt_title);
                                 if (titleEditText != null) {
                                    id = R.id.view;
                                    FrameLayout viewContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.view);
                                    if (viewContainer != null) {
                                       // All eleven child views were found. The cast of rootView
                                       // happens only here, so a different root type fails at this
                                       // point.
                                       return new FragmentCreatePostBinding((ConstraintLayout)rootView, keyboardTools, linearLayout, progressBar, retryContainer, retryButton, scrollView, draftInputLayout, titleInputLayout, draftEditText, titleEditText, viewContainer);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; getResourceName turns the numeric ID into its full
      // package:type/entry name for the message.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
