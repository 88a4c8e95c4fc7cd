/*
 * Holds typed references to the views of the fragment_create_thread_title layout, so callers can
 * reach each input without repeated lookups. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up each required child by id and stops at the first one
 * that is absent. It then either builds the holder through the private constructor or throws a
 * NullPointerException naming that id. The root must be a NestedScrollView, and the input_tags
 * child is wrapped in its own InputTagsBinding rather than stored as a plain view; every field is
 * final, so a holder reflects one view tree for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.feature.createthread.TextSwitchView;

/**
 * Final and with a private constructor, so instances come only from bind or inflate; each public
 * field is the view found under the matching id in one inflated tree.
 */
public final class FragmentCreateThreadTitleBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot; bind casts the incoming View to
   * NestedScrollView only after every child lookup has passed.
   */
  private final NestedScrollView rootView;

  /**
   * The four check boxes come from ids cb_cod, cb_marketplace_links, cb_new and cb_used; like
   * every field here they are non-null once construction succeeds, because bind throws instead of
   * building a holder with a missing view.
   */
  public final CheckBox cbCod;

  public final CheckBox cbMarketplaceLinks;

  public final CheckBox cbNew;

  public final CheckBox cbUsed;

  /**
   * RelativeLayout containers found by their own ids; this class does not check which of the check
   * boxes above sit inside them.
   */
  public final RelativeLayout checkboxGroupItemCondition;

  public final RelativeLayout checkboxGroupTransactionMethod;

  /**
   * The et_* fields are TextInputEditText like the txt_* ones, but unlike most txt_* fields they
   * have no til_* field with a matching suffix in this class.
   */
  public final TextInputEditText etCodDescription;

  public final TextInputEditText etDescription;

  /**
   * Plain ImageView references; no click handling or image is set on them here.
   */
  public final ImageView imgDeleteVideo;

  public final ImageView imgUploadVideo;

  /**
   * Not a View but a nested binding built by InputTagsBinding.bind from the view with id
   * input_tags; the included layout's children are reached through this object.
   */
  public final InputTagsBinding inputTags;

  public final LinearLayout layoutCodDescription;

  public final LinearLayout layoutCreateEvent;

  public final LinearLayout layoutDescription;

  /**
   * Container views looked up by their own layout_* ids; nothing in this class ties a layout_*
   * container to the til_* or txt_* field with the same suffix.
   */
  public final FrameLayout layoutHighPriceRange;

  public final FrameLayout layoutLowPriceRange;

  public final FrameLayout layoutMarketplaceLink1;

  public final FrameLayout layoutMarketplaceLink2;

  public final FrameLayout layoutMarketplaceLink3;

  public final FrameLayout layoutPrice;

  public final ConstraintLayout layoutUploadVideo;

  public final RadioButton radioBuy;

  /**
   * radioGroupItemCondition and radioGroupJualBeli are found independently of the radio buttons,
   * and this class does not check which buttons belong to which group.
   */
  public final RadioGroup radioGroupItemCondition;

  public final RadioGroup radioGroupJualBeli;

  public final RadioButton radioNew;

  public final RadioButton radioSell;

  public final RadioButton radioUsed;

  public final LinearLayout submitCreatorSection;

  /**
   * An AppCompat SwitchCompat; its checked state is neither read nor set here.
   */
  public final SwitchCompat switchCreateEvent;

  public final TextView textAddEvent;

  public final TextView textBudget;

  /**
   * The counter labels are ordinary TextViews; this class does not link them to etCodDescription
   * or etDescription, so their text is whatever callers set.
   */
  public final TextView textCodDescriptionCounter;

  public final TextView textCommunity;

  public final TextView textCreateEventCaption;

  public final TextView textDescription;

  public final TextView textDescriptionCounter;

  public final TextView textDescriptionError;

  public final TextView textHighPriceRange;

  public final TextView textImage;

  public final TextView textItemCondition;

  public final TextView textJualBeli;

  public final TextView textLowPriceRange;

  public final TextView textMaximum;

  public final TextView textPrice;

  public final TextView textTag;

  public final TextView textTitle;

  public final TextView textTransactionMethod;

  public final TextView textUploadVideo;

  public final TextView textVideo;

  /**
   * Typed as TextSwitchView from the createthread feature package; bind casts the found view to
   * that class, so another view class under textswitch_submit_creator fails with
   * ClassCastException rather than the missing-view error.
   */
  public final TextSwitchView textswitchSubmitCreator;

  /**
   * Only the view is held; this class sets no adapter on it.
   */
  public final RecyclerView thumbnailList;

  /**
   * Each TextInputLayout here has a TextInputEditText field with the same suffix (Category,
   * HighPriceRange, LowPriceRange, MarketplaceLink1 to 3, Price, Title), and the two are looked up
   * by separate ids.
   */
  public final TextInputLayout tilCategory;

  public final TextInputLayout tilHighPriceRange;

  public final TextInputLayout tilLowPriceRange;

  public final TextInputLayout tilMarketplaceLink1;

  public final TextInputLayout tilMarketplaceLink2;

  public final TextInputLayout tilMarketplaceLink3;

  public final TextInputLayout tilPrice;

  public final TextInputLayout tilTitle;

  public final TextInputEditText txtCategory;

  public final TextInputEditText txtHighPriceRange;

  public final TextInputEditText txtLowPriceRange;

  public final TextInputEditText txtMarketplaceLink1;

  public final TextInputEditText txtMarketplaceLink2;

  public final TextInputEditText txtMarketplaceLink3;

  /**
   * txtMarketplaceLinks and txtNew are plain TextViews despite the txt prefix they share with the
   * TextInputEditText fields, so they cannot be treated as editable inputs.
   */
  public final TextView txtMarketplaceLinks;

  public final TextView txtNew;

  public final TextInputEditText txtPrice;

  public final TextInputEditText txtTitle;

  public final MaterialCardView uploadVideo;

  /**
   * A plain WebView reference; this class loads nothing into it and changes none of its settings.
   */
  public final WebView videoWebview;

  /**
   * Stores each argument into the field of the same name without checks; the values are non-null
   * only because bind, the one caller of this private constructor, passes views it has already
   * tested.
   */
  private FragmentCreateThreadTitleBinding(NestedScrollView rootView, CheckBox cbCod,
      CheckBox cbMarketplaceLinks, CheckBox cbNew, CheckBox cbUsed,
      RelativeLayout checkboxGroupItemCondition,
      RelativeLayout checkboxGroupTransactionMethod,
      TextInputEditText etCodDescription, TextInputEditText etDescription,
      ImageView imgDeleteVideo, ImageView imgUploadVideo,
      InputTagsBinding inputTags, LinearLayout layoutCodDescription,
      LinearLayout layoutCreateEvent, LinearLayout layoutDescription,
      FrameLayout layoutHighPriceRange, FrameLayout layoutLowPriceRange,
      FrameLayout layoutMarketplaceLink1, FrameLayout layoutMarketplaceLink2,
      FrameLayout layoutMarketplaceLink3, FrameLayout layoutPrice,
      ConstraintLayout layoutUploadVideo, RadioButton radioBuy,
      RadioGroup radioGroupItemCondition, RadioGroup radioGroupJualBeli,
      RadioButton radioNew, RadioButton radioSell, RadioButton radioUsed,
      LinearLayout submitCreatorSection, SwitchCompat switchCreateEvent,
      TextView textAddEvent, TextView textBudget,
      TextView textCodDescriptionCounter, TextView textCommunity,
      TextView textCreateEventCaption, TextView textDescription,
      TextView textDescriptionCounter, TextView textDescriptionError,
      TextView textHighPriceRange, TextView textImage,
      TextView textItemCondition, TextView textJualBeli,
      TextView textLowPriceRange, TextView textMaximum,
      TextView textPrice, TextView textTag, TextView textTitle,
      TextView textTransactionMethod, TextView textUploadVideo,
      TextView textVideo, TextSwitchView textswitchSubmitCreator,
      RecyclerView thumbnailList, TextInputLayout tilCategory,
      TextInputLayout tilHighPriceRange, TextInputLayout tilLowPriceRange,
      TextInputLayout tilMarketplaceLink1, TextInputLayout tilMarketplaceLink2,
      TextInputLayout tilMarketplaceLink3, TextInputLayout tilPrice,
      TextInputLayout tilTitle, TextInputEditText txtCategory,
      TextInputEditText txtHighPriceRange, TextInputEditText txtLowPriceRange,
      TextInputEditText txtMarketplaceLink1, TextInputEditText txtMarketplaceLink2,
      TextInputEditText txtMarketplaceLink3, TextView txtMarketplaceLinks,
      TextView txtNew, TextInputEditText txtPrice,
      TextInputEditText txtTitle, MaterialCardView uploadVideo,
      WebView videoWebview) {
    this.rootView = rootView;
    this.cbCod = cbCod;
    this.cbMarketplaceLinks = cbMarketplaceLinks;
    this.cbNew = cbNew;
    this.cbUsed = cbUsed;
    this.checkboxGroupItemCondition = checkboxGroupItemCondition;
    this.checkboxGroupTransactionMethod = checkboxGroupTransactionMethod;
    this.etCodDescription = etCodDescription;
    this.etDescription = etDescription;
    this.imgDeleteVideo = imgDeleteVideo;
    this.imgUploadVideo = imgUploadVideo;
    // Receives the nested binding for input_tags, not the raw included view.
    this.inputTags = inputTags;
    this.layoutCodDescription = layoutCodDescription;
    this.layoutCreateEvent = layoutCreateEvent;
    this.layoutDescription = layoutDescription;
    this.layoutHighPriceRange = layoutHighPriceRange;
    this.layoutLowPriceRange = layoutLowPriceRange;
    this.layoutMarketplaceLink1 = layoutMarketplaceLink1;
    this.layoutMarketplaceLink2 = layoutMarketplaceLink2;
    this.layoutMarketplaceLink3 = layoutMarketplaceLink3;
    this.layoutPrice = layoutPrice;
    this.layoutUploadVideo = layoutUploadVideo;
    this.radioBuy = radioBuy;
    this.radioGroupItemCondition = radioGroupItemCondition;
    this.radioGroupJualBeli = radioGroupJualBeli;
    this.radioNew = radioNew;
    this.radioSell = radioSell;
    this.radioUsed = radioUsed;
    this.submitCreatorSection = submitCreatorSection;
    this.switchCreateEvent = switchCreateEvent;
    this.textAddEvent = textAddEvent;
    this.textBudget = textBudget;
    this.textCodDescriptionCounter = textCodDescriptionCounter;
    this.textCommunity = textCommunity;
    this.textCreateEventCaption = textCreateEventCaption;
    this.textDescription = textDescription;
    this.textDescriptionCounter = textDescriptionCounter;
    this.textDescriptionError = textDescriptionError;
    this.textHighPriceRange = textHighPriceRange;
    this.textImage = textImage;
    this.textItemCondition = textItemCondition;
    this.textJualBeli = textJualBeli;
    this.textLowPriceRange = textLowPriceRange;
    this.textMaximum = textMaximum;
    this.textPrice = textPrice;
    this.textTag = textTag;
    this.textTitle = textTitle;
    this.textTransactionMethod = textTransactionMethod;
    this.textUploadVideo = textUploadVideo;
    this.textVideo = textVideo;
    this.textswitchSubmitCreator = textswitchSubmitCreator;
    this.thumbnailList = thumbnailList;
    this.tilCategory = tilCategory;
    this.tilHighPriceRange = tilHighPriceRange;
    this.tilLowPriceRange = tilLowPriceRange;
    this.tilMarketplaceLink1 = tilMarketplaceLink1;
    this.tilMarketplaceLink2 = tilMarketplaceLink2;
    this.tilMarketplaceLink3 = tilMarketplaceLink3;
    this.tilPrice = tilPrice;
    this.tilTitle = tilTitle;
    this.txtCategory = txtCategory;
    this.txtHighPriceRange = txtHighPriceRange;
    this.txtLowPriceRange = txtLowPriceRange;
    this.txtMarketplaceLink1 = txtMarketplaceLink1;
    this.txtMarketplaceLink2 = txtMarketplaceLink2;
    this.txtMarketplaceLink3 = txtMarketplaceLink3;
    this.txtMarketplaceLinks = txtMarketplaceLinks;
    this.txtNew = txtNew;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.uploadVideo = uploadVideo;
    this.videoWebview = videoWebview;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind; when inflate was called with
   * attachToParent true, this view is already a child of that parent.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, then adds the root to parent itself when asked. parent may be
   * null when attachToParent is false; when it is true, parent must be non-null, because addView
   * is called on it.
   */
  public static FragmentCreateThreadTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which is the
    // view bind needs to search and cast; a non-null parent still supplies the layout parameters
    // generated for the root.
    View root = inflater.inflate(R.layout.fragment_create_thread_title, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so the returned root stays the layout root while still
      // ending up inside parent.
      parent.addView(root);
    }
    // The holder is built from the same root whether or not it was attached, so a missing view
    // still throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed sequence and builds the holder from
   * them. The id variable holds the id currently being searched, so breaking out of the labeled
   * block on a null leaves it naming the view that was missing. Example: if cb_cod is found but
   * cb_marketplace_links is not, control leaves at the second check with id set to
   * R.id.cb_marketplace_links, and the remaining lookups never run.
   */
  public static FragmentCreateThreadTitleBinding bind(View rootView) {
    // Every view must be present; the first missing id is reported below.
    int id;
    // The label lets any null check exit straight to the error path below; the only normal way out
    // of this block is the return at its end, so reaching the code after it means a view was
    // missing.
    missingId: {
      id = R.id.cb_cod;
      // findChildViewById searches rootView's children for the id. The cast runs before the null
      // check, and casting null is allowed, so only a found view of the wrong class fails here,
      // with ClassCastException.
      CheckBox cbCod = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCod == null) {
        break missingId;
      }

      id = R.id.cb_marketplace_links;
      CheckBox cbMarketplaceLinks = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMarketplaceLinks == null) {
        break missingId;
      }

      id = R.id.cb_new;
      CheckBox cbNew = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNew == null) {
        break missingId;
      }

      id = R.id.cb_used;
      CheckBox cbUsed = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUsed == null) {
        break missingId;
      }

      id = R.id.checkbox_group_item_condition;
      RelativeLayout checkboxGroupItemCondition = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroupItemCondition == null) {
        break missingId;
      }

      id = R.id.checkbox_group_transaction_method;
      RelativeLayout checkboxGroupTransactionMethod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroupTransactionMethod == null) {
        break missingId;
      }

      id = R.id.et_cod_description;
      TextInputEditText etCodDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCodDescription == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.img_delete_video;
      ImageView imgDeleteVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteVideo == null) {
        break missingId;
      }

      id = R.id.img_upload_video;
      ImageView imgUploadVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUploadVideo == null) {
        break missingId;
      }

      id = R.id.input_tags;
      // Held as a plain View because it is not stored directly; it is turned into a nested binding
      // only after the null check passes.
      View inputTags = ViewBindings.findChildViewById(rootView, id);
      if (inputTags == null) {
        break missingId;
      }
      // The included layout is bound here, so anything InputTagsBinding.bind does with its own
      // children happens before any of the later lookups in this method.
      InputTagsBinding binding_inputTags = InputTagsBinding.bind(inputTags);

      id = R.id.layout_cod_description;
      LinearLayout layoutCodDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCodDescription == null) {
        break missingId;
      }

      id = R.id.layout_create_event;
      LinearLayout layoutCreateEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateEvent == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_high_price_range;
      FrameLayout layoutHighPriceRange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHighPriceRange == null) {
        break missingId;
      }

      id = R.id.layout_low_price_range;
      FrameLayout layoutLowPriceRange = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLowPriceRange == null) {
        break missingId;
      }

      id = R.id.layout_marketplace_link_1;
      FrameLayout layoutMarketplaceLink1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketplaceLink1 == null) {
        break missingId;
      }

      id = R.id.layout_marketplace_link_2;
      FrameLayout layoutMarketplaceLink2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketplaceLink2 == null) {
        break missingId;
      }

      id = R.id.layout_marketplace_link_3;
      FrameLayout layoutMarketplaceLink3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketplaceLink3 == null) {
        break missingId;
      }

      id = R.id.layout_price;
      FrameLayout layoutPrice = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_upload_video;
      ConstraintLayout layoutUploadVideo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadVideo == null) {
        break missingId;
      }

      id = R.id.radio_buy;
      RadioButton radioBuy = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBuy == null) {
        break missingId;
      }

      id = R.id.radio_group_item_condition;
      RadioGroup radioGroupItemCondition = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupItemCondition == null) {
        break missingId;
      }

      // Ids are checked in the sequence written here, which follows the id names alphabetically
      // and decides which id is reported when several are absent: with both radio_group_jual_beli
      // and text_title missing, only radio_group_jual_beli appears in the message.
      id = R.id.radio_group_jual_beli;
      RadioGroup radioGroupJualBeli = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupJualBeli == null) {
        break missingId;
      }

      id = R.id.radio_new;
      RadioButton radioNew = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioNew == null) {
        break missingId;
      }

      id = R.id.radio_sell;
      RadioButton radioSell = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioSell == null) {
        break missingId;
      }

      id = R.id.radio_used;
      RadioButton radioUsed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioUsed == null) {
        break missingId;
      }

      id = R.id.submit_creator_section;
      LinearLayout submitCreatorSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitCreatorSection == null) {
        break missingId;
      }

      id = R.id.switch_create_event;
      SwitchCompat switchCreateEvent = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCreateEvent == null) {
        break missingId;
      }

      id = R.id.text_add_event;
      TextView textAddEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddEvent == null) {
        break missingId;
      }

      id = R.id.text_budget;
      TextView textBudget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBudget == null) {
        break missingId;
      }

      id = R.id.text_cod_description_counter;
      TextView textCodDescriptionCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCodDescriptionCounter == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_create_event_caption;
      TextView textCreateEventCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCreateEventCaption == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_description_counter;
      TextView textDescriptionCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionCounter == null) {
        break missingId;
      }

      id = R.id.text_description_error;
      TextView textDescriptionError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionError == null) {
        break missingId;
      }

      id = R.id.text_high_price_range;
      TextView textHighPriceRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHighPriceRange == null) {
        break missingId;
      }

      id = R.id.text_image;
      TextView textImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_item_condition;
      TextView textItemCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItemCondition == null) {
        break missingId;
      }

      id = R.id.text_jual_beli;
      TextView textJualBeli = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textJualBeli == null) {
        break missingId;
      }

      id = R.id.text_low_price_range;
      TextView textLowPriceRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLowPriceRange == null) {
        break missingId;
      }

      id = R.id.text_maximum;
      TextView textMaximum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMaximum == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_transaction_method;
      TextView textTransactionMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTransactionMethod == null) {
        break missingId;
      }

      id = R.id.text_upload_video;
      TextView textUploadVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUploadVideo == null) {
        break missingId;
      }

      id = R.id.text_video;
      TextView textVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.textswitch_submit_creator;
      TextSwitchView textswitchSubmitCreator = (TextSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (textswitchSubmitCreator == null) {
        break missingId;
      }

      id = R.id.thumbnail_list;
      RecyclerView thumbnailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.til_category;
      TextInputLayout tilCategory = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.til_high_price_range;
      TextInputLayout tilHighPriceRange = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilHighPriceRange == null) {
        break missingId;
      }

      id = R.id.til_low_price_range;
      TextInputLayout tilLowPriceRange = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLowPriceRange == null) {
        break missingId;
      }

      id = R.id.til_marketplace_link_1;
      TextInputLayout tilMarketplaceLink1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMarketplaceLink1 == null) {
        break missingId;
      }

      id = R.id.til_marketplace_link_2;
      TextInputLayout tilMarketplaceLink2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMarketplaceLink2 == null) {
        break missingId;
      }

      id = R.id.til_marketplace_link_3;
      TextInputLayout tilMarketplaceLink3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMarketplaceLink3 == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextInputEditText txtCategory = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_high_price_range;
      TextInputEditText txtHighPriceRange = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtHighPriceRange == null) {
        break missingId;
      }

      id = R.id.txt_low_price_range;
      TextInputEditText txtLowPriceRange = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtLowPriceRange == null) {
        break missingId;
      }

      id = R.id.txt_marketplace_link_1;
      TextInputEditText txtMarketplaceLink1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceLink1 == null) {
        break missingId;
      }

      id = R.id.txt_marketplace_link_2;
      TextInputEditText txtMarketplaceLink2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceLink2 == null) {
        break missingId;
      }

      id = R.id.txt_marketplace_link_3;
      TextInputEditText txtMarketplaceLink3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceLink3 == null) {
        break missingId;
      }

      id = R.id.txt_marketplace_links;
      TextView txtMarketplaceLinks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMarketplaceLinks == null) {
        break missingId;
      }

      id = R.id.txt_new;
      TextView txtNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextInputEditText txtPrice = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextInputEditText txtTitle = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.upload_video;
      MaterialCardView uploadVideo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found and the holder can be
      // built.
      id = R.id.video_webview;
      WebView videoWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (videoWebview == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups have passed, so a root that is not a
      // NestedScrollView fails here with ClassCastException rather than with the missing-view
      // message. binding_inputTags goes in where the raw input_tags view would otherwise be.
      return new FragmentCreateThreadTitleBinding((NestedScrollView) rootView, cbCod,
          cbMarketplaceLinks, cbNew, cbUsed, checkboxGroupItemCondition,
          checkboxGroupTransactionMethod, etCodDescription, etDescription, imgDeleteVideo,
          imgUploadVideo, binding_inputTags, layoutCodDescription, layoutCreateEvent,
          layoutDescription, layoutHighPriceRange, layoutLowPriceRange, layoutMarketplaceLink1,
          layoutMarketplaceLink2, layoutMarketplaceLink3, layoutPrice, layoutUploadVideo, radioBuy,
          radioGroupItemCondition, radioGroupJualBeli, radioNew, radioSell, radioUsed,
          submitCreatorSection, switchCreateEvent, textAddEvent, textBudget,
          textCodDescriptionCounter, textCommunity, textCreateEventCaption, textDescription,
          textDescriptionCounter, textDescriptionError, textHighPriceRange, textImage,
          textItemCondition, textJualBeli, textLowPriceRange, textMaximum, textPrice, textTag,
          textTitle, textTransactionMethod, textUploadVideo, textVideo, textswitchSubmitCreator,
          thumbnailList, tilCategory, tilHighPriceRange, tilLowPriceRange, tilMarketplaceLink1,
          tilMarketplaceLink2, tilMarketplaceLink3, tilPrice, tilTitle, txtCategory,
          txtHighPriceRange, txtLowPriceRange, txtMarketplaceLink1, txtMarketplaceLink2,
          txtMarketplaceLink3, txtMarketplaceLinks, txtNew, txtPrice, txtTitle, uploadVideo,
          videoWebview);
    }
    // Reached only through a break, so id holds the id of the missing view; getResourceName turns
    // it into the full package:type/entry name, ending in id/cb_new when cb_new was absent. If the
    // id has no name in the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to handle the missing-view case
    // must catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
