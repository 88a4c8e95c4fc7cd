/*
 * View binding for the keyboard-tools layout: it holds typed references to 24 views found under a
 * root view. inflate adds the layout straight into a parent and then binds against that parent.
 * bind looks up each view by id in a fixed order and fails at the first one it cannot find, naming
 * that view. Callers read the public final fields directly, and getRoot returns the view the
 * lookups were made from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * The constructor is private, so instances come only from bind; every field is set once and never
 * reassigned.
 */
public final class ElbeliaKeyboardToolsBinding {
  /**
   * For a binding made by inflate this is the parent that was passed in, because the layout is
   * attached into the parent and not kept as a separate root.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the sixteen ImageButton fields matches one imb_ id; a view with that id but of another
   * class fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageButton imbAlignment;

  @NonNull
  public final ImageButton imbBold;

  @NonNull
  public final ImageButton imbColor;

  @NonNull
  public final ImageButton imbEditLink;

  @NonNull
  public final ImageButton imbFontSize;

  @NonNull
  public final ImageButton imbGallery;

  @NonNull
  public final ImageButton imbGif;

  @NonNull
  public final ImageButton imbItalic;

  @NonNull
  public final ImageButton imbKeyboard;

  @NonNull
  public final ImageButton imbKgpt;

  @NonNull
  public final ImageButton imbOpenLink;

  @NonNull
  public final ImageButton imbOtherTools;

  @NonNull
  public final ImageButton imbSmiley;

  @NonNull
  public final ImageButton imbText;

  @NonNull
  public final ImageButton imbThread;

  @NonNull
  public final ImageButton imbUnderline;

  /**
   * Typed as plain View, so any view class under keyboard_space is accepted.
   */
  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final LinearLayout keyboardTools;

  /**
   * bind only checks that these panels and the smiley container exist; showing or hiding them is
   * left to whoever holds the binding.
   */
  @NonNull
  public final FrameLayout layoutDefaultTools;

  @NonNull
  public final FrameLayout layoutLinkTools;

  @NonNull
  public final FrameLayout layoutTextTools;

  @NonNull
  public final FrameLayout smileyContainer;

  /**
   * Both ScrollView fields must really be ScrollViews in the layout, or the assignment in bind
   * throws.
   */
  @NonNull
  public final ScrollView subItemContainer;

  @NonNull
  public final ScrollView toolbarSubitems;

  /**
   * Argument order follows the field order, and bind passes the views in that same order; since
   * most arguments share a type, a swap would compile but wire the wrong views.
   */
  private ElbeliaKeyboardToolsBinding(@NonNull View rootView, @NonNull ImageButton imbAlignment, @NonNull ImageButton imbBold, @NonNull ImageButton imbColor, @NonNull ImageButton imbEditLink, @NonNull ImageButton imbFontSize, @NonNull ImageButton imbGallery, @NonNull ImageButton imbGif, @NonNull ImageButton imbItalic, @NonNull ImageButton imbKeyboard, @NonNull ImageButton imbKgpt, @NonNull ImageButton imbOpenLink, @NonNull ImageButton imbOtherTools, @NonNull ImageButton imbSmiley, @NonNull ImageButton imbText, @NonNull ImageButton imbThread, @NonNull ImageButton imbUnderline, @NonNull View keyboardSpace, @NonNull LinearLayout keyboardTools, @NonNull FrameLayout layoutDefaultTools, @NonNull FrameLayout layoutLinkTools, @NonNull FrameLayout layoutTextTools, @NonNull FrameLayout smileyContainer, @NonNull ScrollView subItemContainer, @NonNull ScrollView toolbarSubitems) {
    this.rootView = rootView;
    this.imbAlignment = imbAlignment;
    this.imbBold = imbBold;
    this.imbColor = imbColor;
    this.imbEditLink = imbEditLink;
    this.imbFontSize = imbFontSize;
    this.imbGallery = imbGallery;
    this.imbGif = imbGif;
    this.imbItalic = imbItalic;
    this.imbKeyboard = imbKeyboard;
    this.imbKgpt = imbKgpt;
    this.imbOpenLink = imbOpenLink;
    this.imbOtherTools = imbOtherTools;
    this.imbSmiley = imbSmiley;
    this.imbText = imbText;
    this.imbThread = imbThread;
    this.imbUnderline = imbUnderline;
    this.keyboardSpace = keyboardSpace;
    this.keyboardTools = keyboardTools;
    this.layoutDefaultTools = layoutDefaultTools;
    this.layoutLinkTools = layoutLinkTools;
    this.layoutTextTools = layoutTextTools;
    this.smileyContainer = smileyContainer;
    this.subItemContainer = subItemContainer;
    this.toolbarSubitems = toolbarSubitems;
  }

