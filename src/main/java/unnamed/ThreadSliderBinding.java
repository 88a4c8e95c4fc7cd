/*
 * Holds typed references to the children of a ConstraintLayout-rooted layout, so callers can use
 * them without repeated id lookups. bind is the only way to get an instance: it finds each
 * required child by id, stops at the first one that is absent, and otherwise passes all
 * twenty-four children plus the root to the private constructor. Once an instance exists, every
 * field is therefore non-null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadslider.SliderCounter;
import com.elbelia.core.ui.widget.ScalableImageTextView;

/**
 * Final, and its constructor is private, so instances come only from bind; the public fields are
 * final and cannot be rebound after binding.
 */
public final class ThreadSliderBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is kept private, unlike the child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helpers are looked up like any other child, so the layout must give both barriers
   * these ids or bind fails.
   */
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final Barrier barrierThreadSource;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnWishlist;

  /**
   * Declared as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View contentBackground;

  @NonNull
  public final ImageView icNegativeReputation;

  @NonNull
  public final ImageView icPositiveReputation;

  @NonNull
  public final ImageView imgCommunity;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * SliderCounter and ScalableImageTextView are app widget types; the views with these ids must be
   * those classes or subclasses, or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final SliderCounter sliderCounter;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final ScalableImageTextView txtCommentCount;

  @NonNull
  public final TextView txtCommerceItemCondition;

  @NonNull
  public final TextView txtCommercePrice;

  @NonNull
  public final TextView txtCommunityName;

  @NonNull
  public final TextView txtJoin;

  /**
   * Typed ImageView, so the view under R.id.txt_sensitive_content must be an ImageView for the
   * cast in bind to succeed.
   */
  @NonNull
  public final ImageView txtSensitiveContent;

  @NonNull
  public final TextView txtThreadSource;

  @NonNull
  public final TextView txtThreadstarterDisplayname;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalReputations;

  @NonNull
  public final ScalableImageTextView txtViewCount;

  /**
   * Stores each argument unchanged; only bind calls it, and only after every lookup has returned
   * non-null.
   */
  private ThreadSliderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierContent,
      @NonNull Barrier barrierThreadSource, @NonNull ImageView btnShare,
      @NonNull ImageView btnWishlist, @NonNull View contentBackground,
      @NonNull ImageView icNegativeReputation, @NonNull ImageView icPositiveReputation,
      @NonNull ImageView imgCommunity, @NonNull ImageView imgCover, @NonNull ImageView imgMore,
      @NonNull ImageView imgPlayVideo, @NonNull SliderCounter sliderCounter,
      @NonNull TextView txtBody, @NonNull ScalableImageTextView txtCommentCount,
      @NonNull TextView txtCommerceItemCondition, @NonNull TextView txtCommercePrice,
      @NonNull TextView txtCommunityName, @NonNull TextView txtJoin,
      @NonNull ImageView txtSensitiveContent, @NonNull TextView txtThreadSource,
      @NonNull TextView txtThreadstarterDisplayname, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalReputations, @NonNull ScalableImageTextView txtViewCount) {
    this.rootView = rootView;
    this.barrierContent = barrierContent;
    this.barrierThreadSource = barrierThreadSource;
    this.btnShare = btnShare;
    this.btnWishlist = btnWishlist;
    this.contentBackground = contentBackground;
    this.icNegativeReputation = icNegativeReputation;
    this.icPositiveReputation = icPositiveReputation;
    this.imgCommunity = imgCommunity;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.imgPlayVideo = imgPlayVideo;
    this.sliderCounter = sliderCounter;
    this.txtBody = txtBody;
    this.txtCommentCount = txtCommentCount;
    this.txtCommerceItemCondition = txtCommerceItemCondition;
    this.txtCommercePrice = txtCommercePrice;
    this.txtCommunityName = txtCommunityName;
    this.txtJoin = txtJoin;
    this.txtSensitiveContent = txtSensitiveContent;
    this.txtThreadSource = txtThreadSource;
    this.txtThreadstarterDisplayname = txtThreadstarterDisplayname;
    this.txtTitle = txtTitle;
    this.txtTotalReputations = txtTotalReputations;
    this.txtViewCount = txtViewCount;
  }

  /**
   * Must be given the root of the inflated layout, because the children are searched for beneath
   * it and the same view is then cast to ConstraintLayout.
   */
  @NonNull
  public static ThreadSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name
    int id;
    // A labeled block stands in for nested ifs: each null lookup breaks out to the error path
    // after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.barrier_content;
      // findChildViewById yields null when no view with this id is found; if a view exists with
      // the wrong type, the cast throws ClassCastException instead.
      Barrier barrierContent = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierContent == null) {
        break missingId;
      }

      // Lookups run in field order, so if this one fails, id already holds
      // R.id.barrier_thread_source, the exception names that resource, and the barrier found above
      // is dropped.
      id = R.id.barrier_thread_source;
      Barrier barrierThreadSource = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierThreadSource == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wishlist;
      ImageView btnWishlist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWishlist == null) {
        break missingId;
      }

      id = R.id.content_background;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.ic_negative_reputation;
      ImageView icNegativeReputation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNegativeReputation == null) {
        break missingId;
      }

      id = R.id.ic_positive_reputation;
      ImageView icPositiveReputation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPositiveReputation == null) {
        break missingId;
      }

      id = R.id.img_community;
      ImageView imgCommunity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCommunity == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.slider_counter;
      SliderCounter sliderCounter = (SliderCounter) ViewBindings.findChildViewById(rootView, id);
      if (sliderCounter == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      ScalableImageTextView txtCommentCount = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_commerce_item_condition;
      TextView txtCommerceItemCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommerceItemCondition == null) {
        break missingId;
      }

      id = R.id.txt_commerce_price;
      TextView txtCommercePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommercePrice == null) {
        break missingId;
      }

      id = R.id.txt_community_name;
      TextView txtCommunityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCommunityName == null) {
        break missingId;
      }

      id = R.id.txt_join;
      TextView txtJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtJoin == null) {
        break missingId;
      }

      id = R.id.txt_sensitive_content;
      ImageView txtSensitiveContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtSensitiveContent == null) {
        break missingId;
      }

      id = R.id.txt_thread_source;
      TextView txtThreadSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThreadSource == null) {
        break missingId;
      }

      id = R.id.txt_threadstarter_displayname;
      TextView txtThreadstarterDisplayname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThreadstarterDisplayname == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_reputations;
      TextView txtTotalReputations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReputations == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      ScalableImageTextView txtViewCount = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast here throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ThreadSliderBinding((ConstraintLayout) rootView, barrierContent,
          barrierThreadSource, btnShare, btnWishlist, contentBackground, icNegativeReputation,
          icPositiveReputation, imgCommunity, imgCover, imgMore, imgPlayVideo, sliderCounter,
          txtBody, txtCommentCount, txtCommerceItemCondition, txtCommercePrice, txtCommunityName,
          txtJoin, txtSensitiveContent, txtThreadSource, txtThreadstarterDisplayname, txtTitle,
          txtTotalReputations, txtViewCount);
    }
    // Reached only through a break, so id is the first missing view's id, which getResourceName
    // turns into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind needs no throws clause, and a broken layout fails at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
