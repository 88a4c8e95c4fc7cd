package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ElbeliaKeyboardToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imbAlignment;

  @NonNull
  public final ImageView imbBold;

  @NonNull
  public final ImageView imbColor;

  @NonNull
  public final ImageView imbEditLink;

  @NonNull
  public final ImageView imbFontSize;

  @NonNull
  public final ImageView imbGallery;

  @NonNull
  public final ImageView imbGif;

  @NonNull
  public final ImageView imbItalic;

  @NonNull
  public final ImageButton imbKeyboard;

  @NonNull
  public final ImageView imbKgpt;

  @NonNull
  public final ImageView imbOpenLink;

  @NonNull
  public final ImageView imbOtherTools;

  @NonNull
  public final ImageView imbSmiley;

  @NonNull
  public final TextView imbText;

  @NonNull
  public final ImageView imbThread;

  @NonNull
  public final ImageView imbUnderline;

  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final View keyboardTools;

  @NonNull
  public final FrameLayout layoutDefaultTools;

  @NonNull
  public final FrameLayout layoutLinkTools;

  @NonNull
  public final FrameLayout layoutTextTools;

  @NonNull
  public final FrameLayout smileyContainer;

  @NonNull
  public final ScrollView subItemContainer;

  @NonNull
  public final View toolbarSubitems;

  private ElbeliaKeyboardToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imbAlignment, @NonNull ImageView imbBold, @NonNull ImageView imbColor, @NonNull ImageView imbEditLink, @NonNull ImageView imbFontSize, @NonNull ImageView imbGallery, @NonNull ImageView imbGif, @NonNull ImageView imbItalic, @NonNull ImageButton imbKeyboard, @NonNull ImageView imbKgpt, @NonNull ImageView imbOpenLink, @NonNull ImageView imbOtherTools, @NonNull ImageView imbSmiley, @NonNull TextView imbText, @NonNull ImageView imbThread, @NonNull ImageView imbUnderline, @NonNull View keyboardSpace, @NonNull View keyboardTools, @NonNull FrameLayout layoutDefaultTools, @NonNull FrameLayout layoutLinkTools, @NonNull FrameLayout layoutTextTools, @NonNull FrameLayout smileyContainer, @NonNull ScrollView subItemContainer, @NonNull View toolbarSubitems) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElbeliaKeyboardToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elbelia_keyboard_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElbeliaKeyboardToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imb_alignment;
      ImageView imbAlignment = ViewBindings.findChildViewById(rootView, id);
      if (imbAlignment == null) {
        break missingId;
      }

      id = R.id.imb_bold;
      ImageView imbBold = ViewBindings.findChildViewById(rootView, id);
      if (imbBold == null) {
        break missingId;
      }

      id = R.id.imb_color;
      ImageView imbColor = ViewBindings.findChildViewById(rootView, id);
      if (imbColor == null) {
        break missingId;
      }

      id = R.id.imb_edit_link;
      ImageView imbEditLink = ViewBindings.findChildViewById(rootView, id);
      if (imbEditLink == null) {
        break missingId;
      }

      id = R.id.imb_font_size;
      ImageView imbFontSize = ViewBindings.findChildViewById(rootView, id);
      if (imbFontSize == null) {
        break missingId;
      }

      id = R.id.imb_gallery;
      ImageView imbGallery = ViewBindings.findChildViewById(rootView, id);
      if (imbGallery == null) {
        break missingId;
      }

      id = R.id.imb_gif;
      ImageView imbGif = ViewBindings.findChildViewById(rootView, id);
      if (imbGif == null) {
        break missingId;
      }

      id = R.id.imb_italic;
      ImageView imbItalic = ViewBindings.findChildViewById(rootView, id);
      if (imbItalic == null) {
        break missingId;
      }

      id = R.id.imb_keyboard;
      ImageButton imbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imbKeyboard == null) {
        break missingId;
      }

      id = R.id.imb_kgpt;
      ImageView imbKgpt = ViewBindings.findChildViewById(rootView, id);
      if (imbKgpt == null) {
        break missingId;
      }

      id = R.id.imb_open_link;
      ImageView imbOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (imbOpenLink == null) {
        break missingId;
      }

      id = R.id.imb_other_tools;
      ImageView imbOtherTools = ViewBindings.findChildViewById(rootView, id);
      if (imbOtherTools == null) {
        break missingId;
      }

      id = R.id.imb_smiley;
      ImageView imbSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imbSmiley == null) {
        break missingId;
      }

      id = R.id.imb_text;
      TextView imbText = ViewBindings.findChildViewById(rootView, id);
      if (imbText == null) {
        break missingId;
      }

      id = R.id.imb_thread;
      ImageView imbThread = ViewBindings.findChildViewById(rootView, id);
      if (imbThread == null) {
        break missingId;
      }

      id = R.id.imb_underline;
      ImageView imbUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imbUnderline == null) {
        break missingId;
      }

      id = R.id.keyboard_space;
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      id = R.id.keyboard_tools;
      View keyboardTools = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar_subitems;
      View toolbarSubitems = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubitems == null) {
        break missingId;
      }

      return new ElbeliaKeyboardToolsBinding((LinearLayout) rootView, imbAlignment, imbBold, imbColor, imbEditLink, imbFontSize, imbGallery, imbGif, imbItalic, imbKeyboard, imbKgpt, imbOpenLink, imbOtherTools, imbSmiley, imbText, imbThread, imbUnderline, keyboardSpace, keyboardTools, layoutDefaultTools, layoutLinkTools, layoutTextTools, smileyContainer, subItemContainer, toolbarSubitems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