  /**
   * The root, not any of the child fields, is the view to add to or remove from a hierarchy.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate overload attaches to a non-null root, so the views join parent right
   * away and the View that inflate returns is not needed.
   */
  @NonNull
  public static ElbeliaKeyboardToolsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with the message "parent" before anything is inflated; with a null root the layout
    // would not be attached anywhere for bind to find.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.elbelia_keyboard_tools, parent);
    // Binds against parent, so the lookups search all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static ElbeliaKeyboardToolsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: any missing view breaks out to the error code below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.imb_alignment;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
      ImageButton imbAlignment = ViewBindings.findChildViewById(rootView, id);
      if (imbAlignment == null) {
        break missingId;
      }

      id = R.id.imb_bold;
      ImageButton imbBold = ViewBindings.findChildViewById(rootView, id);
      if (imbBold == null) {
        break missingId;
      }

      id = R.id.imb_color;
      ImageButton imbColor = ViewBindings.findChildViewById(rootView, id);
      if (imbColor == null) {
        break missingId;
      }

      id = R.id.imb_edit_link;
      ImageButton imbEditLink = ViewBindings.findChildViewById(rootView, id);
      if (imbEditLink == null) {
        break missingId;
      }

      id = R.id.imb_font_size;
      ImageButton imbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imbFontSize == null) {
        break missingId;
      }

      id = R.id.imb_gallery;
      ImageButton imbGallery = ViewBindings.findChildViewById(rootView, id);
      if (imbGallery == null) {
        break missingId;
      }

      id = R.id.imb_gif;
      ImageButton imbGif = ViewBindings.findChildViewById(rootView, id);
      if (imbGif == null) {
        break missingId;
      }

      id = R.id.imb_italic;
      ImageButton imbItalic = ViewBindings.findChildViewById(rootView, id);
      if (imbItalic == null) {
        break missingId;
      }

      id = R.id.imb_keyboard;
      ImageButton imbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imbKeyboard == null) {
        break missingId;
      }

      id = R.id.imb_kgpt;
      ImageButton imbKgpt = ViewBindings.findChildViewById(rootView, id);
      // Checked like every other button; a layout variant without imb_kgpt makes the whole bind
      // fail, not just this field.
      if (imbKgpt == null) {
        break missingId;
      }

      id = R.id.imb_open_link;
      ImageButton imbOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (imbOpenLink == null) {
        break missingId;
      }

      id = R.id.imb_other_tools;
      ImageButton imbOtherTools = ViewBindings.findChildViewById(rootView, id);
      if (imbOtherTools == null) {
        break missingId;
      }

      id = R.id.imb_smiley;
      ImageButton imbSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imbSmiley == null) {
        break missingId;
      }

      id = R.id.imb_text;
      ImageButton imbText = ViewBindings.findChildViewById(rootView, id);
      if (imbText == null) {
        break missingId;
      }

      id = R.id.imb_thread;
      ImageButton imbThread = ViewBindings.findChildViewById(rootView, id);
      if (imbThread == null) {
        break missingId;
      }

      id = R.id.imb_underline;
      ImageButton imbUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imbUnderline == null) {
        break missingId;
      }

      // From here the lookups switch from buttons to the space, tool bar and panel views, in the
      // same order as the fields.
      id = R.id.keyboard_space;
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      id = R.id.keyboard_tools;
      LinearLayout keyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTools == null) {
        break missingId;
      }

      id = R.id.layout_default_tools;
      FrameLayout layoutDefaultTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTools == null) {
        break missingId;
      }

      id = R.id.layout_link_tools;
      FrameLayout layoutLinkTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkTools == null) {
        break missingId;
      }

      id = R.id.layout_text_tools;
      FrameLayout layoutTextTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTools == null) {
        break missingId;
      }

      id = R.id.smiley_container;
      FrameLayout smileyContainer = ViewBindings.findChildViewById(rootView, id);
      if (smileyContainer == null) {
        break missingId;
      }

      id = R.id.sub_item_container;
      ScrollView subItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (subItemContainer == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, the constructor call below always gets non-null views for
      // all 24 fields.
      id = R.id.toolbar_subitems;
      ScrollView toolbarSubitems = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubitems == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the arguments must follow the constructor's
      // order.
      return new ElbeliaKeyboardToolsBinding(rootView, imbAlignment, imbBold, imbColor, imbEditLink, imbFontSize, imbGallery, imbGif, imbItalic, imbKeyboard, imbKgpt, imbOpenLink, imbOtherTools, imbSmiley, imbText, imbThread, imbUnderline, keyboardSpace, keyboardTools, layoutDefaultTools, layoutLinkTools, layoutTextTools, smileyContainer, subItemContainer, toolbarSubitems);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
