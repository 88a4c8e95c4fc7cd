/*
 * Holds typed references to the views of the fragment_edit_post layout. inflate creates the layout
 * without attaching it and passes it to bind. bind looks up each required child by id and builds
 * the binding, or throws a NullPointerException naming the first id it could not find. Instances
 * come only from bind, so every public field is non-null, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.feature.createpost.MentionCompletionView;
import com.elbelia.forum.ui.widget.TitleEditText;

/**
 * A view binding useful when dealing with views.
 */
public final class FragmentEditPostBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout there, so the layout's top-level
   * element has to be one.
   */
  private final ConstraintLayout rootView;

  public final ElbeliaKeyboardTools keyboardTools;

  public final LinearLayout linearLayout;

  public final ProgressBar progressBar;

  public final FrameLayout retry;

  public final ImageView retryButton;

  public final ScrollView scroll;

  public final TextInputLayout tilDraft;

  public final TextInputLayout tilReason;

  public final TextInputLayout tilTitle;

  public final MentionCompletionView txtDraft;

  public final EditText txtReason;

  public final TitleEditText txtTitle;

  public final FrameLayout view;

  private FragmentEditPostBinding(ConstraintLayout rootView,
      ElbeliaKeyboardTools keyboardTools, LinearLayout linearLayout,
      ProgressBar progressBar, FrameLayout retry, ImageView retryButton,
      ScrollView scroll, TextInputLayout tilDraft,
      TextInputLayout tilReason, TextInputLayout tilTitle,
      MentionCompletionView txtDraft, EditText txtReason,
      TitleEditText txtTitle, FrameLayout view) {
    this.rootView = rootView;
    this.keyboardTools = keyboardTools;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.retry = retry;
    this.retryButton = retryButton;
    this.scroll = scroll;
    this.tilDraft = tilDraft;
    this.tilReason = tilReason;
    this.tilTitle = tilTitle;
    this.txtDraft = txtDraft;
    this.txtReason = txtReason;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false and adds the view afterwards if asked, so root
    // is the inflated layout and not the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditPostBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing. The lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.elbelia_keyboard_tools;
      ElbeliaKeyboardTools keyboardTools = (ElbeliaKeyboardTools) ViewBindings.findChildViewById(rootView, id);
      if (keyboardTools == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      FrameLayout retry = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.til_draft;
      TextInputLayout tilDraft = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDraft == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.txt_draft;
      MentionCompletionView txtDraft = (MentionCompletionView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      EditText txtReason = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TitleEditText txtTitle = (TitleEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      FrameLayout view = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view.
      return new FragmentEditPostBinding((ConstraintLayout) rootView, keyboardTools, linearLayout,
          progressBar, retry, retryButton, scroll, tilDraft, tilReason, tilTitle, txtDraft,
          txtReason, txtTitle, view);
    }
    // This runs only after a break; getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
