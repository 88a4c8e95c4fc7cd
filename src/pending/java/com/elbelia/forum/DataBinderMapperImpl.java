/*
 * Resolves which generated binding class wraps a view inflated from one of this module's layouts,
 * and answers the reverse lookups from tag to layout and from variable id to name. A layout
 * resource id is first turned into a local number by INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then compares the root view's tag with the one tag string for that number and
 * constructs the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static and
 * filled once by class initializers; the two layout tables and the switch list the same 48
 * layouts.
 */
package com.elbelia.forum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemDestinationBankAccountBinding;
import unnamed.FragmentBankAccountListBinding;
import unnamed.PartialRedeemCoinUnverifiedAccountBinding;
import unnamed.FragmentDateFilterBinding;
import unnamed.ItemEmptyRedeemHistoryBinding;
import unnamed.FragmentBankListBinding;
import unnamed.RedeemCoinSummaryBinding;
import unnamed.ItemEmptyWalletHistoryBinding;
import unnamed.BlockUserBinding;
import unnamed.FragmentDeletePostFormBinding;
import unnamed.FragmentListDeletedThreadBinding;
import unnamed.PartialRedeemCoinZeroCoinBinding;
import unnamed.ReportPunitionBinding;
import unnamed.ItemCoinHistoryBindingImpl;
import unnamed.ProgressBarBinding;
import unnamed.ItemWalletHistoryBinding;
import unnamed.BankAccountDestinationListBindingImpl;
import unnamed.FragmentChangeUsernameBinding;
import unnamed.FragmentRedeemCoinBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.ItemTextBinding;
import unnamed.ActivityCollectCoinBinding;
import unnamed.CollectCoinFragmentBinding;
import unnamed.ItemAddRuleBinding;
import unnamed.PartialStaticToolbarContainerBinding;
import unnamed.FragmentRedeemCoinHistoryBinding;
import unnamed.SwipeRefreshListBinding;
import unnamed.FragmentRedeemCoinInfoBinding;
import unnamed.FragmentWalletHistoryBindingImpl;
import unnamed.BankAccountItemBinding;
import unnamed.FragmentWalletWithdrawalBinding;
import unnamed.ItemBankBinding;
import unnamed.PartialTotalCoinBinding;
import unnamed.ItemInfoViewBinding;
import unnamed.AutoNightModeBinding;
import unnamed.FragmentModerationLogBinding;
import unnamed.FragmentWalletWithdrawalResultBinding;
import unnamed.WalletBalanceBinding;
import unnamed.FragmentFullPageNestedCommentBinding;
import unnamed.ItemInfoViewBinding2;
import unnamed.ItemRuleBinding;
import unnamed.FragmentBanUserBinding;
import unnamed.ThreadStatsBinding;
import unnamed.ForumListBinding;
import unnamed.RichTextEditorBinding;
import unnamed.FragmentRuleBindingImpl;
import unnamed.TextViewDataBinding;
import unnamed.FragmentBankAccountFormBinding;
import unnamed.ItemModerationLogBindingImpl;
import androidx.databinding.DataBinderMapper;

/**
 * Maps layout resource ids of this module to binding instances, and binding variable ids to their
 * names; layouts from other modules are answered by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module". Each number must stay unique and
   * above 0, and must match one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTCOIN = 1;

  /**
   * Each constant below is a private switch label used only inside this class, so renumbering is
   * harmless as long as every number stays distinct, stays above 0, and is used by both the lookup
   * table and a case. Numbers run without gaps in alphabetical order of the layout names.
   */
  private static final int LAYOUT_FRAGMENTAUTONIGHTMODE = 2;

  private static final int LAYOUT_FRAGMENTBANUSER = 3;

  /**
   * fragment_ban_user_duration takes 4, just after fragment_ban_user and before
   * fragment_bank_account_form, because '_' sorts before 'k'.
   */
  private static final int LAYOUT_FRAGMENTBANUSERDURATION = 4;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTFORM = 5;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 6;

  private static final int LAYOUT_FRAGMENTBANKLIST = 7;

  private static final int LAYOUT_FRAGMENTBLOCKLISTFORM = 8;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 9;

  /**
   * fragment_collect_coin takes 10 and fragment_collect_coin_info takes 11, because when one name
   * is a prefix of the other the shorter name sorts first.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTCOIN = 10;

  private static final int LAYOUT_FRAGMENTCOLLECTCOININFO = 11;

  private static final int LAYOUT_FRAGMENTCREATERULE = 12;

  /**
   * Worked example: getDataBinder(component, view, R.layout.fragment_date_filter) reads 13 from
   * INTERNAL_LAYOUT_ID_LOOKUP, enters this case, and returns FragmentDateFilterBinding if the tag
   * is "layout/fragment_date_filter_0".
   */
  private static final int LAYOUT_FRAGMENTDATEFILTER = 13;

  private static final int LAYOUT_FRAGMENTDELETEPOSTFORM = 14;

  private static final int LAYOUT_FRAGMENTDELETETHREADFORM = 15;

  private static final int LAYOUT_FRAGMENTDESTINATIONBANKACCOUNTLIST = 16;

  private static final int LAYOUT_FRAGMENTFULLPAGENESTEDCOMMENT = 17;

  private static final int LAYOUT_FRAGMENTLISTDELETEDTHREAD = 18;

  private static final int LAYOUT_FRAGMENTMODERATIONLOG = 19;

  private static final int LAYOUT_FRAGMENTREDEEMCOIN = 20;

  private static final int LAYOUT_FRAGMENTREDEEMCOINHISTORY = 21;

  private static final int LAYOUT_FRAGMENTREDEEMCOININFO = 22;

  private static final int LAYOUT_FRAGMENTRULE = 23;

  private static final int LAYOUT_FRAGMENTWALLETHISTORY = 24;

  private static final int LAYOUT_FRAGMENTWALLETWITHDRAWAL = 25;

  private static final int LAYOUT_FRAGMENTWALLETWITHDRAWALRESULT = 26;

  /**
   * Item layouts start at 27, right after the last fragment layout at 26. The grouping comes only
   * from the alphabetical order of the names, and no code depends on these ranges.
   */
  private static final int LAYOUT_ITEMADDRULE = 27;

  private static final int LAYOUT_ITEMBANK = 28;

  private static final int LAYOUT_ITEMBANKACCOUNT = 29;

  private static final int LAYOUT_ITEMCOINHISTORY = 30;

  private static final int LAYOUT_ITEMCREATORINFO = 31;

  private static final int LAYOUT_ITEMCREATORTHREAD = 32;

  private static final int LAYOUT_ITEMDELETEDTHREADTITLE = 33;

  private static final int LAYOUT_ITEMDESTINATIONBANKACCOUNT = 34;

  private static final int LAYOUT_ITEMEMPTYREDEEMHISTORY = 35;

  private static final int LAYOUT_ITEMEMPTYWALLETHISTORY = 36;

  private static final int LAYOUT_ITEMFOOTER = 37;

  /**
   * 38 is the only number matched in both getDataBinder overloads; every other number is matched
   * only by the single-view overload.
   */
  private static final int LAYOUT_ITEMINFOVIEW = 38;

  private static final int LAYOUT_ITEMMODERATIONLOG = 39;

  private static final int LAYOUT_ITEMRULE = 40;

  private static final int LAYOUT_ITEMTEXT = 41;

  private static final int LAYOUT_ITEMWALLETHISTORY = 42;

  /**
   * Partial layouts take the last six numbers, 43 through 48.
   */
  private static final int LAYOUT_PARTIALREDEEMCOINUNVERIFIEDACCOUNT = 43;

  private static final int LAYOUT_PARTIALREDEEMCOINVALIDCOIN = 44;

  private static final int LAYOUT_PARTIALREDEEMCOINZEROCOIN = 45;

  private static final int LAYOUT_PARTIALSTATICTOOLBARCONTAINER = 46;

  private static final int LAYOUT_PARTIALTOTALCOIN = 47;

  /**
   * 48 is both the highest local number and the number of layouts, because numbering starts at 1
   * with no gaps. A new layout would take 49 and should also raise the capacity of 48 on both
   * lookup tables, though exceeding a capacity only makes the table grow.
   */
  private static final int LAYOUT_PARTIALWALLETINFO = 48;

  /**
   * Capacity 48 equals the number of entries put below, so the array does not grow while filling.
   * Keys are resource ids, values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Every layout listed here needs a matching case in getDataBinder and a matching tag entry in
    // InnerLayoutIdLookup; leaving one out makes that layout fall through to a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.activity_collect_coin, LAYOUT_ACTIVITYCOLLECTCOIN);
    // SparseIntArray.put replaces any existing value for a key, so a repeated resource id would
    // keep only the later number. Distinct layouts have distinct ids, so each entry here keeps its
    // own number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_auto_night_mode, LAYOUT_FRAGMENTAUTONIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_ban_user, LAYOUT_FRAGMENTBANUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_ban_user_duration, LAYOUT_FRAGMENTBANUSERDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_bank_account_form, LAYOUT_FRAGMENTBANKACCOUNTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_bank_account_list, LAYOUT_FRAGMENTBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_bank_list, LAYOUT_FRAGMENTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_blocklist_form, LAYOUT_FRAGMENTBLOCKLISTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_collect_coin, LAYOUT_FRAGMENTCOLLECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_collect_coin_info, LAYOUT_FRAGMENTCOLLECTCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_create_rule, LAYOUT_FRAGMENTCREATERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_date_filter, LAYOUT_FRAGMENTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_delete_post_form, LAYOUT_FRAGMENTDELETEPOSTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_delete_thread_form, LAYOUT_FRAGMENTDELETETHREADFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_destination_bank_account_list, LAYOUT_FRAGMENTDESTINATIONBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_full_page_nested_comment, LAYOUT_FRAGMENTFULLPAGENESTEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_list_deleted_thread, LAYOUT_FRAGMENTLISTDELETEDTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_moderation_log, LAYOUT_FRAGMENTMODERATIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_redeem_coin, LAYOUT_FRAGMENTREDEEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_redeem_coin_history, LAYOUT_FRAGMENTREDEEMCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_redeem_coin_info, LAYOUT_FRAGMENTREDEEMCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_rule, LAYOUT_FRAGMENTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_wallet_history, LAYOUT_FRAGMENTWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_wallet_withdrawal, LAYOUT_FRAGMENTWALLETWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.fragment_wallet_withdrawal_result, LAYOUT_FRAGMENTWALLETWITHDRAWALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_add_rule, LAYOUT_ITEMADDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_coin_history, LAYOUT_ITEMCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_creator_info, LAYOUT_ITEMCREATORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_creator_thread, LAYOUT_ITEMCREATORTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_deleted_thread_title, LAYOUT_ITEMDELETEDTHREADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_destination_bank_account, LAYOUT_ITEMDESTINATIONBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_empty_redeem_history, LAYOUT_ITEMEMPTYREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_empty_wallet_history, LAYOUT_ITEMEMPTYWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_info_view, LAYOUT_ITEMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_moderation_log, LAYOUT_ITEMMODERATIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_rule, LAYOUT_ITEMRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.item_wallet_history, LAYOUT_ITEMWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_redeem_coin_unverified_account, LAYOUT_PARTIALREDEEMCOINUNVERIFIEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_redeem_coin_valid_coin, LAYOUT_PARTIALREDEEMCOINVALIDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_redeem_coin_zero_coin, LAYOUT_PARTIALREDEEMCOINZEROCOIN);
    // The key is the plain resource id. Only the tag string for this layout departs from the
    // "layout/" pattern, so no folder prefix is needed here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_static_toolbar_container, LAYOUT_PARTIALSTATICTOOLBARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_total_coin, LAYOUT_PARTIALTOTALCOIN);
    // Worked example: R.layout.partial_wallet_info reads back as 48, while the resource id of a
    // layout owned by another module is absent and reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elbelia.android.R.layout.partial_wallet_info, LAYOUT_PARTIALWALLETINFO);
  }

  /**
   * Returns one mapper per dependent module so bindings for layouts not listed here can still be
   * found. The capacity of 11 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The editor mapper shown above lists the keyboardtools and commonui mappers itself, and the
    // mediapicker and previewthread mappers list commonui, so some modules are reachable along
    // more than one path from this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elbelia.android.editor.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.communitysettings.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.countrylist.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.createthread.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.imagepicker.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.keyboardtools.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.mediapicker.DataBinderMapperImpl());
    result.add(new com.elbelia.android.feature.previewthread.DataBinderMapperImpl());
    result.add(new com.elbelia.forum.commonui.DataBinderMapperImpl());
    result.add(new com.calvator.showcase.DataBinderMapperImpl());
    // A new list holding new mapper instances is built on every call; nothing is cached between
    // calls.
    return result;
  }

  /**
   * Returns null for an id with no entry in InnerBrLookup, since SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked example: 25 returns "showcaseViewState", 0 returns "_all", and 37 or any negative id
    // returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when the layout id is not one of this module's layouts, so a caller can try the
   * next mapper. For a known layout the root view's tag must name the same layout, otherwise this
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are stored in the table, so this single test separates owned layouts
    // from foreign ones; a foreign id skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file the view was inflated from; a view with no tag was
      // not inflated from a bound layout, so failing here is a hard error rather than a null
      // result.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, while a tag that is present but wrong throws
      // IllegalArgumentException in the cases below, so the exception type tells which failure
      // occurred.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Some cases build a binding class whose name differs from the layout name, for example
      // fragment_ban_user_duration builds ForumListBinding; find a layout's binding by its
      // constant, not by guessing the class name.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: call equals on the literal, which also copes with a
        // tag that is not a String, then either build the binding or throw. No case returns null.
        case  LAYOUT_ACTIVITYCOLLECTCOIN: {
          if ("layout/activity_collect_coin_0".equals(tag)) {
            return new ActivityCollectCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_coin is invalid. Received: " + tag);
        }
        // fragment_auto_night_mode builds AutoNightModeBinding, without the Fragment prefix that
        // the layout name would suggest.
        case  LAYOUT_FRAGMENTAUTONIGHTMODE: {
          if ("layout/fragment_auto_night_mode_0".equals(tag)) {
            return new AutoNightModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_night_mode is invalid. Received: " + tag);
        }
        // fragment_ban_user and fragment_ban_user_duration are separate cases whose tags differ
        // only by the _duration part. Each case accepts only its own tag, so the other layout's
        // tag on this resource id throws.
        case  LAYOUT_FRAGMENTBANUSER: {
          if ("layout/fragment_ban_user_0".equals(tag)) {
            return new FragmentBanUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ban_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANUSERDURATION: {
          if ("layout/fragment_ban_user_duration_0".equals(tag)) {
            return new ForumListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ban_user_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTFORM: {
          if ("layout/fragment_bank_account_form_0".equals(tag)) {
            return new FragmentBankAccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKACCOUNTLIST: {
          if ("layout/fragment_bank_account_list_0".equals(tag)) {
            return new FragmentBankAccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKLIST: {
          if ("layout/fragment_bank_list_0".equals(tag)) {
            return new FragmentBankListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_list is invalid. Received: " + tag);
        }
        // fragment_blocklist_form builds BlockUserBinding, a class named differently from its
        // layout.
        case  LAYOUT_FRAGMENTBLOCKLISTFORM: {
          if ("layout/fragment_blocklist_form_0".equals(tag)) {
            return new BlockUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocklist_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEUSERNAME: {
          if ("layout/fragment_change_username_0".equals(tag)) {
            return new FragmentChangeUsernameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_username is invalid. Received: " + tag);
        }
        // fragment_collect_coin builds CollectCoinFragmentBinding, with Fragment as a suffix
        // rather than a prefix.
        case  LAYOUT_FRAGMENTCOLLECTCOIN: {
          if ("layout/fragment_collect_coin_0".equals(tag)) {
            return new CollectCoinFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_coin is invalid. Received: " + tag);
        }
        // fragment_collect_coin_info builds SwipeRefreshListBinding, whose name shares no words
        // with the layout name.
        case  LAYOUT_FRAGMENTCOLLECTCOININFO: {
          if ("layout/fragment_collect_coin_info_0".equals(tag)) {
            return new SwipeRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_coin_info is invalid. Received: " + tag);
        }
        // fragment_create_rule builds RichTextEditorBinding.
        case  LAYOUT_FRAGMENTCREATERULE: {
          if ("layout/fragment_create_rule_0".equals(tag)) {
            return new RichTextEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEFILTER: {
          if ("layout/fragment_date_filter_0".equals(tag)) {
            return new FragmentDateFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEPOSTFORM: {
          if ("layout/fragment_delete_post_form_0".equals(tag)) {
            return new FragmentDeletePostFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_post_form is invalid. Received: " + tag);
        }
        // fragment_delete_thread_form builds ReportPunitionBinding, unlike
        // fragment_delete_post_form just above, which builds a class named after its layout.
        case  LAYOUT_FRAGMENTDELETETHREADFORM: {
          if ("layout/fragment_delete_thread_form_0".equals(tag)) {
            return new ReportPunitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_thread_form is invalid. Received: " + tag);
        }
        // This case constructs BankAccountDestinationListBindingImpl, whose name follows neither
        // the layout name nor the plain Binding suffix used by most cases.
        case  LAYOUT_FRAGMENTDESTINATIONBANKACCOUNTLIST: {
          if ("layout/fragment_destination_bank_account_list_0".equals(tag)) {
            return new BankAccountDestinationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destination_bank_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLPAGENESTEDCOMMENT: {
          if ("layout/fragment_full_page_nested_comment_0".equals(tag)) {
            return new FragmentFullPageNestedCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_page_nested_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDELETEDTHREAD: {
          if ("layout/fragment_list_deleted_thread_0".equals(tag)) {
            return new FragmentListDeletedThreadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_deleted_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATIONLOG: {
          if ("layout/fragment_moderation_log_0".equals(tag)) {
            return new FragmentModerationLogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderation_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMCOIN: {
          if ("layout/fragment_redeem_coin_0".equals(tag)) {
            return new FragmentRedeemCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMCOINHISTORY: {
          if ("layout/fragment_redeem_coin_history_0".equals(tag)) {
            return new FragmentRedeemCoinHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMCOININFO: {
          if ("layout/fragment_redeem_coin_info_0".equals(tag)) {
            return new FragmentRedeemCoinInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_coin_info is invalid. Received: " + tag);
        }
        // fragment_rule builds FragmentRuleBindingImpl; here, as in a few other cases, the class
        // constructed carries an Impl suffix.
        case  LAYOUT_FRAGMENTRULE: {
          if ("layout/fragment_rule_0".equals(tag)) {
            return new FragmentRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETHISTORY: {
          if ("layout/fragment_wallet_history_0".equals(tag)) {
            return new FragmentWalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETWITHDRAWAL: {
          if ("layout/fragment_wallet_withdrawal_0".equals(tag)) {
            return new FragmentWalletWithdrawalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETWITHDRAWALRESULT: {
          if ("layout/fragment_wallet_withdrawal_result_0".equals(tag)) {
            return new FragmentWalletWithdrawalResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_withdrawal_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRULE: {
          if ("layout/item_add_rule_0".equals(tag)) {
            return new ItemAddRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_rule is invalid. Received: " + tag);
        }
        // Worked example: R.layout.item_bank reads 28 and reaches this case. Tag
        // "layout/item_bank_0" returns ItemBankBinding, while tag "layout/item_rule_0" throws
        // IllegalArgumentException naming item_bank.
        case  LAYOUT_ITEMBANK: {
          if ("layout/item_bank_0".equals(tag)) {
            return new ItemBankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        // item_bank_account builds BankAccountItemBinding, with the words of the layout name
        // reordered.
        case  LAYOUT_ITEMBANKACCOUNT: {
          if ("layout/item_bank_account_0".equals(tag)) {
            return new BankAccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINHISTORY: {
          if ("layout/item_coin_history_0".equals(tag)) {
            return new ItemCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_history is invalid. Received: " + tag);
        }
        // item_creator_info builds ItemInfoViewBinding2, which is a different class from the
        // ItemInfoViewBinding used by item_info_view below. The two take different arguments, a
        // single View here and a View array there, so they cannot be swapped.
        case  LAYOUT_ITEMCREATORINFO: {
          if ("layout/item_creator_info_0".equals(tag)) {
            return new ItemInfoViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_info is invalid. Received: " + tag);
        }
        // item_creator_thread builds ThreadStatsBinding.
        case  LAYOUT_ITEMCREATORTHREAD: {
          if ("layout/item_creator_thread_0".equals(tag)) {
            return new ThreadStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_thread is invalid. Received: " + tag);
        }
        // item_deleted_thread_title builds TextViewDataBinding.
        case  LAYOUT_ITEMDELETEDTHREADTITLE: {
          if ("layout/item_deleted_thread_title_0".equals(tag)) {
            return new TextViewDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deleted_thread_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESTINATIONBANKACCOUNT: {
          if ("layout/item_destination_bank_account_0".equals(tag)) {
            return new ItemDestinationBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_destination_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYREDEEMHISTORY: {
          if ("layout/item_empty_redeem_history_0".equals(tag)) {
            return new ItemEmptyRedeemHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_redeem_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYWALLETHISTORY: {
          if ("layout/item_empty_wallet_history_0".equals(tag)) {
            return new ItemEmptyWalletHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_wallet_history is invalid. Received: " + tag);
        }
        // item_footer builds ProgressBarBinding.
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ProgressBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        // item_info_view is also handled by the View[] overload. Here the single root is wrapped
        // in a one-element array, so both paths build ItemInfoViewBinding the same way.
        case  LAYOUT_ITEMINFOVIEW: {
          if ("layout/item_info_view_0".equals(tag)) {
            return new ItemInfoViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODERATIONLOG: {
          if ("layout/item_moderation_log_0".equals(tag)) {
            return new ItemModerationLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moderation_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULE: {
          if ("layout/item_rule_0".equals(tag)) {
            return new ItemRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHISTORY: {
          if ("layout/item_wallet_history_0".equals(tag)) {
            return new ItemWalletHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALREDEEMCOINUNVERIFIEDACCOUNT: {
          if ("layout/partial_redeem_coin_unverified_account_0".equals(tag)) {
            return new PartialRedeemCoinUnverifiedAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_redeem_coin_unverified_account is invalid. Received: " + tag);
        }
        // partial_redeem_coin_valid_coin builds RedeemCoinSummaryBinding, while its neighbours
        // unverified_account and zero_coin build classes named after their layouts.
        case  LAYOUT_PARTIALREDEEMCOINVALIDCOIN: {
          if ("layout/partial_redeem_coin_valid_coin_0".equals(tag)) {
            return new RedeemCoinSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_redeem_coin_valid_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALREDEEMCOINZEROCOIN: {
          if ("layout/partial_redeem_coin_zero_coin_0".equals(tag)) {
            return new PartialRedeemCoinZeroCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_redeem_coin_zero_coin is invalid. Received: " + tag);
        }
        // This is the only layout whose tag carries the "layout-v21" folder, so its check and its
        // entry in InnerLayoutIdLookup must both keep that prefix; using "layout/" in either place
        // makes this layout fail to bind.
        case  LAYOUT_PARTIALSTATICTOOLBARCONTAINER: {
          if ("layout-v21/partial_static_toolbar_container_0".equals(tag)) {
            return new PartialStaticToolbarContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_static_toolbar_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALTOTALCOIN: {
          if ("layout/partial_total_coin_0".equals(tag)) {
            return new PartialTotalCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_total_coin is invalid. Received: " + tag);
        }
        // partial_wallet_info builds WalletBalanceBinding. This is the last case; a new layout
        // needs a case here as well as entries in both lookup tables.
        case  LAYOUT_PARTIALWALLETINFO: {
          if ("layout/partial_wallet_info_0".equals(tag)) {
            return new WalletBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_wallet_info is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout id whose number has no case in the switch.
    return null;
  }

  /**
   * Maps a root view tag back to a layout resource id. Returns 0 for a null tag or a tag with no
   * entry, never throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 without consulting the map; no null key is ever stored, so the map
    // would yield no entry for null either.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/item_text_0" returns R.layout.item_text, while
    // "layout/partial_static_toolbar_container_0" returns 0, because that layout is stored only
    // under its layout-v21 tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose content spans several root views. Returns null for a null or empty
   * array, and for layout ids this module does not handle.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before the lookup so views[0] is never read from an empty array, which would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on
      // unchecked.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws for any owned layout, not only item_info_view, because
      // this check runs before the switch decides whether the result is null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // item_info_view is the only layout handled here; any other known layout id falls through
      // and returns null even though the single-view overload would bind it.
      switch(localizedLayoutId) {
        // Worked example: R.layout.item_info_view reads 38. With views[0] tagged
        // "layout/item_info_view_0", the whole array, including every later view, is passed to
        // ItemInfoViewBinding.
        case  LAYOUT_ITEMINFOVIEW: {
          if ("layout/item_info_view_0".equals(tag)) {
            return new ItemInfoViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for item_info_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id this module does not own, or for an owned id with no case in the
    // switch above.
    return null;
  }

  /**
   * Holds binding variable names by id for convertBrIdToString. Kept in a nested class so the
   * table is filled only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 37 equals the number of ids put below, 0 through 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is the name used for "all variables"; the other ids follow the alphabetical order of
      // the names, so an added name shifts the ids after it.
      sKeys.put(0, "_all");
      // Worked example: convertBrIdToString(1) returns "autoNightModeEnabled". SparseArray keys
      // need not be contiguous, but these ids have no gaps.
      sKeys.put(1, "autoNightModeEnabled");
      sKeys.put(2, "bank");
      sKeys.put(3, "bankAccount");
      sKeys.put(4, "brightnessThreshold");
      sKeys.put(5, "creatorThread");
      sKeys.put(6, "currentLocale");
      sKeys.put(7, "data");
      sKeys.put(8, "date");
      sKeys.put(9, "datePlaceholderFrom");
      sKeys.put(10, "datePlaceholderTo");
      sKeys.put(11, "endDateInSecond");
      sKeys.put(12, "fragment");
      sKeys.put(13, "index");
      sKeys.put(14, "isCheckVisible");
      sKeys.put(15, "isEditMode");
      sKeys.put(16, "isNightMode");
      sKeys.put(17, "item");
      sKeys.put(18, "lastKnownLocation");
      sKeys.put(19, "listener");
      sKeys.put(20, "localizationProvider");
      sKeys.put(21, "nightModeFrom");
      sKeys.put(22, "nightModeTo");
      sKeys.put(23, "redeemableCoin");
      sKeys.put(24, "rule");
      sKeys.put(25, "showcaseViewState");
      sKeys.put(26, "startDateInSecond");
      sKeys.put(27, "sunriseTime");
      sKeys.put(28, "sunsetTime");
      sKeys.put(29, "theme");
      sKeys.put(30, "title");
      sKeys.put(31, "tooltipViewState");
      sKeys.put(32, "totalCoin");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "viewState");
      sKeys.put(35, "walletSummary");
      // 36 is the highest id; convertBrIdToString returns null for 37 and above.
      sKeys.put(36, "walletTransaction");
    }
  }

  /**
   * Tag string to layout resource id, used by getLayoutId. Kept in a nested class so the map is
   * filled only when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 48 matches the 48 tags below. Keys here must be the same strings the switch
     * in getDataBinder compares against, or a tag resolved here will fail to bind there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Values are R.layout ids, not local numbers, so a result of getLayoutId can be passed
      // straight back into getDataBinder. Worked example: "layout/fragment_rule_0" yields
      // R.layout.fragment_rule, which getDataBinder turns into 23 and then into
      // FragmentRuleBindingImpl once the tag matches.
      sKeys.put("layout/activity_collect_coin_0", com.elbelia.android.R.layout.activity_collect_coin);
      sKeys.put("layout/fragment_auto_night_mode_0", com.elbelia.android.R.layout.fragment_auto_night_mode);
      sKeys.put("layout/fragment_ban_user_0", com.elbelia.android.R.layout.fragment_ban_user);
      // This tag leads to ForumListBinding in getDataBinder; the map itself stores only the
      // resource id, never the binding class.
      sKeys.put("layout/fragment_ban_user_duration_0", com.elbelia.android.R.layout.fragment_ban_user_duration);
      sKeys.put("layout/fragment_bank_account_form_0", com.elbelia.android.R.layout.fragment_bank_account_form);
      sKeys.put("layout/fragment_bank_account_list_0", com.elbelia.android.R.layout.fragment_bank_account_list);
      sKeys.put("layout/fragment_bank_list_0", com.elbelia.android.R.layout.fragment_bank_list);
      sKeys.put("layout/fragment_blocklist_form_0", com.elbelia.android.R.layout.fragment_blocklist_form);
      sKeys.put("layout/fragment_change_username_0", com.elbelia.android.R.layout.fragment_change_username);
      sKeys.put("layout/fragment_collect_coin_0", com.elbelia.android.R.layout.fragment_collect_coin);
      sKeys.put("layout/fragment_collect_coin_info_0", com.elbelia.android.R.layout.fragment_collect_coin_info);
      sKeys.put("layout/fragment_create_rule_0", com.elbelia.android.R.layout.fragment_create_rule);
      sKeys.put("layout/fragment_date_filter_0", com.elbelia.android.R.layout.fragment_date_filter);
      sKeys.put("layout/fragment_delete_post_form_0", com.elbelia.android.R.layout.fragment_delete_post_form);
      sKeys.put("layout/fragment_delete_thread_form_0", com.elbelia.android.R.layout.fragment_delete_thread_form);
      sKeys.put("layout/fragment_destination_bank_account_list_0", com.elbelia.android.R.layout.fragment_destination_bank_account_list);
      sKeys.put("layout/fragment_full_page_nested_comment_0", com.elbelia.android.R.layout.fragment_full_page_nested_comment);
      sKeys.put("layout/fragment_list_deleted_thread_0", com.elbelia.android.R.layout.fragment_list_deleted_thread);
      sKeys.put("layout/fragment_moderation_log_0", com.elbelia.android.R.layout.fragment_moderation_log);
      sKeys.put("layout/fragment_redeem_coin_0", com.elbelia.android.R.layout.fragment_redeem_coin);
      sKeys.put("layout/fragment_redeem_coin_history_0", com.elbelia.android.R.layout.fragment_redeem_coin_history);
      sKeys.put("layout/fragment_redeem_coin_info_0", com.elbelia.android.R.layout.fragment_redeem_coin_info);
      sKeys.put("layout/fragment_rule_0", com.elbelia.android.R.layout.fragment_rule);
      sKeys.put("layout/fragment_wallet_history_0", com.elbelia.android.R.layout.fragment_wallet_history);
      sKeys.put("layout/fragment_wallet_withdrawal_0", com.elbelia.android.R.layout.fragment_wallet_withdrawal);
      sKeys.put("layout/fragment_wallet_withdrawal_result_0", com.elbelia.android.R.layout.fragment_wallet_withdrawal_result);
      sKeys.put("layout/item_add_rule_0", com.elbelia.android.R.layout.item_add_rule);
      sKeys.put("layout/item_bank_0", com.elbelia.android.R.layout.item_bank);
      sKeys.put("layout/item_bank_account_0", com.elbelia.android.R.layout.item_bank_account);
      sKeys.put("layout/item_coin_history_0", com.elbelia.android.R.layout.item_coin_history);
      sKeys.put("layout/item_creator_info_0", com.elbelia.android.R.layout.item_creator_info);
      sKeys.put("layout/item_creator_thread_0", com.elbelia.android.R.layout.item_creator_thread);
      sKeys.put("layout/item_deleted_thread_title_0", com.elbelia.android.R.layout.item_deleted_thread_title);
      sKeys.put("layout/item_destination_bank_account_0", com.elbelia.android.R.layout.item_destination_bank_account);
      sKeys.put("layout/item_empty_redeem_history_0", com.elbelia.android.R.layout.item_empty_redeem_history);
      sKeys.put("layout/item_empty_wallet_history_0", com.elbelia.android.R.layout.item_empty_wallet_history);
      sKeys.put("layout/item_footer_0", com.elbelia.android.R.layout.item_footer);
      // The tag for item_info_view is compared by both getDataBinder overloads, so this key and
      // both literal comparisons must stay identical.
      sKeys.put("layout/item_info_view_0", com.elbelia.android.R.layout.item_info_view);
      sKeys.put("layout/item_moderation_log_0", com.elbelia.android.R.layout.item_moderation_log);
      sKeys.put("layout/item_rule_0", com.elbelia.android.R.layout.item_rule);
      sKeys.put("layout/item_text_0", com.elbelia.android.R.layout.item_text);
      sKeys.put("layout/item_wallet_history_0", com.elbelia.android.R.layout.item_wallet_history);
      sKeys.put("layout/partial_redeem_coin_unverified_account_0", com.elbelia.android.R.layout.partial_redeem_coin_unverified_account);
      sKeys.put("layout/partial_redeem_coin_valid_coin_0", com.elbelia.android.R.layout.partial_redeem_coin_valid_coin);
      sKeys.put("layout/partial_redeem_coin_zero_coin_0", com.elbelia.android.R.layout.partial_redeem_coin_zero_coin);
      // Keeps the "layout-v21" prefix to match the tag checked for this layout in getDataBinder.
      sKeys.put("layout-v21/partial_static_toolbar_container_0", com.elbelia.android.R.layout.partial_static_toolbar_container);
      sKeys.put("layout/partial_total_coin_0", com.elbelia.android.R.layout.partial_total_coin);
      // Last of the 48 tags. A key missing here makes getLayoutId return 0 for that layout, even
      // though getDataBinder can still bind it by resource id.
      sKeys.put("layout/partial_wallet_info_0", com.elbelia.android.R.layout.partial_wallet_info);
    }
  }
}
