#!/usr/bin/env python3
"""Writes src/main/res: the plainest resources for every com.elbelia.android.R name the code uses.

    python3 build/gen_res.py            # (re)write src/main/res from the sources
    python3 build/gen_res.py --check    # list referenced names missing from the generated R.java
                                        # (run after `mvn -B -q generate-sources`)

Reads every .java/.kt under src/main/java and src/pending/java, collects R.<type>.<name>
(also com.elbelia.android.R.<type>.<name>, never android.R), and writes for each name that no
library already gives (R.txt of target/aar/*.aar, copied there by `mvn initialize`):
strings/plurals (format placeholders counted at the call sites), colours, dimens, integers,
arrays, ids, attrs (with theme values), styles, a declare-styleable, layouts (views taken from
the view-binding classes, Butterknife *_ViewBinding and findViewById casts), menus, one-shape
drawables, anims, a font, and public.xml for the drawable ids the code writes as numbers.
Art rule: no drawings, one solid shape each, distinct colours, readable text.
"""
import colorsys
import hashlib
import math
import os
import re
import shutil
import struct
import sys
import zipfile
import zlib
from collections import defaultdict, OrderedDict
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_DIRS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'src/pending/java')]
RES = os.path.join(ROOT, 'src/main/res')
AAR_DIR = os.path.join(ROOT, 'target/aar')
STYLEABLES = os.path.join(ROOT, 'build/styleables.txt')
R_JAVA = os.path.join(ROOT, 'target/generated-sources/r/com/elbelia/android/R.java')
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

# Numeric drawable ids written in app code (decimal literals); public.xml keeps their values.
# aapt2's type order puts drawable at 0x08 (anim 01, animator 02, array 03, attr 04, bool 05,
# color 06, dimen 07, drawable 08), which public.xml asks aapt v1 to follow.
FIXED_IDS = OrderedDict([
    ('drawable/thread_cover_error', 0x7f080197),       # ForumThreadViewHolder/GenericChannelThreadViewHolder .error(2131231127)
    ('drawable/large_divider_dark', 0x7f080260),       # LivePostingFragment night mode (2131231328)
    ('drawable/large_divider_light', 0x7f080261),      # LivePostingFragment day mode (2131231329)
    ('drawable/phone_status_unverified', 0x7f0801eb),  # PhoneNumberFragment (2131231211)
    ('drawable/phone_status_verified', 0x7f0801ec),    # PhoneNumberFragment (2131231212)
    ('drawable/preview_thread_up_indicator', 0x7f08013c),  # PreviewThreadActivity (2131231036)
    ('drawable/community_settings_up_indicator', 0x7f0801c7),  # CommunitySettingsActivity, PlaceholderIcons (2131231175)
    ('drawable/smiley_switch_large', 0x7f08021f),      # SmileyFragment (2131231263)
    ('drawable/smiley_switch_small', 0x7f080220),      # SmileyFragment (2131231264)
    ('drawable/smiley_placeholder', 0x7f08025b),       # SmileyAdapter .placeholder(2131231323)
    # hex literals in unnamed holders (no user; kept so the values stay taken)
    # ResourceIds11's attr ids 0x7f040034/0x7f04038f/0x7f0404bf cannot be kept: aapt v1 aborts
    # with "First type is not attr!" unless attr is type 0x01.
    ('color/resourceIdPair_firstResId', 0x7f060046),
    ('color/resourceIdPair_secondResId', 0x7f060047),
])

FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
FRAMEWORK_VIEWS = {
    'android.view': {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'},
    'android.webkit': {'WebView'},
    'android.widget': {
        'TextView', 'EditText', 'Button', 'ImageView', 'ImageButton', 'CheckBox', 'RadioButton',
        'RadioGroup', 'Switch', 'ToggleButton', 'ProgressBar', 'SeekBar', 'RatingBar', 'Spinner',
        'ListView', 'GridView', 'ScrollView', 'HorizontalScrollView', 'FrameLayout', 'LinearLayout',
        'RelativeLayout', 'TableLayout', 'TableRow', 'GridLayout', 'ViewFlipper', 'ViewAnimator',
        'ViewSwitcher', 'TextSwitcher', 'ImageSwitcher', 'CheckedTextView', 'AutoCompleteTextView',
        'MultiAutoCompleteTextView', 'VideoView', 'Chronometer', 'NumberPicker', 'CompoundButton',
        'ExpandableListView', 'AbsListView', 'AdapterView', 'Toolbar', 'SearchView', 'TextClock',
        'DatePicker', 'TimePicker', 'CalendarView', 'Space', 'QuickContactBadge', 'AbsSeekBar',
        'AbsoluteLayout', 'Gallery', 'StackView', 'AdapterViewFlipper', 'ZoomButton', 'MediaController'},
}
FW_SIMPLE = {n: pkg + '.' + n for pkg, ns in FRAMEWORK_VIEWS.items() for n in ns}
VIEWGROUP_HINTS = ('Layout', 'Group', 'ScrollView', 'Pager', 'RecyclerView', 'ListView', 'GridView',
                   'Toolbar', 'Bar', 'Card', 'Container', 'Flipper', 'Animator', 'Switcher', 'Drawer')
SINGLE_CHILD = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView',
                'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'}
MATCH_PARENT_HINTS = ('RecyclerView', 'Layout', 'ScrollView', 'Pager', 'WebView', 'ListView', 'GridView',
                      'Container', 'Toolbar', 'ComposeView', 'FragmentContainerView', 'PlayerView', 'PhotoView',
                      'KeyboardTools', 'PaginationView')
# fragments a layout declares in place, found by the tag their activity looks them up with:
# layout -> (fragment class, id, tag string, layout_gravity)
# (tag and gravity None: a fragment that fills the rest of the screen, looked up by its id)
LAYOUT_FRAGMENTS = {'activity_main': ('com.elbelia.forum.feature.drawer.DrawerFragment', 'navigation_drawer',
                                      'home_navigationdrawer', 'start'),
                    # LiveChatActivity adds no fragment in code; it finds its LiveChatFragment by this id
                    'activity_live_chat': ('com.elbelia.android.feature.livechat.LiveChatFragment', 'fragmentContainer',
                                           None, None)}
# custom views that need an attribute their code reads to construct (TwoColumnsLayout requires its item
# layout): view class -> (attribute, layout it names, the views the class finds in each item: id -> class)
VIEW_ITEM_LAYOUTS = {'TwoColumnsLayout': ('tcl3_itemLayout', 'item_two_columns',
                                          (('img_icon', 'ImageView'), ('txt_name', 'TextView'))),
                     # the check-in scanner casts DecoratedBarcodeView's view finder to the app's own
                     # (EventCheckinScannerFragment): its scanner layout holds the three views the
                     # library finds by its ids
                     'DecoratedBarcodeView': ('zxing_scanner_layout', 'scanner_barcode',
                                              (('zxing_barcode_surface', 'com.journeyapps.barcodescanner.BarcodeView'),
                                               ('zxing_viewfinder_view', 'com.elbelia.forum.feature.qrcode.scanner.ElbeliaViewFinder'),
                                               ('zxing_status_view', 'TextView')))}
# custom views whose code reads an attribute that it cannot do without (ScalableImageTextView passes its
# TEXT_COLOR straight to setTextColor): view class -> ((attribute, value), ...)
# A FloatingActionsMenu draws its buttons' words (their fab_title) beside them only when given a label style.
VIEW_ATTRS = {'ScalableImageTextView': (('TEXT_COLOR', '?android:attr/textColorPrimary'),),
              'FloatingActionsMenu': (('fab_labelStyle', '@style/ThemeOverlay.MaterialComponents'),)}
# menu items whose code looks up a view in their action view by the item's id (AppCompat gives an
# action view without an id the item's id): (menu, item) -> action view class
MENU_ACTION_VIEWS = {('menu_search', 'menu_search'): 'androidx.appcompat.widget.SearchView',
                     # the thread list's search item (ThreadListContentFragment.setupSearchView)
                     ('threadlist', 'menu_search'): 'androidx.appcompat.widget.SearchView'}
# navigation graphs (res/xml: aapt v1 has no res/navigation), as NavInflater reads them:
# name -> (ids they create, body). The user options page navigates with an action id
# (UserOptionsFragment's theme row), so SettingsActivity hosts it in a NavHostFragment of this graph.
NAV_GRAPHS = {'user_options_navigation': (('user_options', 'navigate_to_auto_nightmode_setting', 'auto_nightmode_setting'),
    '<navigation %s xmlns:app="http://schemas.android.com/apk/res-auto" app:startDestination="@+id/user_options">\n'
    '    <fragment android:id="@+id/user_options" android:name="com.elbelia.forum.feature.settings.UserOptionsFragment">\n'
    '        <action android:id="@+id/navigate_to_auto_nightmode_setting" app:destination="@+id/auto_nightmode_setting"/>\n'
    '    </fragment>\n'
    '    <activity android:id="@+id/auto_nightmode_setting"'
    ' android:name="com.elbelia.forum.feature.autonightmode.AutoNightModeActivity"/>\n'
    '</navigation>\n' % ANDROID_NS)}
# lookups that run in a view the library inflates, not in a layout of the app: class -> ids ('*': all)
# (SearchViewHelper finds the SearchView's own parts; the thread list finds its search item's action view)
LOOKUPS_ELSEWHERE = {'SearchViewHelper': '*', 'ThreadListContentFragment': ('menu_search',)}
# RelativeLayout children placed as their code expects (MainActivity keeps the fragment container
# above the bottom bar with addRule(ABOVE, ...), so the bar sits at the bottom): layout -> {id: rules}
RELATIVE_RULES = {'main_layout': {'appbar': 'layout_below="@id/top_toolbar"',
                                  'main_fragment_container': 'layout_below="@id/appbar" android:layout_above="@+id/quick_navigation_bottombar"',
                                  # the search suggestions show while a search is open (restoreSearchLayout)
                                  'search_suggestion': 'layout_below="@id/appbar" android:visibility="gone"',
                                  'quick_navigation_bottombar': 'layout_alignParentBottom="true"',
                                  # the room that the bar takes, which adjustContentAboveTabs keeps the content above
                                  'bg_quick_navigation_bottombar': 'layout_alignParentBottom="true" '
                                                                   'android:layout_alignTop="@+id/quick_navigation_bottombar"'}}
# the bottom bar of MainActivity (partial_bottom_toolbar): its tabs side by side, each tab icon a
# placeholder whose selected state (BaselineBottomNavigation.select) shows in another shade
LAYOUT_ORIENTATION = {'partial_bottom_toolbar': 'horizontal', 'moderation_log_filter_bar': 'horizontal',
                      # a feed type shows its icon beside its word (ThreadFeedTypeView)
                      'thread_feed_type': 'horizontal'}
IMAGE_STATES = {'partial_bottom_toolbar': ('btn_bottom_home', 'btn_bottom_explore', 'btn_bottom_notifications')}
# roots that code casts away from the inflate call (ExploreTabFragment casts a tab's custom view,
# inflated from custom_tab_home, to TextView; DirectoryAdapter casts its row, item_directory):
# layout -> root view class
LAYOUT_ROOTS = {'custom_tab_home': 'TextView', 'item_directory': 'TextView',
                # TagSuggestionLayouts casts the tag field's layout, partial_input_tags, to its input layout
                'partial_input_tags': 'com.google.android.material.textfield.TextInputLayout',
                # the keyboard tools (ElbeliaKeyboardTools inflates it into itself through SearchResultsBinding):
                # the row of tool buttons over the sub-item strip and the smiley panel
                'search_results': 'LinearLayout'}
# drawables that Compose decodes as bitmaps through a branch the call scan does not see
# (LayoutsAccountLevel's level icons: ImageBitmap.imageResource(when { ... }))
BITMAP_DRAWABLES = {'ic_level_full', 'ic_level_empty',
                    'img_loading_placeholder'}  # ImageDefaults.DEFAULT_RES: NetworkImage's painterResource
# string arrays whose items the code sends on: name -> items (the report form sends the picked
# category lower-cased as ReportCategory's API value, in the enum's order; the gender list hands
# the picked item to edit profile, which reads it with Gender.fromValue, in getStringValues' order)
# drawables whose colours tell two states apart (a feed type's frame, selected or not: SelectableThreadFeedType)
DRAWABLE_COLORS = {'bg_thread_feed_type_selected': '#FFFFD54F', 'bg_thread_feed_type_unselected': '#FFF5F5F5'}
# (the close icon, which the create-thread form and others set as the up indicator on a white bar: grey, as it
# shows on white and on a coloured bar)
DRAWABLE_COLORS['ic_close_white'] = '#FF757575'
KEPT_ARRAYS = {'report_categories': ('SARA', 'Porno', 'Insult', 'Piracy', 'Other'),
               'gender_optional': ('Male', 'Female', 'Leave Empty'),
               # the thread list's sort picks by the item's text: label_popular, label_latest, label_oldest
               'my_thread_sort_options': ('Popular', 'Latest', 'Oldest'),
               # the search's sort picks, read back by their text as the label strings
               # (SortLabels.sortTypeFromLabel, orderFromLabel), in SortLabels.sortTypeLabel's keys
               'sort_param': ('Relevance', 'Title', 'Username', 'Created date', 'Last post date', 'Popular',
                              'Most replies', 'Most shares', 'Most views'),
               'order_param': ('Sort order ascending', 'Sort order descending'),
               # the language pickers (drawer, settings): LanguageUtils.languageCode maps an item to the
               # code at its index, and the stored code starts as DefaultLocale's "in"; Language has
               # INDONESIA and ENGLISH. Without "in" among the codes the drawer's spinner took its first
               # item for a language change and recreated the main screen on every start
               'supported_language': ('Bahasa Indonesia', 'English'),
               'supported_language_code': ('in', 'en')}
# views whose code reads an attribute that their layout must give: (layout, id) -> ((attribute, value), ...)
# (NotificationListFragment tints the "see new" button's start drawable)
VIEW_ID_ATTRS = {('notification_list', 'see_new_button'): (('android:drawableStart', '@drawable/arrow_up'),),
                 # the push notification settings' retry control, in its empty state (NESTED_VIEWS)
                 ('fragment_notification_settings', 'empty_state_retry'): (
                     ('xmlns:app', 'http://schemas.android.com/apk/res-auto'), ('app:TEXT_COLOR', '?android:attr/textColorPrimary')),
                 ('fragment_bank_account_form', 'edt_bank'): (('android:tag', 'binding_1'),),
                 # BlockUserBinding's binding 1: the reason's input layout, whose counter it sets
                 ('fragment_blocklist_form', 'til_block_reason'): (('android:tag', 'binding_1'),),
                 ('fragment_bank_account_form', 'edt_fullname'): (('android:tag', 'binding_2'),),
                 ('fragment_bank_account_form', 'edt_account_number'): (('android:tag', 'binding_3'),),
                 ('fragment_bank_account_form', 'edt_password'): (('android:tag', 'binding_4'),),
                 ('fragment_community_settings', 'community_name_edit'): (('android:tag', 'binding_1'),),
                 ('fragment_community_settings', 'community_description_edit'): (('android:tag', 'binding_2'),),
                 ('fragment_community_settings', 'radio_public'): (('android:tag', 'binding_3'),),
                 ('fragment_community_settings', 'radio_restricted'): (('android:tag', 'binding_4'),),
                 ('fragment_community_settings', 'check_thread_moderation'): (('android:tag', 'binding_5'),),
                 ('fragment_community_settings', 'check_post_moderation'): (('android:tag', 'binding_6'),),
                 ('fragment_community_settings', 'check_commerce'): (('android:tag', 'binding_7'),),
                 ('fragment_community_settings', 'btn_save'): (('android:tag', 'binding_8'),),
                 ('fragment_bank_list', 'swipe_refresh_layout'): (('android:tag', 'binding_1'),),
                 # the community rules screen (FragmentRuleBindingImpl): the empty state, the refresh view
                 # that holds the rule list (NESTED_VIEWS) and the save button; a rule row (ItemRuleBinding)
                 ('fragment_rule', 'empty_state'): (('android:tag', 'binding_1'),),
                 ('fragment_rule', 'refresh_layout'): (('android:tag', 'binding_2'),),
                 ('fragment_rule', 'rule_list'): (
                     ('android:tag', 'binding_3'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('fragment_rule', 'rule_button'): (('android:tag', 'binding_4'),),
                 ('item_rule', 'txt_rule_title'): (('android:tag', 'binding_1'),),
                 ('item_rule', 'img_rule_edit'): (('android:tag', 'binding_2'), ('android:layout_alignParentEnd', 'true')),
                 ('item_rule', 'txt_rule'): (('android:tag', 'binding_3'), ('android:layout_below', '@id/txt_rule_title')),
                 ('item_rule', 'rule_background'): (('android:tag', 'binding_4'),),
                 ('fragment_bank_list', 'recycler_view'): (
                     ('android:tag', 'binding_2'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('see_all_badges', 'img_arrow'): (('android:src', '@drawable/ic_arrow_left'),),
                 # the wallet history's list: its binding (FragmentWalletHistoryBindingImpl) finds it by its
                 # binding tag, and WalletHistoryFragment reads its linear layout manager
                 ('fragment_wallet_history', 'recyclerView'): (
                     ('android:tag', 'binding_1'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('activity_collect_coin', 'coin_footer'): (('android:tag', 'binding_1'),),
                 # the bank account list (in its refresh view, NESTED_VIEWS) and rows, by binding tag
                 ('fragment_bank_account_list', 'recycler_view'): (
                     ('android:tag', 'binding_1'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('item_bank_account', 'txt_bank_name'): (('android:tag', 'binding_1'),),
                 ('item_bank_account', 'txt_account'): (('android:tag', 'binding_2'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layout_constraintTop_toBottomOf', '@id/txt_bank_name')),
                 ('item_bank_account', 'img_bank_logo'): (('android:tag', 'binding_3'),),
                 # a moderation log row: the words beside the icon, the title and the time under them
                 ('item_moderation_log', 'txt_action'): (
                     ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layout_constraintStart_toEndOf', '@id/img_action'), ('app:layout_constraintTop_toTopOf', 'parent')),
                 ('item_moderation_log', 'txt_title'): (
                     ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layout_constraintStart_toEndOf', '@id/img_action'), ('app:layout_constraintTop_toBottomOf', '@id/txt_action')),
                 ('item_moderation_log', 'txt_date'): (
                     ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layout_constraintStart_toEndOf', '@id/img_action'), ('app:layout_constraintTop_toBottomOf', '@id/txt_title')),
                 # the redeem screens' bound views, found by their binding tags; the lists read their
                 # linear layout managers
                 ('fragment_redeem_coin', 'swipe_refresh_layout'): (('android:tag', 'binding_1'),),
                 ('fragment_redeem_coin', 'linear_layout'): (('android:tag', 'binding_2'), ('android:orientation', 'vertical')),
                 ('partial_redeem_coin_zero_coin', 'txt_secondary_action'): (('android:tag', 'binding_1'),),
                 ('partial_redeem_coin_zero_coin', 'txt_value'): (('android:tag', 'binding_2'),),
                 ('partial_redeem_coin_zero_coin', 'txt_primary_action'): (('android:tag', 'binding_3'),),
                 ('fragment_redeem_coin_history', 'empty_state_view'): (('android:tag', 'binding_1'),),
                 ('fragment_redeem_coin_history', 'swipe_refresh_layout'): (('android:tag', 'binding_2'),),
                 ('fragment_redeem_coin_history', 'recyclerView'): (
                     ('android:tag', 'binding_3'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('fragment_redeem_coin_info', 'empty_state_view'): (('android:tag', 'binding_1'),),
                 ('fragment_redeem_coin_info', 'swipe_refresh_layout'): (('android:tag', 'binding_2'),),
                 ('fragment_redeem_coin_info', 'recyclerView'): (
                     ('android:tag', 'binding_3'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('fragment_destination_bank_account_list', 'swipe_container'): (('android:tag', 'binding_1'),),
                 ('fragment_destination_bank_account_list', 'recycler_view'): (
                     ('android:tag', 'binding_2'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')),
                 ('item_coin_history', 'txt_date'): (('android:tag', 'binding_1'),),
                 ('item_coin_history', 'txt_amount'): (('android:tag', 'binding_2'),),
                 ('item_coin_history', 'txt_balance'): (('android:tag', 'binding_3'),),
                 ('fragment_collect_coin_info', 'recyclerView'): (
                     ('android:tag', 'binding_1'), ('xmlns:app', 'http://schemas.android.com/apk/res-auto'),
                     ('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))}
# the search's suggestion lists show while its field has the focus (SearchListActivity.showSearchHistoryPanel)
VIEW_ID_ATTRS[('search_suggestion', 'suggestion_container')] = (('android:visibility', 'gone'),)
# the home screen's feeds show in the hot-thread container; HomeFragment gives the pager no adapter
VIEW_ID_ATTRS[('fragment_home', 'view_pager')] = (('android:visibility', 'gone'),)
# the event hub's three buttons (CentralizedEventActivity): an image over its words, which the code
# places between guidelines (the image's top, the words' bottom); image and words are one chain packed
# in the middle of that room, the image an icon's size
for _b in ('scan_qr', 'events', 'event_rewards'):
    VIEW_ID_ATTRS[('activity_centralized_event', 'img_' + _b)] = (
        ('android:layout_width', '96dp'), ('android:layout_height', '96dp'), ('android:background', '?attr/colorPrimary'),
        ('app:layout_constraintStart_toStartOf', 'parent'), ('app:layout_constraintEnd_toEndOf', 'parent'),
        ('app:layout_constraintBottom_toTopOf', '@+id/txt_' + _b), ('app:layout_constraintVertical_chainStyle', 'packed'))
    VIEW_ID_ATTRS[('activity_centralized_event', 'txt_' + _b)] = (
        ('android:layout_width', '0dp'), ('android:gravity', 'center'),
        ('app:layout_constraintStart_toStartOf', 'parent'), ('app:layout_constraintEnd_toEndOf', 'parent'),
        ('app:layout_constraintTop_toBottomOf', '@+id/img_' + _b))
VIEW_ID_ATTRS[('activity_centralized_event', 'container')] = (('android:layout_height', '0dp'), ('android:layout_weight', '1'))
# the profile's action buttons (ProfileButton words txt_label): the title that another version's binding,
# ProfileButton_ViewBinding, names is not shown
VIEW_ID_ATTRS[('profile_button', 'txt_button_title')] = (('android:visibility', 'gone'),)
# a badge's row (BadgeListActivity's item_badge): its icon at the size of the profile's badge row (BadgesView)
VIEW_ID_ATTRS[('item_badge', 'img_icon')] = (('android:layout_width', '@dimen/profile_badge_size'),
                                             ('android:layout_height', '@dimen/profile_badge_size'))
# the keyboard tools (search_results): the buttons stand in one row, each with the word the code names it
# by; the sub-item strip starts hidden and the smiley panel closed (height 0), as isToolbarOpen reads them
VIEW_ID_ATTRS[('search_results', 'list_container')] = (('android:orientation', 'horizontal'),)
VIEW_ID_ATTRS[('search_results', 'scroll_container')] = (('android:visibility', 'gone'),)
VIEW_ID_ATTRS[('search_results', 'frame_container')] = (('android:layout_height', '0dp'),)
for _b, _w in (('first', 'Gallery'), ('second', 'GIF'), ('third', 'Keyboard'), ('fourth', 'Kgpt'),
               ('fifth', 'Smiley'), ('sixth', 'Text'), ('seventh', 'Thread')):
    VIEW_ID_ATTRS[('search_results', _b + '_button_label')] = (('android:text', _w), ('android:textSize', '12sp'))
# the retry control of the reply forms' mention lookup (shown when the lookup fails): it starts hidden and
# holds its image
RETRY_LAYOUTS = ('fragment_create_thread_content', 'fragment_create_post', 'fragment_edit_post', 'quick_reply_bar')
for _l in RETRY_LAYOUTS:
    VIEW_ID_ATTRS[(_l, 'retry')] = (('android:visibility', 'gone'),)
    VIEW_ID_ATTRS[(_l, 'retry_button_label')] = (('android:text', 'Retry'),)
# the empty coin history's action opens the collect coin screen (RedeemCoinAdapter.onCollectClicked)
VIEW_ID_ATTRS[('item_empty_redeem_history', 'text_action')] = (('android:text', 'Collect coin'),)
# the profile's counts: each tapped section shows what it counts
for _c in ('followers', 'following', 'posts'):
    VIEW_ID_ATTRS[('profile_header', 'total_%s_section' % _c)] = (('android:text', _c.capitalize()),)
# the quick-reply bar: the reply form's button, the text field and the send button in one row
VIEW_ID_ATTRS[('quick_reply_bar', 'quick_reply')] = (('android:orientation', 'horizontal'), ('android:gravity', 'center_vertical'))
# the nested comment page's load-more progress shows only while a page of replies loads (FullPageNestedCommentFragment)
VIEW_ID_ATTRS[('fragment_full_page_nested_comment', 'load_more_progress')] = (('android:visibility', 'gone'),)
VIEW_ID_ATTRS[('quick_reply_bar', 'btn_keyboard_tools')] = (('android:layout_width', 'wrap_content'), ('android:layout_weight', '0'))
# (its progress shows only while a reply is sent: ThreadDetailActivity.showReplySending; its floating button is a
# small one in the row)
VIEW_ID_ATTRS[('quick_reply_bar', 'progress_bar')] = (('android:visibility', 'gone'),)
VIEW_ID_ATTRS[('quick_reply_bar', 'fab_quick_reply')] = (('app:fabSize', 'mini'),)
# the thread page's go-to-top control (onGoToTopClicked) floats over the page at the start of its bottom bars, as
# the menu does at their end
VIEW_ID_ATTRS[('activity_thread_detail', 'go_to_top')] = (
    ('app:layout_anchor', '@+id/bottom_page_navigation'), ('app:layout_anchorGravity', 'top|start'),
    ('android:layout_gravity', 'top|end'), ('android:layout_margin', '16dp'))
# the pagination bar (PaginationView) in one row: the first and previous page buttons, the page field, the
# last page and the next and last page buttons; the buttons share the room left, each with its word on it
_PAGE_ROW = ('imb_to_first_page', 'imb_to_previous_page', 'edt_to_page', 'divider', 'txt_last_page',
             'imb_to_next_page', 'imb_to_last_page')
for _i, _v in enumerate(_PAGE_ROW):
    _button = _v.startswith('imb_')
    VIEW_ID_ATTRS[('pagination_view', _v)] = (
        ('android:layout_width', '0dp' if _button else 'wrap_content'), ('android:layout_height', '48dp' if _button else 'wrap_content'),
        ('app:layout_constraintStart_to' + ('EndOf' if _i else 'StartOf'), '@+id/' + _PAGE_ROW[_i - 1] if _i else 'parent'),
        ('app:layout_constraintEnd_to' + ('StartOf' if _i < len(_PAGE_ROW) - 1 else 'EndOf'),
         '@+id/' + _PAGE_ROW[_i + 1] if _i < len(_PAGE_ROW) - 1 else 'parent'),
        ('app:layout_constraintTop_toTopOf', 'parent'),
        *(() if _button else (('app:layout_constraintBottom_toBottomOf', '@+id/imb_to_first_page'),)))
    if _button:
        VIEW_ID_ATTRS[('pagination_view', _v + '_label')] = (
            ('android:layout_width', '0dp'), ('android:layout_height', '0dp'), ('android:gravity', 'center'),
            ('android:textSize', '12sp'), *(('app:layout_constraint' + _s, '@id/' + _v) for _s in
                                            ('Start_toStartOf', 'End_toEndOf', 'Top_toTopOf', 'Bottom_toBottomOf')))
VIEW_ID_ATTRS[('pagination_view', 'edt_to_page')] += (('android:minWidth', '48dp'), ('android:gravity', 'center'))
# (the search history takes the height of its rows, the top keywords the room left under it)
VIEW_ID_ATTRS[('search_suggestion', 'recycler_search_history')] = (('android:layout_height', 'wrap_content'),
                                                                   ('android:layout_weight', '0'))
# (the search results' overlay shows only while the menu is open: SearchThreadFragment shows it on opening)
VIEW_ID_ATTRS[('fragment_search_thread', 'frame_overlay')] = (('android:visibility', 'gone'),)
# (the small divider: a line under the row)
VIEW_ID_ATTRS[('pagination_view', 'small_divider')] = (
    ('android:layout_width', '0dp'), ('android:layout_height', '1dp'), ('app:layout_constraintStart_toStartOf', 'parent'),
    ('app:layout_constraintEnd_toEndOf', 'parent'), ('app:layout_constraintTop_toBottomOf', '@+id/imb_to_first_page'))
# views that code finds in a layout it inflates into a field, which the id scan does not tie to that
# layout (BadgesView tints the see-all arrow): layout -> ((id, type), ...)
LAYOUT_EXTRA_VIEWS = {'see_all_badges': (('img_arrow', 'ImageView'),),
                      # a destination row (BankAccountDestinationListAdapter): the bank, the account and
                      # the mark of the chosen one
                      'item_destination_bank_account': (('txt_bank_name', 'TextView'), ('txt_account', 'TextView'),
                                                        ('img_chosen', 'ImageView')),
                      # the subscribed-thread tab binds its sort bar in its base class's layout and
                      # finds the bar's spinner through the activity (SubscribeListThreadFragment)
                      'fragment_subscribe_list_thread': (('sort_selector', 'LinearLayout'),
                                                         ('spinner_sort_selector', 'Spinner')),
                      # QuickReplyBarBinding keeps R.id.view (a FrameLayout) as its field viewContainer,
                      # whose name the id scan does not match (the thread screen includes the bar)
                      'quick_reply_bar': (('view', 'FrameLayout'),),
                      # the thread screen's FAB menu (FabMenuBinding's FloatingActionsMenu) holds the
                      # buttons that ThreadDetailActivity_ViewBinding binds
                      'fab_menu': tuple((i, 'com.getbase.floatingactionbutton.FloatingActionButton') for i in
                                        ('fab_share', 'fab_save', 'fab_rate', 'fab_edit_thread', 'fab_quote')),
                      # a section's header row of the push notification settings (NotificationSettingAdapter)
                      'item_notification_setting_header': (('txt_section_title', 'TextView'),),
                      # the live chat's scroll-down button floats over the message list: a button that took
                      # a row of the column would resize the list each time it shows or hides, which
                      # scrolls the list and shows or hides the button again, without end
                      'live_chat': (('chat_list_frame', 'FrameLayout'),),
                      # the GIF search's empty state lies behind its list (ThreadListViewBinder hides it
                      # INVISIBLE, keeping its room, and clears the list's background to show it)
                      'fragment_giphy': (('giphy_list_frame', 'FrameLayout'),),
                      # the thread page's column under the app bar: the page takes the room that its bottom bars
                      # (the page bar, then the quick-reply bar) leave it, so that neither draws over the other
                      'activity_thread_detail': (('page_column', 'LinearLayout'),),
                      # the profile's follow button holds its word (ProfileFragment.setFollowButton)
                      'fragment_profile': (('other_btn_follow', 'FrameLayout'),),
                      # the create-thread title step's tags (InputTagsBinding's root) hold the app's tag field,
                      # whose txt_tags CreateThreadFragment finds there
                      'input_tags': (('til_tags', ('include', 'partial_input_tags')),)}
# views that a file finds in one of several layouts it names, where the nearest layout before the call
# is not the one (CreateThreadActivity finds its type title in the custom action bar view): id -> layout
ID_LAYOUTS = {'txt_thread_type_choice': 'create_thread_action_bar',
              # NotificationSettingAdapter names its header row's layout after its setting row's
              'txt_setting_name': 'item_notification_setting', 'switch_setting': 'item_notification_setting',
              # CreateThreadFragment finds the tag field in its input_tags include (partial_input_tags)
              'txt_tags': 'partial_input_tags'}
# view holders that several layouts share (EventBoothAdapter binds its header/footer rows,
# item_main_event_booth, and its child rows, item_child_event_booth, with one BoothViewHolder): class ->
# layouts, each of which holds every view the class finds
HOLDER_LAYOUTS = {'EventBoothAdapter': ('item_main_event_booth', 'item_child_event_booth'),
                  # DialogHelper.bindViews finds the dialog's texts, buttons and image in the root each
                  # caller hands it: ClearSessionDialog's and ConfirmDialogFragment's binding roots
                  'DialogHelper': ('clear_session', 'confirm_dialog'),
                  # the waiting thread card holder binds the rows that its adapters' subclasses name, which no
                  # file holds: none (HotThreadAdapter names it beside its footer row, item_footer)
                  'ThreadViewHolder': ()}
# fragment containers that code names through a variable (ElbeliaKeyboardTools adds its smiley
# fragment into the view it inflates, search_results; PickMediaActivity adds the media picker through
# int containerId = R.id.fragment_container; the web editor's keyboard tools, newkeyboardtools, add it
# into their own layout, elbelia_keyboard_tools, and EditorActivity its editor into R.id.fragmentContainer):
# id -> layout or layouts; each is a FrameLayout there
CONTAINER_LAYOUTS = {'smileyFragmentContainer': ('search_results', 'elbelia_keyboard_tools'),
                     'fragment_container': 'activity_pick_media', 'fragmentContainer': 'activity_editor'}
# data-binding layouts whose binding class names its views only by id (ContentLayoutBinding, which
# SmileyFragment inflates through DataBindingUtil): layout -> (root, ((id, view class), ...)); the root
# carries the tag layout/<name>_0 that the binder mapper checks
DATA_BINDING_LAYOUTS = {
    # FragmentBankAccountFormBinding (BankAccountFormFragment): the warning, the bank, name, account
    # number and password fields (bindings 1 to 4, each in its text input layout) and the submit button
    'fragment_bank_account_form': ('androidx.core.widget.NestedScrollView', (
        ('txt_warning_message', 'TextView'),
        ('til_bank', 'com.google.android.material.textfield.TextInputLayout'),
        ('edt_bank', 'com.elbelia.forum.ui.widget.TintableEditText'),
        ('til_fullname', 'com.google.android.material.textfield.TextInputLayout'), ('edt_fullname', 'EditText'),
        ('til_account_number', 'com.google.android.material.textfield.TextInputLayout'),
        ('edt_account_number', 'EditText'),
        ('til_password', 'com.google.android.material.textfield.TextInputLayout'),
        ('edt_password', 'com.elbelia.forum.ui.widget.PasswordText'), ('btn_submit', 'Button'))),
    # CommunitySettingsBinding (CommunitySettingsFragment): the tagged views 1 to 8 (name, description,
    # the two type choices, the three flags, save), then slots 9 to 27, each id with its slot's type;
    # the description (2) stands in its input layout (12, NESTED_VIEWS), which the validator reads
    'fragment_community_settings': ('androidx.core.widget.NestedScrollView', (
        ('community_name_edit', 'com.google.android.material.textfield.TextInputEditText'),
        ('radio_public', 'com.google.android.material.radiobutton.MaterialRadioButton'),
        ('radio_restricted', 'com.google.android.material.radiobutton.MaterialRadioButton'),
        ('check_thread_moderation', 'CheckBox'), ('check_post_moderation', 'CheckBox'), ('check_commerce', 'CheckBox'),
        ('btn_save', 'Button'),
        ('allowMembers', 'TextView'), ('anyUserSection', 'com.google.android.material.textfield.TextInputLayout'),
        ('any_user_section_description', 'TextView'),
        ('authorizeUserSection', 'com.google.android.material.textfield.TextInputLayout'),
        ('authorize_user_section_description', 'TextView'),
        ('categorySection', 'com.elbelia.core.ui.widget.ScalableImageTextView'),
        ('categorySwitch', 'com.google.android.material.switchmaterial.SwitchMaterial'),
        ('communityAuthorizationTypeGroup', 'TextView'), ('communityCategorySectionDescription', 'RadioGroup'),
        ('communityCategorySectionTitle', 'TextView'), ('communityDescriptionInput', 'TextView'),
        ('communityKeywordsInput', 'com.google.android.material.textfield.TextInputLayout'),
        ('communityKeywordsInputTextView', 'com.google.android.material.textfield.TextInputEditText'),
        ('communityKeywordsSection', 'TextView'),
        ('communityKeywordsSectionDescription', 'com.google.android.material.textfield.TextInputLayout'),
        ('communityKeywordsSectionTitle', 'com.elbelia.android.feature.communitysettings.KeywordCompletionView'),
        ('communityNameInput', 'TextView'), ('communityPermissionRequestSection', 'TextView'),
        ('community_permission_request_section_description', 'TextView'))),
    # FragmentBankListBinding (BankListFragment): the filter bar (FilterLayoutBinding), the empty state
    # and the refresh view (binding 1) that holds the list (binding 2, NESTED_VIEWS)
    'fragment_bank_list': ('LinearLayout', (
        ('filter_layout', 'LinearLayout'), ('empty_state_view', 'com.elbelia.forum.commonui.widget.EmptyStateView'),
        ('swipe_refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'))),
    # ItemBankBinding: a bank row, its icon and name
    'item_bank': ('LinearLayout', (('img_bank_icon', 'ImageView'), ('txt_bank_name', 'TextView'))),
    'fragment_smiley': ('LinearLayout', (
    ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'),
    ('secondRecyclerView', 'androidx.recyclerview.widget.RecyclerView'),
    ('relativeLayout', 'RelativeLayout'), ('progressBar', 'ProgressBar'), ('linearLayout', 'LinearLayout'),
    ('textView', 'TextView'), ('button', 'Button'))),
    # FragmentDeleteThreadFormBindingImpl (DeleteThreadFormFragment): the threads, the count line, the
    # reason field, the follow-up options and the delete button
    'fragment_delete_thread_form': ('LinearLayout', (
    ('recycler_view_threads', 'androidx.recyclerview.widget.RecyclerView'), ('text_info', 'TextView'),
    ('text_deleted_threads', 'TextView'), ('til_delete_reason', 'com.google.android.material.textfield.TextInputLayout'),
    ('et_delete_reason', 'com.google.android.material.textfield.TextInputEditText'),
    ('option_ban_user', 'RadioButton'), ('option_block_user', 'RadioButton'), ('option_block_users', 'RadioButton'),
    ('button_delete', 'Button'))),
    # ChangeUsernameFormBindingImpl (ChangeUsernameFragment): the new username and the password (each in its
    # input layout, NESTED_VIEWS) and the submit button
    'fragment_change_username': ('LinearLayout', (
    ('input_layout', 'com.google.android.material.textfield.TextInputLayout'),
    ('confirm_layout', 'com.google.android.material.textfield.TextInputLayout'),
    ('submit_button', 'Button'))),
    # FragmentFullPageNestedCommentBinding (its slots; FullPageNestedCommentFragment finds them by id): the
    # refresh view that holds the web view, the load-more progress and the quick reply bar under them
    'fragment_full_page_nested_comment': ('LinearLayout', (
    ('swipe_container', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
    ('webview', 'com.elbelia.forum.commonui.widget.ObservableWebView'),
    ('load_more_progress', 'ProgressBar'), ('quick_reply_bottom_bar', ('include', 'quick_reply_bar')))),
    # FragmentModerationLogBinding (ModerationLogFragment): the filter bar, the log (before the refresh
    # view, which holds no child here and would take the height), its empty state and the refresh view
    'fragment_moderation_log': ('LinearLayout', (
    ('filter_bar', ('include', 'moderation_log_filter_bar')),
    ('recycler_view', 'androidx.recyclerview.widget.RecyclerView'),
    ('empty_state_view', 'com.elbelia.forum.ui.widget.EmptyStateView'),
    ('swipe_refresh', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'))),
    # ItemModerationLogBindingImpl (a moderation log row): the action's icon and words, the thread or user
    # acted on and the time
    'item_moderation_log': ('androidx.constraintlayout.widget.ConstraintLayout', (
    ('img_action', 'ImageView'), ('txt_action', 'TextView'), ('txt_title', 'TextView'), ('txt_date', 'TextView'))),
    # BanUserBinding (BanUserFragment): the users, the duration choices (the default and permanent
    # ones in the group, NESTED_VIEWS; the custom one beside it, with its picked duration), the reason
    # and the ban button
    'ban_user': ('LinearLayout', (
    ('recipients_view', 'com.elbelia.forum.feature.privatemessage.RecipientCompletionView'),
    ('radio_group_duration', 'RadioGroup'), ('radio_duration_custom', 'RadioButton'),
    ('edt_ban_choices', 'EditText'),
    ('input_layout_reason', 'com.google.android.material.textfield.TextInputLayout'),
    ('btn_ban', 'Button'))),
    # BlockUserBinding (BlockUserFormFragment): the users, the community and the reason (each in its
    # input layout, NESTED_VIEWS; the reason's is binding 1) and the block button
    'fragment_blocklist_form': ('androidx.core.widget.NestedScrollView', (
    ('til_users', 'com.google.android.material.textfield.TextInputLayout'),
    ('til_community', 'com.google.android.material.textfield.TextInputLayout'),
    ('til_block_reason', 'com.google.android.material.textfield.TextInputLayout'),
    ('btn_block', 'Button'))),
    # FragmentBanUserDurationBinding (BanDurationFragment): the duration options
    'fragment_ban_user_duration': ('LinearLayout', (
    ('duration_list', 'androidx.recyclerview.widget.RecyclerView'),)),
    # FragmentListDeletedThreadBinding (ListDeletedThreadFragment): the threads
    'fragment_list_deleted_thread': ('LinearLayout', (
    ('recycler_view_threads', 'androidx.recyclerview.widget.RecyclerView'),)),
    # WalletHistoryFragment (FragmentWalletHistoryBindingImpl: the root is binding 0, the list binding 1)
    'fragment_wallet_history': ('com.elbelia.core.ui.widget.CustomSwipeRefreshLayout', (
        ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'),)),
    # ActivityCollectCoinBinding (CollectCoinActivity): the bar, tabs and pages, the date filter and the
    # coin footer (its ConstraintLayout is binding 1, found by its binding tag)
    'activity_collect_coin': ('androidx.coordinatorlayout.widget.CoordinatorLayout', (
        ('appbar', 'com.google.android.material.appbar.AppBarLayout'), ('top_toolbar', 'androidx.appcompat.widget.Toolbar'),
        ('tablayout', 'com.google.android.material.tabs.TabLayout'), ('viewpager', 'androidx.viewpager.widget.ViewPager'),
        ('fab_date_filter', 'com.getbase.floatingactionbutton.FloatingActionButton'), ('divider', 'View'),
        ('footer_container', 'View'), ('coin_footer', 'androidx.constraintlayout.widget.ConstraintLayout'),
        ('img_elbelia_coin', 'ImageView'), ('txt_elbelia_coin', 'TextView'), ('btn_redeem_coin', 'Button'))),
    # FragmentCollectCoinBindingImpl (CollectCoinFragment): the threads (first, as the refresh view
    # holds no child here), the refresh view and the empty state
    'fragment_collect_coin': ('LinearLayout', (
        ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'),
        ('swipe_refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'), ('layout', 'RelativeLayout'),
        ('imageView', 'ImageView'), ('textView', 'TextView'), ('button', 'Button'))),
    # FragmentRedeemCoinBinding (RedeemCoinFragment): the refresh view (binding 1), the group (binding 2)
    # that holds the coin summary (partial_total_coin) and the stub of the redeem part (NESTED_VIEWS),
    # and the empty state
    'fragment_redeem_coin': ('FrameLayout', (
        ('swipe_refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
        ('linear_layout', 'LinearLayout'), ('empty_state_view', 'com.elbelia.forum.commonui.widget.EmptyStateView'))),
    # PartialTotalCoinBindingImpl: the coin summary's period, coins and value
    'partial_total_coin': ('LinearLayout', (
        ('label', 'TextView'), ('coin_amount', 'com.elbelia.core.ui.widget.ScalableImageTextView'),
        ('coin_symbol', 'TextView'))),
    # the redeem part by the account's state (RedeemCoinViewModel.layoutRes): the redeem form
    # (PartialRedeemCoinValidCoinBindingImpl: the balance, the amounts and the redeem button), too few
    # coins (PartialRedeemCoinZeroCoinBinding: its two actions and value by binding tag, the rest by id)
    # and an id card not yet checked (PartialRedeemCoinUnverifiedAccountBinding)
    'partial_redeem_coin_valid_coin': ('LinearLayout', (
        ('txt_title', 'TextView'), ('txt_subtitle', 'TextView'), ('img_info', 'com.elbelia.core.ui.widget.TintableImageView'),
        ('layout_saldo', 'androidx.constraintlayout.widget.ConstraintLayout'), ('txt_label', 'TextView'),
        ('text_saldo', 'TextView'), ('txt_description', 'TextView'),
        ('til_redeem_option', 'com.google.android.material.textfield.TextInputLayout'),
        ('actv_redeem_option', 'AutoCompleteTextView'), ('txt_error', 'TextView'), ('btn_redeem', 'Button'))),
    'partial_redeem_coin_zero_coin': ('androidx.constraintlayout.widget.ConstraintLayout', (
        ('txt_title', 'TextView'), ('txt_description', 'TextView'), ('img_arrow', 'com.elbelia.core.ui.widget.TintableImageView'),
        ('layout_saldo_kaspay', 'androidx.constraintlayout.widget.ConstraintLayout'), ('text_saldo_kaspay', 'TextView'),
        ('text_saldo', 'TextView'), ('txt_secondary_action', 'TextView'), ('txt_value', 'TextView'),
        ('txt_primary_action', 'TextView'))),
    'partial_redeem_coin_unverified_account': ('LinearLayout', (
        ('txt_description', 'TextView'), ('btn_verify', 'Button'))),
    # FragmentRedeemCoinHistoryBinding and FragmentRedeemCoinInfoBinding: the empty state (binding 1),
    # the refresh view (binding 2) and the list (binding 3)
    'fragment_redeem_coin_history': ('FrameLayout', (
        ('empty_state_view', 'com.elbelia.forum.commonui.widget.EmptyStateView'),
        ('swipe_refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
        ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'))),
    'fragment_redeem_coin_info': ('FrameLayout', (
        ('empty_state_view', 'com.elbelia.forum.commonui.widget.EmptyStateView'),
        ('swipe_refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
        ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'))),
    # SwipeRefreshListBinding (CollectCoinInfoFragment): the refresh view (root) and the list (binding 1)
    # ItemFooterBinding (ThreadListAdapter, RedeemCoinAdapter): the list's loading row and its spinner
    'item_footer': ('LinearLayout', (('progress_bar', 'ProgressBar'),)),
    # ItemEmptyRedeemHistoryBindingImpl (RedeemCoinAdapter): the empty coin history's title, icon, message and
    # collect action
    'item_empty_redeem_history': ('LinearLayout', (('text_title', 'TextView'), ('image_icon', 'ImageView'),
        ('text_message', 'TextView'), ('text_action', 'TextView'))),
    # FragmentRuleBindingImpl (CommunityRulesActivity): the empty state (binding 1), the refresh view (2)
    # with the rule list (3, NESTED_VIEWS) and the save button (4)
    'fragment_rule': ('LinearLayout', (
        ('empty_state', 'com.elbelia.forum.commonui.widget.EmptyStateView'),
        ('refresh_layout', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
        ('rule_button', 'androidx.appcompat.widget.AppCompatButton'))),
    # ItemRuleBinding (RuleListAdapter): a rule row's background (binding 4, drawn first), its error
    # title (1), edit icon (2) and text (3)
    'item_rule': ('RelativeLayout', (
        ('rule_background', 'View'), ('txt_rule_title', 'TextView'), ('img_rule_edit', 'ImageView'),
        ('txt_rule', 'TextView'))),
    # ItemAddRuleBinding (RuleListAdapter): the add-rule row, a ScalableImageTextView itself
    'item_add_rule': ('com.elbelia.core.ui.widget.ScalableImageTextView', ()),
    'fragment_collect_coin_info': ('com.elbelia.core.ui.widget.CustomSwipeRefreshLayout', (
        ('recyclerView', 'androidx.recyclerview.widget.RecyclerView'),)),
    # BankAccountListFragmentBinding: the refresh view that holds the list (NESTED_VIEWS; the list is
    # binding 1), the empty state that holds its add button
    'fragment_bank_account_list': ('FrameLayout', (
        ('swipe_container', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
        ('empty_state_view', 'RelativeLayout'))),
    # BankAccountDestinationListBindingImpl (DestinationListFragment): the refresh view (binding 1) that
    # holds the list (binding 2, NESTED_VIEWS), the empty state with its add button
    'fragment_destination_bank_account_list': ('FrameLayout', (
        ('swipe_container', 'com.elbelia.core.ui.widget.CustomSwipeRefreshLayout'),
        ('empty_state_view', 'RelativeLayout'))),
    # ItemCoinHistoryBindingImpl (a row of the redeem-coin history, RedeemCoinAdapter): the date, the
    # amount and the balance (bindings 1 to 3, VIEW_ID_ATTRS), then the three labels by id
    'item_coin_history': ('androidx.constraintlayout.widget.ConstraintLayout', (
        ('txt_date', 'TextView'), ('txt_amount', 'TextView'), ('txt_balance', 'TextView'),
        ('txt_description', 'TextView'), ('txt_label_coin_mutation', 'TextView'),
        ('txt_label_saldo_coin', 'TextView'))),
    # BankAccountItemBinding: the bank's name (binding 1), the account (binding 2), the logo (binding 3)
    'item_bank_account': ('androidx.constraintlayout.widget.ConstraintLayout', (
        ('txt_bank_name', 'TextView'), ('txt_account', 'TextView'), ('img_bank_logo', 'ImageView'))),
    # AutoNightModeBinding (AutoNightModeFragment): in its tags' order the switch (binding 1), each
    # mode's radio, words and clickable area (2 to 14, the system theme's divider 4), the location and
    # sun times, the schedule's times, the brightness bar (15 to 20) and each mode's group (21 to 24);
    # the views found by id stand between them
    'fragment_auto_night_mode': ('ScrollView', tuple((v, {'I': 'ImageView', 'V': 'View', 'S': 'SeekBar', 'T': 'TextView',
        'W': 'androidx.appcompat.widget.SwitchCompat', 'G': 'androidx.constraintlayout.widget.Group',
        'C': 'androidx.constraintlayout.widget.ConstraintLayout'}[t])
        for v, t in (x.split(':') for x in (
            'txt_auto_night_mode:T auto_night_mode_switch:W txt_auto_night_mode_desc:T divider_first:V '
            'system_theme_radio:I system_theme_label:T divider_second:V system_theme_area:C local_time_radio:I '
            'local_time_label:T local_time_area:C schedule_radio:I schedule_label:T schedule_area:C '
            'adaptive_radio:I adaptive_label:T adaptive_area:C divider_third:V divider_fourth:V large_divider:V '
            'txt_systemtheme_title:T txt_systemtheme_description:T txt_uselocation_title:T '
            'txt_uselocation_description:T txt_uselocation_location:T location_text:T underline_location:V '
            'txt_uselocation_sunset:T sunset_text:T underline_sunset:V txt_uselocation_sunrise:T sunrise_text:T '
            'underline_sunrise:V txt_useschedule_title:T txt_useschedule_from:T ic_time_from:I '
            'schedule_from_text:T underline_from:V txt_useschedule_to:T ic_time_to:I schedule_to_text:T '
            'underline_to:V txt_brightness_threshold:T txt_brightness_threshold_description:T '
            'ic_brightness_small:I brightness_seek_bar:S ic_brightness_big:I system_theme_group:G '
            'local_time_group:G schedule_group:G adaptive_group:G').split())))}
VIEW_ID_ATTRS.update({('fragment_auto_night_mode', _v): (('android:tag', 'binding_%d' % _i),) for _i, _v in enumerate((
    'auto_night_mode_switch system_theme_radio system_theme_label divider_second system_theme_area local_time_radio '
    'local_time_label local_time_area schedule_radio schedule_label schedule_area adaptive_radio adaptive_label '
    'adaptive_area location_text sunset_text sunrise_text schedule_from_text schedule_to_text brightness_seek_bar '
    'system_theme_group local_time_group schedule_group adaptive_group').split(), 1)})
# views of a data-binding layout that hold views of their own, as its binding finds them: (layout, id)
# -> ((id, view class or ('include', layout)), ...)
NESTED_VIEWS = {('fragment_community_settings', 'authorizeUserSection'): (('community_description_edit', 'EditText'),),
    # the cropper's ratio labels (ImageCropperActivity) are placed by ConstraintSets on the constraint layout that holds them
    ('activity_image_cropper', 'layout_root'): (('txt_one_to_one', 'TextView'), ('txt_sixteen_to_nine', 'TextView')),
    ('fragment_bank_list', 'filter_layout'): (('txt_filter', 'EditText'),),
    ('fragment_bank_list', 'swipe_refresh_layout'): (('recycler_view', 'androidx.recyclerview.widget.RecyclerView'),),
    ('fragment_rule', 'refresh_layout'): (('rule_list', 'androidx.recyclerview.widget.RecyclerView'),),
    ('fragment_redeem_coin', 'linear_layout'): (
    ('partial_total_coin', ('include', 'partial_total_coin')), ('view_stub', 'ViewStub')),
    ('fragment_bank_account_list', 'swipe_container'): (('recycler_view', 'androidx.recyclerview.widget.RecyclerView'),),
    ('fragment_destination_bank_account_list', 'swipe_container'): (
    ('recycler_view', 'androidx.recyclerview.widget.RecyclerView'),),
    ('fragment_destination_bank_account_list', 'empty_state_view'): (
    ('empty_state_image', 'ImageView'), ('empty_state_message', 'TextView'), ('txt_add_bank', 'TextView'),
    ('btn_add_bank', 'Button')),
    ('fragment_bank_account_list', 'empty_state_view'): (('btn_add_bank', 'Button'),),
    ('ban_user', 'radio_group_duration'): (
    ('radio_duration_default_option', 'RadioButton'), ('radio_duration_permanent', 'RadioButton')),
    ('ban_user', 'input_layout_reason'): (('edt_reason', 'com.google.android.material.textfield.TextInputEditText'),),
    ('fragment_blocklist_form', 'til_users'): (('txt_users', 'com.elbelia.forum.feature.privatemessage.RecipientCompletionView'),),
    ('fragment_blocklist_form', 'til_community'): (('edt_community', 'EditText'),),
    ('fragment_blocklist_form', 'til_block_reason'): (('edt_block_reason', 'EditText'),),
    ('fragment_change_username', 'input_layout'): (('password_input', 'com.google.android.material.textfield.TextInputEditText'),),
    ('fragment_change_username', 'confirm_layout'): (('password_text', 'com.elbelia.forum.ui.widget.PasswordText'),),
    # the push notification settings (PushNotificationSettingsFragment): the list in its refresh view,
    # the retry control that the page finds in its empty state
    ('fragment_notification_settings', 'swipe_container'): (('recycler_view', 'androidx.recyclerview.widget.RecyclerView'),),
    ('fragment_notification_settings', 'empty_state_view'): (('empty_state_retry', 'com.elbelia.core.ui.widget.ScalableImageTextView'),),
    # the home feed's prayer row (PrayerInfoView): the dates and times show in its expandable part, which
    # collapses with it
    ('prayer_info_view', 'expandable_layout'): (('expanded_content', ('include', 'prayer_info_expanded_content')),),
    # the live chat's message rows (ChatAdapter): the quote of the message replied to, which the row
    # hands to QuotedMessageBinding.bind as its root
    **{(row, 'layout_quoted_message'): (('quoted_username', 'TextView'), ('quoted_text', 'TextView'),
                                        ('quoted_img_sticker', 'ImageView'))
       for row in ('text_own', 'text_other', 'sticker_own', 'sticker_other')}}
# list rows that take the height of their content (the wallet history's balance and transaction rows,
# which WalletAdapter stacks in one list; the moderation log's filter bar above its list; the channel
# customization's channel rows; the home feed's prayer row, its parts and its eight prayer times; the
# community list's group headers and community rows, CommunityAdapter; the coin history's summary row,
# which RedeemCoinAdapter inflates through PartialTotalCoinBinding; the keyboard tools' strip)
ROW_LAYOUTS = ('balance', 'transaction', 'moderation_log_filter_bar', 'channel_item',
               'prayer_info_item', 'prayer_info_view', 'prayer_info_expanded_content', 'prayer_time_view',
               'community_header', 'community_item', 'partial_total_coin', 'search_results',
               'camera_item')   # (the media picker's camera cells, MediaPickerAdapter's grid)
# groups that hold views of their layout where their names do not tell it (CONTAINER_WORDS): (layout,
# group) -> ids (SearchListActivity shows and hides the suggestion lists through their container; the
# bottom bar's badges sit on their tabs)
HELD_VIEWS = {('search_suggestion', 'suggestion_container'): ('recycler_search_history', 'divider', 'recycler_top_keywords'),
              # the create-thread title step's commerce groups (CreateThreadFragment.setCommerceVisible)
              ('fragment_create_thread_title', 'radio_group_jual_beli'): ('radio_buy', 'radio_sell'),
              ('fragment_create_thread_title', 'radio_group_item_condition'): ('radio_new', 'radio_used'),
              ('fragment_create_thread_title', 'checkbox_group_item_condition'): (
                  'text_item_condition', 'radio_group_item_condition', 'cb_new', 'cb_used'),
              ('fragment_create_thread_title', 'checkbox_group_transaction_method'): (
                  'text_transaction_method', 'cb_cod', 'layout_cod_description', 'cb_marketplace_links', 'txt_marketplace_links'),
              # the profile's content, which its error view replaces (ProfileFragment.showUserNotFound)
              ('fragment_profile', 'layout_content'): (
                  'profile_header', 'layout_profile', 'other_btn_follow', 'other_btn_send_pm', 'other_txt_follow',
                  'btn_last_visitors', 'btn_messages', 'swipe_refresh'),
              ('fragment_profile', 'other_btn_follow'): ('other_txt_follow',),
              ('live_chat', 'chat_list_frame'): ('chat_list', 'scroll_down_button'),
              ('fragment_giphy', 'giphy_list_frame'): ('empty_state_view', 'swipe_refresh_layout'),
              ('activity_thread_detail', 'page_column'): ('main_fragment_container', 'bottom_page_navigation',
                                                          'quick_reply_bottom_bar'),
              # the events hub's buttons, which the code places between guidelines at fractions of their
              # container's height, under the toolbar
              ('activity_centralized_event', 'container'): tuple(p + b for b in ('scan_qr', 'events', 'event_rewards')
                                                                for p in ('img_', 'txt_')),
              # the keyboard tools' row (keyboardTools), in the order of the code's button list (keyboard,
              # smiley, gif, text, thread, gallery, kgpt), and the smiley panel's fragment container
              ('search_results', 'list_container'): ('third_button', 'fifth_button', 'second_button', 'sixth_button',
                                                     'seventh_button', 'first_button', 'fourth_button'),
              ('search_results', 'frame_container'): ('smileyFragmentContainer',),
              ('quick_reply_bar', 'quick_reply'): ('btn_quote', 'fab_quick_reply', 'btn_keyboard_tools', 'txt_draft', 'img_send'),
              **{(l, 'retry'): ('retry_button',) for l in RETRY_LAYOUTS},
              # the search results' floating menu holds its sort button (SearchThreadFragment closes the menu
              # when the button is tapped and lays its overlay over the list while the menu is open)
              ('fragment_search_thread', 'fab_menu'): ('fab_sort',),
              ('partial_bottom_toolbar', 'fl_btn_bottom_explore'): ('explore_badge',),
              ('partial_bottom_toolbar', 'rl_btn_bottom_notifications'): ('notification_badge', 'pivotal_center_notification_count')}
# the reply forms' loading indicator (the group that the code hands MentionCompletionView and hides once the
# mention list closes) holds their progress bar and starts hidden: layout -> group
LOADING_VIEWS = {'fragment_create_thread_content': 'progress_bar_view', 'fragment_create_post': 'view',
                 'fragment_edit_post': 'view'}
for _l, _g in LOADING_VIEWS.items():
    HELD_VIEWS[(_l, _g)] = ('progress_bar',)
    VIEW_ID_ATTRS[(_l, _g)] = (('android:visibility', 'gone'),)
# the night mode's choices (the binding's areas, tapped to pick a mode): each area holds its radio, its label
# and its mode's details, which the mode's group (a constraint group, in the area) shows only for that mode
for _a, _details in (('system_theme', 'txt_systemtheme_title txt_systemtheme_description'),
                     ('local_time', 'txt_uselocation_title txt_uselocation_description txt_uselocation_location location_text '
                                    'underline_location txt_uselocation_sunset sunset_text underline_sunset '
                                    'txt_uselocation_sunrise sunrise_text underline_sunrise'),
                     ('schedule', 'txt_useschedule_title txt_useschedule_from ic_time_from schedule_from_text underline_from '
                                  'txt_useschedule_to ic_time_to schedule_to_text underline_to'),
                     ('adaptive', 'txt_brightness_threshold txt_brightness_threshold_description ic_brightness_small '
                                  'brightness_seek_bar ic_brightness_big')):
    HELD_VIEWS[('fragment_auto_night_mode', _a + '_area')] = (_a + '_radio', _a + '_label') + tuple(_details.split()) + (_a + '_group',)
    VIEW_ID_ATTRS[('fragment_auto_night_mode', _a + '_group')] += (
        ('app:constraint_referenced_ids', ','.join(_details.split())),)
# words that name a group after the views it holds (container_email holds txt_email)
CONTAINER_WORDS = {'fl', 'rl', 'll', 'cl', 'layout', 'container', 'wrapper', 'section'}
# children in the order the code reads them (BaselineBottomNavigation's tabs: home, explore,
# notifications, profile): layout -> ids
VIEW_ORDER = {'partial_bottom_toolbar': ('fl_btn_bottom_home', 'fl_btn_bottom_explore', 'rl_btn_bottom_notifications',
                                         'fl_bottom_profile'),
              # the login: its fields in the order the code checks them (LoginFragment's field group: username,
              # then password, whose done key logs in), then the login button and the other ways in
              'fragment_login': ('til_username_or_email', 'til_password', 'btn_login', 'txt_forgot_password',
                                 'txt_reset_password', 'btn_sign_up', 'btn_login_facebook', 'btn_login_google'),
              # the zoom dialog's picture under its buttons
              'zoom_image': ('photo_view',),
              # the search results: the empty state behind the list, the menu's overlay over it, the menu on top
              'fragment_search_thread': ('empty_state_view', 'swipe_container', 'frame_overlay', 'fab_menu'),
              # the thread page: the page column, then the overlay of the open menu, the menu over it, sheets on top
              'activity_thread_detail': ('appbar_layout', 'page_column', 'empty_state_view', 'scroll_layout',
                                         'frame_overlay', 'fab_menu', 'go_to_top', 'sheet_fragment_container'),
              # the profile header: the picture, the names, then each count over the word of its section
              'profile_header': ('img_avatar_border', 'img_profile_picture', 'txt_username', 'txt_user_title', 'reputation',
                                 'txt_email_warning_message', 'txt_total_followers', 'total_followers_section',
                                 'txt_total_following', 'total_following_section', 'txt_total_posts', 'total_posts_section')}
# the media picker (MediaPickerFragment): the preview (picture or video, one shown at a time) in a group that shares
# the room with the grid under it (a video under the picture, which the code hides for it); the grid's cells
# (GridLayoutManager, 3 columns) a picture's height each
LAYOUT_EXTRA_VIEWS['media_picker'] = (('preview_layout', 'RelativeLayout'),)
VIEW_ORDER['media_picker'] = ('directory_spinner', 'empty_view', 'preview_layout')
HELD_VIEWS[('media_picker', 'preview_layout')] = ('photo_view', 'video_player_view')
VIEW_ID_ATTRS[('media_picker', 'preview_layout')] = (('android:layout_height', '0dp'), ('android:layout_weight', '1'))
for _v in ('photo_view', 'video_player_view'):
    VIEW_ID_ATTRS[('media_picker', _v)] = (('android:layout_width', 'match_parent'), ('android:layout_height', 'match_parent'))
for _l, _v, _s in (('item_media', 'img_thumbnail', 'centerCrop'), ('camera_item', 'img_camera', 'center')):
    VIEW_ID_ATTRS[(_l, _v)] = (('android:layout_width', 'match_parent'), ('android:layout_height', '120dp'),
                               ('android:scaleType', _s))
# an image form's picture strip (CreateThreadFragment's thumbnail_list, CreateThreadThumbnailAdapter): a grid of
# 4 columns (ItemMoveCallback drags a grid's cells every way); each card holds its picture (fitted inside, as the adapter's crop type 1 puts it) under its delete button,
# which shows once the picture has loaded
VIEW_ID_ATTRS[('fragment_create_thread_title', 'thumbnail_list')] = (
    ('app:layoutManager', 'androidx.recyclerview.widget.GridLayoutManager'), ('app:spanCount', '4'))
# a video form's video section (CreateThreadFragment): the upload card (its icon over its hint, which shows while
# there is no video), which picks a video, then the video's delete over the video in its web view
HELD_VIEWS[('fragment_create_thread_title', 'layout_upload_video')] = ('upload_video', 'img_delete_video', 'video_webview')
HELD_VIEWS[('fragment_create_thread_title', 'upload_video')] = ('img_upload_video', 'text_upload_video')
VIEW_ID_ATTRS[('fragment_create_thread_title', 'video_webview')] = (('android:layout_height', '200dp'),)
VIEW_ID_ATTRS[('fragment_create_thread_title', 'img_delete_video')] = (('android:src', '@drawable/ic_delete'),)
VIEW_ID_ATTRS[('fragment_create_thread_title', 'img_upload_video')] = (('android:src', '@drawable/ic_create_thread_video'),)
VIEW_ORDER['item_image_thumbnail'] = ('img_thumbnail', 'img_delete_image')
VIEW_ID_ATTRS[('item_image_thumbnail', 'img_thumbnail')] = (('android:layout_width', 'match_parent'),
    ('android:layout_height', '80dp'), ('android:layout_margin', '2dp'), ('android:scaleType', 'fitCenter'))
VIEW_ID_ATTRS[('item_image_thumbnail', 'img_delete_image')] = (('android:src', '@drawable/ic_delete'),
    ('android:layout_gravity', 'top|end'), ('android:visibility', 'gone'))
# a main or pre-event booth's row (EventBoothAdapter listens on its item_layout) holds its icon and title
HELD_VIEWS[('item_main_event_booth', 'item_layout')] = ('img_booth_icon', 'txt_booth_title')
# the feed bar over the home tab's and a channel's threads: the hot-thread feed type selector, For You (home
# only) and the compact/card toggle (HomeFragment and ChannelActivity tap each) in one row
for _l, _bar in (('fragment_home', ('feedtype_selector', 'foryou', 'compact_selector')),
                 ('channel', ('feedtype_selector', 'compact_selector'))):
    LAYOUT_EXTRA_VIEWS[_l] = (('feed_bar', 'LinearLayout'),)
    HELD_VIEWS[(_l, 'feed_bar')] = _bar
    VIEW_ID_ATTRS[(_l, 'feed_bar')] = (('android:orientation', 'horizontal'), ('android:gravity', 'center_vertical'))
    for _v in _bar[:-1]:
        VIEW_ID_ATTRS[(_l, _v)] = (('android:layout_marginStart', '8dp'),)
# the home feed's prayer row (PrayerInfoView): its header (tapped, it expands the row) holds the time shown
# collapsed and the title shown expanded, the toggle (tapped, it collapses the row) under it, then the rest
HELD_VIEWS[('prayer_info_view', 'layout_header')] = ('text_time_collapsed', 'text_title')
VIEW_ORDER['prayer_info_view'] = ('layout_header', 'img_toggle', 'expandable_layout')
VIEW_ID_ATTRS[('prayer_info_item', 'prayer_info_view')] = (('android:layout_width', 'match_parent'),)
# images that the code acts on by a click and whose names do not say so (the quick-reply bar's send image;
# the profile's more and QR buttons): (layout, id); they get a label as image buttons do
IMAGE_CONTROLS = {('quick_reply_bar', 'img_send'), ('fragment_home', 'compact_selector'), ('channel', 'compact_selector'),
                  ('prayer_info_view', 'img_toggle'), ('profile_header', 'img_more'), ('profile_header', 'img_qr_code'),
                  *(('pagination_view', 'imb_to_%s_page' % _p) for _p in ('first', 'previous', 'next', 'last'))}
# floating buttons that the code hides and shows (a word beside one would stay when it hides): each carries its
# word as its art, one line a word (the live chat's scroll-down button; redeem coin's, which opens the date filter,
# RedeemCoinActivity's request 1): (layout, id) -> word
FAB_WORDS = {('live_chat', 'scroll_down_button'): 'Scroll down', ('activity_redeem_coin', 'fab'): 'Date filter'}
# image buttons with no art that carry their word as it, a plain button each (the login's sign-in buttons):
# (layout, id) -> word
WORD_BUTTONS = {('fragment_login', 'btn_login_facebook'): 'Facebook', ('fragment_login', 'btn_login_google'): 'Google'}
# plain fields that the code reads as a password (LoginFragment's, SignUpFragment's): they take the password input
# type, as every PasswordText does (its eye puts PasswordTransformationMethod back when lifted)
PASSWORD_FIELDS = {('fragment_login', 'et_password'), ('fragment_sign_up', 'edt_password')}
# art that the code sets on a control with no word (the image form strip's add item): drawable -> word, as its art
DRAWN_WORDS = {'ic_add': 'Add'}
# the channel customization's row (ChannelListAdapter) in one line: the drag handle, the icon, the name, then the
# lock and the hide and show images, whose word is their art (the adapter tints it and hides them)
LAYOUT_ORIENTATION['channel_item'] = 'horizontal'
VIEW_ORDER['channel_item'] = ('img_handle', 'img_channel', 'txt_channel_name', 'img_lock', 'img_minus', 'img_add')
WORD_BUTTONS.update({('channel_item', 'img_handle'): 'Drag', ('channel_item', 'img_minus'): 'Hide',
                     ('channel_item', 'img_add'): 'Show'})
VIEW_ID_ATTRS.update({('channel_item', _v): (('android:layout_width', '56dp'), ('android:layout_height', '48dp'))
                      for _v in ('img_handle', 'img_minus', 'img_add')})
VIEW_ID_ATTRS[('channel_item', 'txt_channel_name')] = (('android:layout_width', '0dp'), ('android:layout_weight', '1'),
                                                       ('android:layout_gravity', 'center_vertical'))
# (redeem coin's floats over its pages, as the live chat's over its messages)
LAYOUT_EXTRA_VIEWS['activity_redeem_coin'] = (('view_pager_frame', 'FrameLayout'),)
HELD_VIEWS[('activity_redeem_coin', 'view_pager_frame')] = ('view_pager', 'fab')
# a collect-coin row (ItemCollectCoinBinding): the thread (its container holds title, community, date and views
# left), then its coin button
VIEW_ORDER['item_collect_coin'] = ('thread_container', 'coin_button')
# the phone number forms (AddPhoneNumberActivity, ChangePhoneNumberActivity): the number (and the change's
# password) over Send code, then the code step, shown once the code is sent: the code over Submit
VIEW_ORDER['content_phone_number_form'] = ('til_phone_number', 'til_password', 'btn_send_code', 'layout_verification_code')
HELD_VIEWS[('content_phone_number_form', 'layout_verification_code')] = ('til_verification_code', 'btn_submit')
# the e-mail page (FragmentEmailBinding, EmailFragment): its refresh view holds one column, the status picture, the
# greeting, the status, the address under its label, the register area (the count of resends left, which the
# verified state hides) and the two buttons; the empty state lies over it
HELD_VIEWS[('fragment_email', 'swipe_container')] = ('img_email', 'txt_greetings', 'txt_email_status', 'txt_label_email',
                                                     'txt_email', 'centralize_email_content', 'btn_primary_action',
                                                     'btn_secondary_action')
HELD_VIEWS[('fragment_email', 'centralize_email_content')] = ('txt_warning',)
# the 5x7 letters of that art, each row a hex number of 5 bits
LETTERS = dict(zip('ABCDEFGHIJKLMNOPQRSTUVWXYZ', (
    '0E1111111F1111', '1E11111E11111E', '0E11101010110E', '1C12111111121C', '1F10101E10101F', '1F10101E101010',
    '0E11101711110F', '1111111F111111', '0E04040404040E', '0702020202120C', '11121418141211', '1010101010101F',
    '111B1515111111', '11111915131111', '0E11111111110E', '1E11111E101010', '0E11111115120D', '1E11111E141211',
    '0F10100E01011E', '1F040404040404', '1111111111110E', '11111111110A04', '1111111515150A',
    '11110A040A1111', '1111110A040404', '1F01020408101F')))


# views that the code places at the end of their row: (layout, id) (ProfileFragment.constrainUsernameTo ends
# the username and the user title at the more button or the QR code)
END_VIEWS = {('profile_header', 'img_more'), ('profile_header', 'img_qr_code')}
# a row's word whose id another screen's code gives a text (EmailFragment's address in its own txt_email);
# in this layout nothing sets it, so it shows its id's words as the rows beside it do
TEXTED_ELSEWHERE = {('fragment_account_settings', 'txt_email')}
# lists that the code gives a fixed size (RecyclerView.setHasFixedSize(true)): rows inserted later
# lay out inside the list's bounds without a new measure, so it fills the rest of its screen rather
# than wrapping the rows it had when first measured (the channel customization's list); and the zoom
# dialog's picture, which ImageZoomDialogFragment.computeFitScale fits into the view's own size
FIXED_SIZE_LISTS = {('fragment_customize_cateogry', 'recycler_view'), ('zoom_image', 'photo_view')}
# strings that the code hands to SimpleDateFormat as a whole pattern (DateUtils.formatRelativeDay, with
# the time as argument; general_format_date, the date format of FullProfileFragment's join date and
# RewardDetailDialog's received date): their words are quoted pattern text
DATE_PATTERN_STRINGS = ('token_today', 'token_yesterday', 'general_format_date')
# style attributes that the code applies as a theme (MenuPopup: new ContextThemeWrapper(context, the
# attribute's style)): a theme overlay, not a text appearance (whose ?textColorHighlight loops as a theme)
ATTR_THEMES = ('popupMenuGravityStyle',)
# strings that the code formats after passing them on (BanUserFragment and DurationViewModel take the ban
# duration formats from a map by unit, fill in the amount and read the unit word back from "<amount> <word>"):
# name -> text
FORMAT_TEXTS = {'ban_duration_days_format': '%1$s days', 'ban_duration_month_format': '%1$s months',
                'ban_duration_year_format': '%1$s years',
                # a thread row's starter line (ThreadItemViewHolder.bindUsernameAndCategory: the name, then
                # the relative time of the first post)
                **{'general_thread_username_and_category%s_format' % _n: '%1$s · %2$s' for _n in ('', '_new')}}
# the forms' field errors (the field's name, then the lengths the code passes)
FORMAT_TEXTS.update({'general_error_format_emptyfield': '%1$s is empty',
                     'general_error_format_minmaxlengthfield': '%1$s takes %2$s to %3$s characters',
                     'general_error_format_morepasswordrequired': 'The password takes at least %1$s characters',
                     'general_error_format_moreusernamerequired': 'The username takes at least %1$s characters'})
KEPT_STRINGS = ('app_name', 'google_app_id', 'google_api_key', 'project_id', 'gcm_defaultSenderId',
                'com.google.firebase.crashlytics.mapping_file_id')
# thread rows (ThreadItemViewHolder's): the card rows that GenericThreadCard inflates (the explore and search
# lists out of compact mode) hold the views that the holder finds, as the compact ones do; a row reads title,
# starter and time, community, text, media, then one line of its counts and controls (thread_statistics), each
# control with its word on it, as large as it, so that it hides with it (bindStatusViews hides a commerce
# thread's votes and counts, any other's wishlist): the votes as bindVotes names them, share, wishlist and the
# more button (found as a View, an image as ThreadSliderBinding types it)
HOLDER_LAYOUTS['ThreadItemViewHolder'] = ('item_generic_thread_compact', 'item_generic_thread_card')
_STATS = ('txt_view_count', 'txt_comment_count', 'ic_positive_reputation', 'txt_total_reputations', 'ic_negative_reputation',
          'btn_share', 'btn_wishlist', 'img_more')


def _one_line(lay, ids):
    """ids in one line of their ConstraintLayout, each control as large as 64x48dp with its word on it (so that
    it hides with it), each count (txt_) as wide as its text"""
    for _i, _v in enumerate(ids):
        _control = not _v.startswith('txt_')
        VIEW_ID_ATTRS[(lay, _v)] = (
            ('android:layout_width', '64dp' if _control else 'wrap_content'), ('android:layout_height', '48dp'),
            ('app:layout_constraintStart_to' + ('EndOf' if _i else 'StartOf'), '@+id/' + ids[_i - 1] if _i else 'parent'),
            ('app:layout_constraintTop_toTopOf', 'parent'),
            *(() if _control else (('android:gravity', 'center'), ('android:paddingHorizontal', '8dp'))))
        if _control:
            VIEW_ID_ATTRS[(lay, _v + '_label')] = (
                ('android:layout_width', '0dp'), ('android:layout_height', '0dp'), ('android:gravity', 'center'),
                ('android:textSize', '12sp'), *(('app:layout_constraint' + _s, '@id/' + _v) for _s in
                                                ('Start_toStartOf', 'End_toEndOf', 'Top_toTopOf', 'Bottom_toBottomOf')),
                *((('android:text', {'ic_positive_reputation': 'Upvote', 'ic_negative_reputation': 'Downvote'}[_v]),)
                  if _v.startswith('ic_') else ()))


for _l in HOLDER_LAYOUTS['ThreadItemViewHolder']:
    LAYOUT_EXTRA_VIEWS[_l] = (('img_more', 'ImageView'), ('thread_statistics', 'androidx.constraintlayout.widget.ConstraintLayout'))
    HELD_VIEWS[(_l, 'thread_statistics')] = _STATS
    _one_line(_l, _STATS)
    VIEW_ID_ATTRS[(_l, 'slider_counter')] = (('android:text', ''),)   # (SliderCounter.setCounter writes "1/3")
    IMAGE_CONTROLS.update((_l, _v) for _v in ('img_more', 'ic_positive_reputation', 'ic_negative_reputation'))
    VIEW_ORDER[_l] = ('txt_title', 'txt_threadstarter_displayname', 'img_community', 'txt_community_name', 'txt_join',
                      'txt_body', 'img_cover', 'img_play_video', 'txt_sensitive_content', 'slider_view', 'slider_counter',
                      'txt_commerce_price', 'txt_commerce_item_condition', 'thread_statistics')
# (the row's tap target, content_background, which HotTopicAdapter and ThreadListAdapter click, holds its title)
for _l in HOLDER_LAYOUTS['ThreadItemViewHolder']:
    LAYOUT_EXTRA_VIEWS[_l] += (('content_background', 'LinearLayout'),)
    HELD_VIEWS[(_l, 'content_background')] = ('txt_title',)
    VIEW_ORDER[_l] = ('content_background',) + VIEW_ORDER[_l]
# the empty state (both EmptyStateView classes inflate it into themselves): its views one under another; the
# title and the button that the code shows (setTitle, setCtaTitle) and the action button that nothing fills
# start gone, and the message that only one class fills shows no word
LAYOUT_ROOTS['empty_state_view'] = 'LinearLayout'
for _v in ('button_cta', 'text_title', 'btn_action'):
    VIEW_ID_ATTRS[('empty_state_view', _v)] = (('android:visibility', 'gone'),)
VIEW_ID_ATTRS[('empty_state_view', 'text_message')] = (('android:text', ''),)
# the community list's empty state lies behind the list, under the filter (ThreadListViewBinder shows it through
# the list), and says what a search with no hits says (search_emptymessage, as the code's searches do)
RELATIVE_RULES['fragment_category_list'] = {'empty_state_view': 'layout_below="@+id/filter_layout"',
                                            'srl_refresh': 'layout_below="@id/filter_layout"'}
VIEW_ID_ATTRS[('fragment_category_list', 'empty_state_view')] = (('app:text', '@string/search_emptymessage'),)
# a hot topic's card (HotTopicsCollectionAdapter): its thumbnail at a card's size
VIEW_ID_ATTRS[('hot_topic_item', 'img_topic_thumbnail')] = (
    ('android:layout_width', 'match_parent'), ('android:layout_height', '160dp'), ('android:scaleType', 'centerCrop'),
    ('android:layout_margin', '8dp'))
# a thread row's cover (ThreadItemViewHolder.bindCoverImage, a video thread's picture), as wide as the row at a card's height
for _l in HOLDER_LAYOUTS['ThreadItemViewHolder']:
    VIEW_ID_ATTRS[(_l, 'img_cover')] = (('android:layout_width', 'match_parent'), ('android:layout_height', '160dp'),
                                        ('android:scaleType', 'centerCrop'))
# roots drawn on the theme's plain background (the drawer, which lies over the screen)
ROOT_BACKGROUNDS = {'fragment_drawer': '?android:attr/colorBackground'}
# the drawer's environment selection (EnvironmentSelectionActivity, a developer switch that ends the process in a
# release build): nothing shows it
VIEW_ID_ATTRS[('fragment_drawer', 'txt_environment_selection')] = (('android:visibility', 'gone'),)
# the thread list's rows (ThreadListAdapter.ThreadHolder): its vote and share images are tapped
IMAGE_CONTROLS.update(('item_threadlist_thread', _v) for _v in ('img_upvote', 'img_downvote', 'img_share'))
# (a thread row, as the search's: the index before the title, the starter, then one line of the votes, the reply,
# share and subscribe controls)
_THREAD_ROW = ('img_upvote', 'txt_vote', 'img_downvote', 'txt_comment', 'img_share', 'txt_subscribe')
LAYOUT_EXTRA_VIEWS['item_threadlist_thread'] = (('layout_title', 'LinearLayout'),
                                                ('thread_statistics', 'androidx.constraintlayout.widget.ConstraintLayout'))
HELD_VIEWS[('item_threadlist_thread', 'layout_title')] = ('txt_index', 'txt_title')
HELD_VIEWS[('item_threadlist_thread', 'thread_statistics')] = _THREAD_ROW
_one_line('item_threadlist_thread', _THREAD_ROW)
VIEW_ID_ATTRS[('item_threadlist_thread', 'layout_title')] = (('android:orientation', 'horizontal'),)
VIEW_ID_ATTRS[('item_threadlist_thread', 'txt_index')] = (('android:paddingEnd', '8dp'),)
VIEW_ID_ATTRS[('item_threadlist_thread', 'txt_title')] = (('android:layout_width', '0dp'), ('android:layout_weight', '1'))
VIEW_ORDER['item_threadlist_thread'] = ('layout_title', 'txt_starter', 'thread_statistics')
# (nothing fills the body text of ThreadItemViewHolder's rows: it takes no line)
for _l in HOLDER_LAYOUTS['ThreadItemViewHolder']:
    VIEW_ID_ATTRS[(_l, 'txt_body')] = (('android:visibility', 'gone'),)
# the thread list's headers (ThreadListAdapter; the community list's group headers share community_header): the
# name or title with its action at the end of one line; the sorts (the one in force shown selected) and the
# filters each in one line of choices, the popular tags under them
for _l, _rows in (('community_header', {'layout_header': ('txt_header', 'txt_action')}),
                  ('item_threadlist_section', {'layout_title': ('txt_header', 'txt_action'),
                                               'layout_sort': ('txt_sort_newest', 'txt_sort_last_post',
                                                               'txt_sort_most_viewed', 'txt_sort_most_replied'),
                                               'layout_filter': ('txt_filter_hot', 'txt_filter_new', 'txt_filter_pinned',
                                                                 'txt_filter_poll')})):
    LAYOUT_EXTRA_VIEWS[_l] = tuple((_g, 'LinearLayout') for _g in _rows)
    for _g, _ids in _rows.items():
        HELD_VIEWS[(_l, _g)] = _ids
        VIEW_ID_ATTRS[(_l, _g)] = (('android:orientation', 'horizontal'),)
        for _v in _ids:
            VIEW_ID_ATTRS[(_l, _v)] = (('android:padding', '8dp'),
                                       *((('android:layout_width', '0dp'), ('android:layout_weight', '1')) if _v != 'txt_action' else ()),
                                       *((('android:gravity', 'center'),) if _g in ('layout_sort', 'layout_filter') else ()))
    VIEW_ID_ATTRS[(_l, 'txt_header')] += (('android:textSize', '18sp'),)
VIEW_ID_ATTRS[('community_header', 'divider')] = (('android:layout_width', 'match_parent'), ('android:layout_height', '1dp'),
                                                 ('android:background', '?android:attr/listDivider'))
# (the join control shows once the community has loaded)
VIEW_ID_ATTRS[('community_header', 'txt_action')] += (('android:visibility', 'gone'),)
VIEW_ORDER['community_header'] = ('divider', 'layout_header')
VIEW_ORDER['item_threadlist_section'] = ('layout_title', 'layout_sort', 'layout_filter', 'layout_tags')
VIEW_ID_ATTRS[('item_threadlist_section', 'layout_tags')] = (('android:paddingHorizontal', '8dp'), ('app:chipSpacingHorizontal', '16dp'))
# the tag field in its input layout (partial_input_tags, the root's field, which text_inputs does not pair): padded
# as a completion field in a text input layout is, so its tokens lie under the floating label; its tokens
# (tag_view) stand apart
VIEW_ID_ATTRS[('partial_input_tags', 'txt_tags')] = (('android:paddingStart', '16dp'), ('android:paddingEnd', '16dp'),
                                                      ('android:paddingTop', '24dp'), ('android:paddingBottom', '10dp'))
VIEW_ID_ATTRS[('tag_view', 'tag_text')] = (('android:paddingEnd', '12dp'),)
# views whose code shows a state by isSelected (ThreadListAdapter.bindSort: the sort in force): (layout, id) ->
# a selector drawable, the selected state in a darker shade
STATE_BACKGROUNDS = {('item_threadlist_section', _v): 'threadlist_sort_state' for _v in
                     ('txt_sort_newest', 'txt_sort_last_post', 'txt_sort_most_viewed', 'txt_sort_most_replied')}
# the relative day before a time (DateUtils.formatRelativeDay): a SimpleDateFormat pattern, the day quoted
FORMAT_TEXTS.update(token_today="\\'Today\\' %1$s", token_yesterday="\\'Yesterday\\' %1$s")
# the terms dialog's text holds the two titles that it marks as links, terms first
# (TermOfServiceDialogKt.buildAnnotatedContent splits it at them)
FORMAT_TEXTS['termofservice_content'] = 'Please read and agree to the Term and conditions and the Privacy policy.'
# subclass -> parent among common view types, to pick the more specific of two casts
PARENT = {
    'EditText': 'TextView', 'Button': 'TextView', 'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton',
    'Switch': 'CompoundButton', 'ToggleButton': 'CompoundButton', 'CompoundButton': 'Button',
    'CheckedTextView': 'TextView', 'AutoCompleteTextView': 'EditText', 'ImageButton': 'ImageView',
    'SeekBar': 'AbsSeekBar', 'RatingBar': 'AbsSeekBar', 'AbsSeekBar': 'ProgressBar',
    'LinearLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup', 'RelativeLayout': 'ViewGroup',
    'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'RadioGroup': 'LinearLayout',
    'TextView': 'View', 'ImageView': 'View', 'ProgressBar': 'View', 'ViewGroup': 'View',
}

# ------------------------------------------------------------------------------------ sources

def strip_comments(s, kotlin):
    """Blank comments and string/char literal contents (same length, newlines kept)."""
    out = list(s)
    i, n = 0, len(s)

    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            j = n if j < 0 else j
            blank(i, j)
            i = j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            depth, j = 1, i + 2
            while j < n and depth:
                if kotlin and s.startswith('/*', j):
                    depth += 1
                    j += 2
                elif s.startswith('*/', j):
                    depth -= 1
                    j += 2
                else:
                    j += 1
            blank(i, j)
            i = j
        elif kotlin and s.startswith('"""', i):
            j = s.find('"""', i + 3)
            j = n if j < 0 else j + 3
            blank(i + 3, j - 3)
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            start = j
            while j < n and s[j] != c and s[j] != '\n':
                if kotlin and c == '"' and s.startswith('${', j):
                    # a Kotlin string template's expression is code (R.string.x in "${getString(...)}")
                    blank(start, j)
                    depth, j = 1, j + 2
                    while j < n and depth and s[j] != '\n':
                        depth += {'{': 1, '}': -1}.get(s[j], 0)
                        j += 1
                    start = j
                    continue
                j += 2 if s[j] == '\\' else 1
            blank(start, min(j, n))
            i = j + 1
        else:
            i += 1
    return ''.join(out)


class Src:
    def __init__(self, path):
        self.path = path
        self.kotlin = path.endswith('.kt')
        with open(path, encoding='utf-8', errors='replace') as f:
            self.raw = f.read()
        self.text = strip_comments(self.raw, self.kotlin)
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', self.text, re.M):
            fq = m.group(1)
            self.imports[m.group(2) or fq.rsplit('.', 1)[-1]] = fq
        self.name = os.path.basename(path).split('.')[0]


REF = re.compile(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.(\w+)\.(\w+)')


def load_sources():
    files = []
    for d in SRC_DIRS:
        for dp, _, fns in os.walk(d):
            for fn in fns:
                if fn.endswith('.java') or fn.endswith('.kt'):
                    files.append(Src(os.path.join(dp, fn)))
    files.sort(key=lambda s: s.path)
    return files


def class_index(files):
    idx = {}
    for s in files:
        fq = (s.package + '.' if s.package else '') + s.name
        idx.setdefault(fq, s)
    return idx


def library_names():
    names = defaultdict(set)
    if not os.path.isdir(AAR_DIR):
        sys.exit('gen_res: target/aar is missing; run `mvn -B -q initialize` first')
    for fn in sorted(os.listdir(AAR_DIR)):
        if not fn.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(AAR_DIR, fn)) as z:
            if 'R.txt' not in z.namelist():
                continue
            for line in z.read('R.txt').decode('utf-8', 'replace').splitlines():
                p = line.split()
                if len(p) >= 3:
                    names[p[1]].add(p[2])
    return names

# ------------------------------------------------------------------------------- call parsing

def enclosing_call(t, pos):
    """(name, open_paren_index) of the call whose argument list holds pos, or (None, -1)."""
    depth = 0
    i = pos - 1
    while i >= 0:
        c = t[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None, -1
                j = i - 1
                while j >= 0 and t[j] in ' \t\n':
                    j -= 1
                if j >= 0 and t[j] == '>':  # Kotlin generic call foo<T>(
                    k = t.rfind('<', 0, j)
                    j = k - 1 if k > 0 else j
                e = j + 1
                while j >= 0 and (t[j].isalnum() or t[j] == '_'):
                    j -= 1
                return t[j + 1:e], i
            depth -= 1
        elif c == ';':
            return None, -1
        i -= 1
    return None, -1


def call_args(t, open_i):
    """Top-level argument texts of the call whose '(' is at open_i, and the index after ')'."""
    args, depth, start, i = [], 0, open_i + 1, open_i + 1
    while i < len(t):
        c = t[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                a = t[start:i].strip()
                if a:
                    args.append(a)
                return args, i + 1
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(t[start:i].strip())
            start = i + 1
        elif c == '<' and depth == 0:
            pass
        i += 1
    return args, i


STRING_CALLS = {'getstring', 'stringresource', 'content', 'getstr', 'string', 'str', 'gettext',
                'getquantitystring', 'pluralstringresource'}


def split_top(txt):
    out, depth, start = [], 0, 0
    for i, c in enumerate(txt):
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
        elif c == ',' and depth == 0:
            out.append(txt[start:i])
            start = i + 1
    out.append(txt[start:])
    return out


def format_count(t, pos, ref_text, plural):
    """Number of format arguments given where R.string/R.plurals ref sits; None if unformatted.
    For plurals returns (count, first_is_quantity)."""
    name, op = enclosing_call(t, pos)
    if name is None:
        return None
    args, end = call_args(t, op)
    try:
        k = [a.replace(' ', '').replace('\n', '') for a in args].index(ref_text)
    except ValueError:
        return None
    rest = args[k + 1:]
    # Compose code decompiled to Java: stringResource(id, [Object[] args,] composer, changed)
    ci = next((j for j, a in enumerate(rest) if re.search(r'(omposer|startRestartGroup)\w*\b', a)), None)
    if ci is None and name.lower() in ('stringresource', 'pluralstringresource') and len(rest) >= 2 and rest[-1].isdigit():
        ci = len(rest) - 2
    if ci is not None:
        before = rest[:ci]
        if plural:
            before = before[1:] if before else before
        if not before:
            return None
        m = re.match(r'new\s+Object\s*\[\s*\]\s*\{(.*)\}$', before[-1], re.S)
        if not m:
            return None
        n = len([a for a in split_top(m.group(1)) if a.strip()])
        if plural:
            return (n, False) if n else None
        return n or None
    if plural:
        if len(rest) >= 2:
            return len(rest) - 1, rest[1].replace(' ', '') == rest[0].replace(' ', '')
        return None
    low = name.lower()
    stringish = low in STRING_CALLS or low.endswith('getstring')
    if rest and stringish:
        if any(a.startswith('*') for a in rest):
            return 4
        return len(rest)
    if not rest and stringish:
        # getString(R.string.x).format(a, b)  /  String.format([locale,] getString(R.string.x), a)
        m = re.match(r'\s*\.\s*format\s*\(', t[end:])
        if m:
            fargs, _ = call_args(t, end + m.end() - 1)
            return len(fargs) or None
        outer, oop = enclosing_call(t, op)
        if outer == 'format':
            oargs, _ = call_args(t, oop)
            call_txt = re.sub(r'\s', '', t[t.rfind(name, 0, op):end])
            for j, a in enumerate(oargs):
                if re.sub(r'\s', '', a).endswith(call_txt):
                    return (len(oargs) - j - 1) or None
    return None

# ------------------------------------------------------------------------------------- naming

PREFIX_DROP = {'label', 'lbl', 'txt', 'text', 'str', 'string'}
# (a title's or a menu entry's name: burgermenu_settings, mainactivity_home_title, profile_menu_title_about)
TITLE_PLACE_WORDS = {'title', 'button', 'general', 'setting', 'settings', 'burgermenu', 'mainactivity', 'format'}
# (a string's role, not what it says: label_ok, button_join, general_label_all; user_error_title, search_hint)
ROLE_FIRST = PREFIX_DROP | {'button', 'title', 'general'}
ROLE_LAST = {'title', 'label', 'text', 'hint', 'placeholder', 'menu', 'general', 'format'}
GROUP_WORDS = {'types', 'source', 'filter', 'title', 'button'}


def words(name):
    name = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    return [w for w in re.split(r'[_\W]+', name) if w]


def readable(name, drop_prefix=True):
    w = words(name)
    if drop_prefix and len(w) > 1 and w[0].lower() in PREFIX_DROP:
        w = w[1:]
    s = ' '.join(x.lower() for x in w)
    return s[:1].upper() + s[1:] if s else name


ABBREVIATIONS = {'txt', 'tv', 'lbl', 'btn', 'bt', 'cb', 'rb', 'et', 'edt', 'til', 'iv', 'ib', 'imb', 'img', 'fl', 'rl', 'll', 'cl', 'sw',
                 'fab', 'textswitch', 'edittext'}
TYPE_WORDS = {'text', 'label', 'button', 'checkbox', 'check', 'radio', 'switch', 'image', 'layout', 'container', 'view', 'input'}


# the log-likelihood of each word of the code's camelCase names, by how often they use it (Gen fills it)
VOCAB = {}


def load_vocab(files):
    count = defaultdict(int)
    for f in files:
        for m in re.finditer(r'\b[a-zA-Z]\w*[a-z][A-Z]\w*', f.text):
            for x in re.findall(r'[A-Z]?[a-z]{2,}', m.group(0)):
                count[x.lower()] += 1
    # (a two-letter word only where the code uses it often: my, id, qr, in; not the pieces of a longer word)
    count = {x: c for x, c in count.items() if c > 1 and (len(x) > 2 or c >= 20)}
    total = sum(count.values())
    VOCAB.update((x, math.log(c / total)) for x, c in count.items())


def split_word(word):
    """A run-together word as the likeliest run of VOCAB's words that spells it (createddate: created date)."""
    best = {0: (0.0, [])}   # likeliest words that spell word[:i]
    for i in range(1, len(word) + 1):
        for j in range(i):
            if j in best and word[j:i] in VOCAB and (i not in best or best[j][0] + VOCAB[word[j:i]] > best[i][0]):
                best[i] = (best[j][0] + VOCAB[word[j:i]], best[j][1] + [word[j:i]])
    return best[len(word)][1] if len(word) in best else [word]


def id_words(vid):
    """The word a view's id gives it: its words without the view-type ones (txt_logout: Logout)."""
    w = [x.lower() for x in words(vid)]
    # (words before a later view-type word name the view's owner: other_btn_send_pm, the other member's)
    w = next((w[i:] for i in range(1, len(w) - 1) if w[i] in ABBREVIATIONS and w[i - 1] not in ABBREVIATIONS), w)
    w = [x for x in w if x not in ABBREVIATIONS] or w
    while len(w) > 1 and (w[0] in TYPE_WORDS or w[0] == 'bottom'):   # (the bottom bar's tabs: btn_bottom_home)
        w = w[1:]
    s = ' '.join(x.upper() if x in ('pm', 'qr') else x for y in w for x in split_word(y))
    return s[:1].upper() + s[1:]


def word_vector(word):
    """A vector drawable that spells word in 5x7 block letters, one line a word."""
    lines = word.upper().split()
    cols, rows = 6 * max(len(x) for x in lines) - 1, 8 * len(lines) - 1
    path = []
    for li, line in enumerate(lines):
        x0 = (cols - (6 * len(line) - 1)) // 2
        for ci, ch in enumerate(line):
            code = LETTERS.get(ch, '00000000000000')
            for r in range(7):
                bits = int(code[2 * r:2 * r + 2], 16)
                path += ['M%d,%dh1v1h-1z' % (x0 + 6 * ci + c, 8 * li + r) for c in range(5) if bits & (16 >> c)]
    return ('<vector %s\n    android:width="%ddp" android:height="%ddp"\n    android:viewportWidth="%d" '
            'android:viewportHeight="%d">\n    <path android:fillColor="#FF000000" android:pathData="%s"/>\n</vector>\n'
            % (ANDROID_NS, 40, round(40 * rows / cols), cols, rows, ''.join(path)))


def camel(snake):
    parts = snake.split('_')
    return parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])


def snake(camel_name):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', camel_name).lower()


def xml_text(s):
    s = escape(s)
    s = s.replace("'", "\\'").replace('"', '\\"').replace('@', '\\@').replace('?', '\\?')
    return s


def hue_of(name, salt=''):
    return int(hashlib.md5((salt + name).encode()).hexdigest()[:8], 16) / 0xffffffff


def hexcolor(h, l, s, a=0xff):
    r, g, b = colorsys.hls_to_rgb(h, l, s)
    return '#%02X%02X%02X%02X' % (a, round(r * 255), round(g * 255), round(b * 255))


NAMED = {'white': '#FFFFFFFF', 'black': '#FF000000', 'transparent': '#00000000', 'red': '#FFD32F2F',
         'green': '#FF388E3C', 'blue': '#FF1976D2', 'yellow': '#FFFBC02D', 'orange': '#FFF57C00',
         'grey': '#FF9E9E9E', 'gray': '#FF9E9E9E', 'purple': '#FF7B1FA2', 'pink': '#FFC2185B'}


def color_for(name):
    low = name.lower()
    w = [x.lower() for x in words(name)]
    for k, v in NAMED.items():
        if k in w:
            return v
    h = hue_of(name)
    if 'text' in low or 'font' in low or 'title' in low or 'label' in low:
        return hexcolor(h, 0.22, 0.55)            # text: dark, readable on light
    if 'background' in low or low.startswith('bg') or '_bg' in low or 'surface' in low or 'window' in low:
        return hexcolor(h, 0.94, 0.45)            # backgrounds: light
    if 'divider' in low or 'line' in low or 'border' in low or 'stroke' in low:
        return hexcolor(h, 0.80, 0.15)
    return hexcolor(h, 0.48, 0.62)


def night_color(name):
    """The night theme's value of a colour that color_for made a text (dark) or background (light) colour: light
    text, dark background; None for any other."""
    h = hue_of(name)
    return {hexcolor(h, 0.22, 0.55): hexcolor(h, 0.85, 0.55), hexcolor(h, 0.94, 0.45): hexcolor(h, 0.12, 0.45)}.get(color_for(name))


def dimen_for(name):
    low = name.lower()
    if re.search(r'text_?size|textsize|font_?size|_sp$', low):
        return '%dsp' % (20 if 'title' in low or 'large' in low or 'big' in low else
                         12 if 'small' in low or 'caption' in low else 14)
    if any(k in low for k in ('line', 'divider', 'stroke', 'border')):
        return '8dp' if 'large' in low else '1dp'
    if 'elevation' in low:
        return '4dp'
    if 'radius' in low or 'corner' in low:
        return '8dp'
    if 'avatar' in low or 'image' in low or 'thumb' in low or 'cover' in low:
        return '48dp'
    if 'icon' in low:
        return '24dp'
    if 'height' in low or 'width' in low or 'size' in low:
        return '48dp'
    if 'small' in low or 'tiny' in low:
        return '4dp'
    if 'large' in low or 'big' in low:
        return '24dp'
    return '16dp' if 'margin' in low or 'padding' in low else '8dp'


def integer_for(name):
    low = name.lower()
    if 'duration' in low or 'anim' in low or 'delay' in low:
        return 300
    if 'column' in low or 'span' in low:
        return 1 if 'default' in low else 2   # (a phone's default: one column, the rows as wide as the screen)
    if 'min_length' in low or 'min' in words(low):
        return 6
    if 'nik' in words(low):
        return 16  # an Indonesian identity number (NIK, the KTP card's number) has 16 digits
    if 'char' in low or 'length' in low:
        return 160
    if 'max' in low or 'limit' in low:
        return 9
    return 1

# --------------------------------------------------------------------------------- resources

class Gen:
    def __init__(self):
        self.files = load_sources()
        load_vocab(self.files)
        self.classes = class_index(self.files)
        self.lib = library_names()
        self.refs = defaultdict(lambda: defaultdict(list))   # type -> name -> [(src, pos)]
        for s in self.files:
            for m in REF.finditer(s.text):
                self.refs[m.group(1)][m.group(2)].append((s, m.start()))
        self.out = {}   # relative path -> text
        self.colors = OrderedDict()
        self.layout_views = {}   # layout -> dict
        self.given_ids = set()
        self._toggled = None

    def own(self, typ):
        """Referenced names of type typ that no library gives."""
        return sorted(n for n in self.refs.get(typ, {}) if n not in self.lib.get(typ, set()))

    # ------------------------------------------------------------------ values
    def strings(self):
        ex = os.path.join(RES, 'values/strings.xml')
        # kept as written: the app's name and the Firebase project values that FirebaseApp.initializeApp and
        # Crashlytics read from resources (the google-services build plugin's output; a local project, no real one)
        keep = OrderedDict()
        if os.path.exists(ex):
            for m in re.finditer(r'<string name="([\w.]+)"[^>]*>(.*?)</string>', open(ex).read(), re.S):
                if m.group(1) in KEPT_STRINGS:
                    keep[m.group(1)] = m.group(2)
        lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
        for k, v in keep.items():
            lines.append('    <string name="%s">%s</string>' % (k, v))
        for n in self.own('string'):
            if n in keep:
                continue
            counts = []
            for s, pos in self.refs['string'][n]:
                c = format_count(s.text, pos, 'R.string.' + n if not s.text.startswith('com.', pos) else
                                 'com.elbelia.android.R.string.' + n, False)
                if c:
                    counts.append(c)
            # (a menu entry, a section or a field named <where>_<role>_<what> reads as its what: profile_menu_title_about,
            # postthread_placeholder_community)
            place = re.search(r'_(?:menu_title|section_title|placeholder|fieldname|feed_type)_(\w+)$', n)
            text = xml_text(self.title_words(place.group(1)) if place else self.title_words(n, n in self.titles()))
            if n in DATE_PATTERN_STRINGS:
                text = "\\'%s\\'" % text
            if n in FORMAT_TEXTS:
                lines.append('    <string name="%s" formatted="true">%s</string>' % (n, FORMAT_TEXTS[n]))
                continue
            if counts:
                k = min(counts)
                text += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(k))
                lines.append('    <string name="%s" formatted="true">%s</string>' % (n, text))
            else:
                lines.append('    <string name="%s">%s</string>' % (n, text))
        lines.append('</resources>')
        self.out['values/strings.xml'] = '\n'.join(lines) + '\n'

    def titles(self):
        """The strings that the code sets as a title (setTitle, setToolbarTitle, title = , title.setText)."""
        if getattr(self, '_titles', None) is None:
            put = re.compile(r'(?:setTitle|setToolbarTitle|\btitle\s*\.\s*setText|\.title\s*=)\s*\(?\s*'
                             r'(?:(?:\w+\.)?getString\s*\(\s*)?(?:com\.elbelia\.android\.)?R\.string\.(\w+)')
            self._titles = {m.group(1) for f in self.files for m in put.finditer(f.text)}
        return self._titles

    def title_words(self, n, title=True):
        """A string's words: its name's, less the words that say its role or where it stands (a first label_ or
        button_, a last _title or _hint), each run-together word split into the words of the code's camelCase names,
        the likeliest split by how often the code uses each word (fullprofile_title: Full profile; createthreadmenu:
        Create thread; button_seeall: See all; sort_types_mostviews: Most views)."""
        def bare(w):
            while len(w) > 1 and w[0] in ROLE_FIRST:
                w = w[1:]
            while len(w) > 1 and w[-1] in ROLE_LAST:
                w = w[:-1]
            return w
        w = bare([x.lower() for x in words(n)])
        # words that name where a title stands (a title, a button, the drawer's burger menu, the main screen, a
        # settings page), not what it says: the words after the last of them
        if title:
            w = next((w[i + 1:] for i in range(len(w) - 2, -1, -1) if w[i] in TITLE_PLACE_WORDS), w)
        # a value of a group (sort_types_<what>, foryou_source_<what>, picker_title_<what>) reads as its what
        w = next((w[i + 1:] for i in range(len(w) - 2, 0, -1) if w[i] in GROUP_WORDS), w)
        # a last word that repeats the one before it behind a name that no class spells (coin_<name>coin) reads once
        rest = w[-1][:-len(w[-2])] if len(w) > 1 and w[-1] != w[-2] and w[-1].endswith(w[-2]) else ''
        w = w[:-1] if rest and rest not in VOCAB and split_word(rest) == [rest] else w
        w = [p for x in w for p in split_word(x)]
        s = ' '.join(w[:-1] if len(w) > 1 and w[-1] == 'menu' else w)   # (a menu that opens what it names: createthreadmenu)
        return s[:1].upper() + s[1:]

    def plurals(self):
        lines = []
        for n in self.own('plurals'):
            best = None
            for s, pos in self.refs['plurals'][n]:
                ref = 'com.elbelia.android.R.plurals.' + n if s.text.startswith('com.', pos) else 'R.plurals.' + n
                c = format_count(s.text, pos, ref, True)
                if c and (best is None or c[0] < best[0]):
                    best = c
            base = xml_text(readable(n).lower())
            if best:
                ph = ['%%%d$%s' % (i + 1, 'd' if i == 0 and best[1] else 's') for i in range(best[0])]
                one = other = ' '.join(ph) + ' ' + base
            else:
                one, other = 'One ' + base, 'Many ' + base
            lines.append('    <plurals name="%s">\n        <item quantity="one">%s</item>\n'
                         '        <item quantity="other">%s</item>\n    </plurals>' % (n, one, other))
        self.values('plurals', lines)

    def values(self, fname, lines):
        if lines:
            self.out['values/%s.xml' % fname] = ('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                                                 + '\n'.join(lines) + '\n</resources>\n')

    def add_color(self, name, value=None):
        self.colors[name] = value or color_for(name)
        return '@color/' + name

    def simple_values(self):
        for n in self.own('color'):
            self.add_color(n)
        self.values('dimens', ['    <dimen name="%s">%s</dimen>' % (n, dimen_for(n)) for n in self.own('dimen')])
        self.values('integers', ['    <integer name="%s">%d</integer>' % (n, integer_for(n)) for n in self.own('integer')])
        self.values('bools', ['    <bool name="%s">false</bool>' % n for n in self.own('bool')])
        arr = []
        for n in self.own('array'):
            ints = any(re.search(r'getIntArray\s*\(\s*$', s.text[max(0, p - 40):p]) for s, p in self.refs['array'][n])
            if ints:
                arr.append('    <integer-array name="%s">\n%s    </integer-array>' % (
                    n, ''.join('        <item>%d</item>\n' % i for i in (1, 2, 3))))
            else:
                if n in KEPT_ARRAYS:
                    items = KEPT_ARRAYS[n]
                elif n.endswith('_param') or n.endswith('_params'):
                    items = ['%s_%d' % (words(n)[0].lower(), i) for i in (1, 2, 3)]
                else:
                    items = ['%s %d' % (readable(n), i) for i in (1, 2, 3)]
                arr.append('    <string-array name="%s">\n%s    </string-array>' % (
                    n, ''.join('        <item>%s</item>\n' % xml_text(x) for x in items)))
        self.values('arrays', arr)

    # ------------------------------------------------------------------ attrs / styles
    def attr_kind(self, n):
        kinds = set()
        for s, pos in self.refs['attr'][n]:
            name, _ = enclosing_call(s.text, pos)
            low = (name or '').lower()
            if 'color' in low or 'tint' in low:
                kinds.add('color')
            elif 'drawable' in low or 'resource' in low or 'background' in low:
                kinds.add('ref')
            elif 'resolveattribute' in low:
                kinds.add('resolve')
        low = n.lower()
        if 'style' in low or 'appearance' in low or low.endswith('theme'):
            return 'style'
        if 'color' in kinds:
            return 'color'
        if 'ref' in kinds:
            return 'drawable'
        if any(k in low for k in ('color', 'tint', 'accent')):
            return 'color'
        if any(k in low for k in ('icon', 'image', 'outline', 'drawable')):
            return 'drawable'
        return 'color'

    def attrs_styles(self):
        lines = []
        theme_items = []
        extra_styles = []
        for n in self.own('attr'):
            k = self.attr_kind(n)
            fmt = {'color': 'color|reference', 'drawable': 'reference', 'style': 'reference'}[k]
            lines.append('    <attr name="%s" format="%s"/>' % (n, fmt))
            if k == 'color':
                v = self.add_color('attr_' + n, color_for(n))
            elif k == 'drawable':
                self.attr_drawables.append('attr_' + snake(n))
                v = '@drawable/attr_' + snake(n)
            else:
                sname = 'Attr_' + n
                if n.lower().endswith('theme') or n in ATTR_THEMES:
                    extra_styles.append('    <style name="%s" parent="ThemeOverlay.MaterialComponents"/>' % sname)
                else:
                    extra_styles.append('    <style name="%s" parent="TextAppearance.AppCompat.Small">\n'
                                        '        <item name="android:textColor">%s</item>\n    </style>'
                                        % (sname, self.add_color('attr_' + n + '_text', '#FFC62828')))
                v = '@style/' + sname
            theme_items.append('        <item name="%s">%s</item>' % (n, v))
        # declare-styleable: the arrays of build/styleables.txt (attrs in index order), else one attr
        table = OrderedDict()
        if os.path.exists(STYLEABLES):
            for ln in open(STYLEABLES, encoding='utf-8'):
                parts = ln.split()
                if len(parts) == 2 and not ln.startswith('#'):
                    table[parts[0]] = [tuple((a.split(':') + ['reference'])[:2]) for a in parts[1].split(',')]
        own_st = self.own('styleable')
        done_attrs = set(self.own('attr')) | self.lib.get('attr', set())
        for n in list(table) + [x for x in own_st if '_' not in x and x not in table]:
            if n in table:
                if not any(x == n or x.startswith(n + '_') for x in own_st):
                    continue
                a = table[n]
            else:
                a = [(n[:1].lower() + n[1:] + 'Value', 'reference')]
            for an, f in a:
                if an not in done_attrs:
                    lines.append('    <attr name="%s" format="%s"/>' % (an, f))
                    done_attrs.add(an)
            lines.append('    <declare-styleable name="%s">\n%s    </declare-styleable>' % (
                n, ''.join('        <attr name="%s"/>\n' % an for an, _ in a)))
        for key in FIXED_IDS:
            t, n = key.split('/')
            if t == 'attr':
                lines.append('    <attr name="%s" format="reference"/>' % n)
        self.values('attrs', lines)

        styles = []
        for n in self.own('style'):
            low = n.lower()
            if n == 'Base_Theme':
                parent = 'Theme.MaterialComponents.DayNight.NoActionBar'
            elif 'dialog' in low and 'theme' in low:
                parent = 'ThemeOverlay.MaterialComponents.Dialog'
            elif 'theme' in low:
                parent = 'Base_Theme' if 'Base_Theme' in self.refs['style'] else 'Theme.MaterialComponents.DayNight.NoActionBar'
            elif 'searchview' in low:
                parent = 'Widget.AppCompat.SearchView'
            elif low.startswith('font'):
                parent = 'TextAppearance.AppCompat'
            else:
                parent = ''
            body = []
            if 'theme' in low:
                body = theme_items
            elif low.startswith('font'):
                body = ['        <item name="android:fontFamily">%s</item>' % (
                    'sans-serif-medium' if 'medium' in low else 'sans-serif')]
            styles.append('    <style name="%s" parent="%s">%s</style>' % (
                n, parent, ('\n' + '\n'.join(body) + '\n    ') if body else ''))
        self.values('styles', styles + extra_styles)

    # ------------------------------------------------------------------ drawables etc.
    def drawable_xml(self, n, compose):
        c = DRAWABLE_COLORS.get(n) or (color_for(n + '#d') if not n.startswith('attr_') else color_for(n))
        low = n.lower()
        if compose:
            return ('<vector %s\n    android:width="24dp" android:height="24dp"\n'
                    '    android:viewportWidth="24" android:viewportHeight="24">\n'
                    '    <path android:fillColor="%s" android:pathData="M0,0h24v24h-24z"/>\n</vector>\n'
                    % (ANDROID_NS, c))
        if 'selector' in low or low.endswith('_state') or 'states' in low:
            h = hue_of(n)
            st = [('state_pressed', hexcolor(h, 0.35, 0.7)), ('state_checked', hexcolor(h, 0.45, 0.7)),
                  ('state_selected', hexcolor(h, 0.45, 0.7)), ('state_enabled="false" android:dummy', None)]
            items = ''
            for s, col in st[:3]:
                items += ('    <item android:%s="true">\n        <shape><solid android:color="%s"/>'
                          '<size android:width="24dp" android:height="24dp"/></shape>\n    </item>\n' % (s, col))
            items += ('    <item>\n        <shape><solid android:color="%s"/>'
                      '<size android:width="24dp" android:height="24dp"/></shape>\n    </item>\n' % hexcolor(h, 0.85, 0.5))
            return '<selector %s>\n%s</selector>\n' % (ANDROID_NS, items)
        shape = 'oval' if any(k in low.replace('background', '') for k in ('circle', 'oval', 'dot', 'avatar', 'round')) else 'rectangle'
        return ('<shape %s\n    android:shape="%s">\n    <solid android:color="%s"/>\n'
                '    <size android:width="24dp" android:height="24dp"/>\n</shape>\n' % (ANDROID_NS, shape, c))

    @staticmethod
    def drawable_png(n):
        """One solid colour, 8x8 pixels, as a PNG: for code that decodes the drawable as a bitmap."""
        c = color_for(n + '#d').lstrip('#')[-6:]
        row = b'\x00' + bytes.fromhex(c) * 8

        def chunk(kind, data):
            return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
        return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 8, 8, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(row * 8)) + chunk(b'IEND', b''))

    def drawables(self):
        compose_calls = ('painterresource', 'vectorresource', 'imagevector', 'painter')
        # Compose calls that decode the drawable as a bitmap (LayoutsAccountLevel tiles bg_account_level
        # with ImageBitmap.imageResource), which a shape can't give
        bitmap_calls = ('imageresource',)
        compose_files = [o for o in self.files if 'androidx.compose' in o.text]
        for n in self.own('drawable'):
            compose = False
            bitmap = False
            for s, pos in self.refs['drawable'][n]:
                name, _ = enclosing_call(s.text, pos)
                if name and any(k in name.lower() for k in compose_calls):
                    compose = True
                if name and any(k in name.lower() for k in bitmap_calls):
                    bitmap = True
                if 'androidx.compose' in s.text and ('painterResource' in s.text or 'vectorResource' in s.text):
                    compose = True
                # a constant that names the drawable (DrawableIds.linkIcon = R.drawable.ic_event_link) and
                # that a Compose file draws
                const = None if compose else re.search(r'(\w+)\s*=\s*$', s.text[max(0, pos - 120):pos])
                if const and any(re.search(r'(painterResource|vectorResource)\([^;]*\b%s\.%s\b'
                                           % (s.name, const.group(1)), o.text) for o in compose_files):
                    compose = True
            if n in DRAWN_WORDS:
                self.out['drawable/%s.xml' % n] = word_vector(DRAWN_WORDS[n])
                continue
            if bitmap or n in BITMAP_DRAWABLES:
                self.out['drawable/%s.png' % n] = self.drawable_png(n)
                continue
            self.out['drawable/%s.xml' % n] = self.drawable_xml(n, compose)
        for n in self.attr_drawables:
            self.out['drawable/%s.xml' % n] = self.drawable_xml(n, False)
        for key in FIXED_IDS:
            t, n = key.split('/')
            if t == 'drawable':
                self.out['drawable/%s.xml' % n] = self.drawable_xml(n, False)
            elif t == 'color':
                self.add_color(n)
        for n in self.own('anim'):
            low = n.lower()
            if 'left' in low or 'right' in low:
                frm, to = ('-100%', '0%') if 'enter' in low and 'left' in low else \
                          ('100%', '0%') if 'enter' in low else \
                          ('0%', '-100%') if 'left' in low else ('0%', '100%')
                body = '<translate %s\n    android:duration="300"\n    android:fromXDelta="%s"\n    android:toXDelta="%s"/>\n' % (ANDROID_NS, frm, to)
            else:
                a = ('0.0', '1.0') if ('enter' in low or 'in' in words(low) or 'show' in low) else ('1.0', '0.0')
                body = '<alpha %s\n    android:duration="300"\n    android:fromAlpha="%s"\n    android:toAlpha="%s"/>\n' % (ANDROID_NS, a[0], a[1])
            self.out['anim/%s.xml' % n] = body
        self.fonts = []
        for n in self.own('font'):
            self.fonts.append(n)

    # ------------------------------------------------------------------ layouts
    def resolve_type(self, src, t):
        """Fully qualified view class for simple/qualified type t used in src."""
        t = t.strip().split('<')[0].rstrip('?').strip()
        if not t or not t[0].isalpha():
            return 'View'
        if '.' in t:
            fq = t
        elif t in src.imports:
            fq = src.imports[t]
        elif (src.package + '.' + t) in self.classes:
            fq = src.package + '.' + t
        elif t in FW_SIMPLE:
            return t
        else:
            return None
        for p in ('android.widget.', 'android.view.', 'android.webkit.'):
            if fq.startswith(p) and fq[len(p):] in FW_SIMPLE:
                return fq[len(p):]
        if fq.startswith('android.'):
            return fq
        if fq.startswith(('com.elbelia.', 'unnamed.')):
            if fq in self.classes:
                return fq
            return self.fallback(fq.rsplit('.', 1)[-1])
        return fq

    @staticmethod
    def fallback(simple):
        for suf, v in (('RecyclerView', 'androidx.recyclerview.widget.RecyclerView'), ('TextView', 'TextView'),
                       ('EditText', 'EditText'), ('ImageView', 'ImageView'), ('Button', 'Button'),
                       ('WebView', 'WebView'), ('ScrollView', 'ScrollView'), ('Layout', 'FrameLayout'),
                       ('ProgressBar', 'ProgressBar'), ('Spinner', 'Spinner'), ('Toolbar', 'androidx.appcompat.widget.Toolbar'),
                       ('Pager', 'androidx.viewpager.widget.ViewPager')):
            if simple.endswith(suf):
                return v
        return 'View'

    def is_binding(self, s):
        return (s.name.endswith('Binding') and not s.name.endswith('_ViewBinding')
                and re.search(r'\bstatic\s+\w+\s+bind\s*\(', s.text) is not None)

    def statement_before(self, t, pos):
        a = max(t.rfind(';', 0, pos), t.rfind('{', 0, pos), t.rfind('}', 0, pos))
        return t[a + 1:pos]

    def parse_binding(self, s):
        fields = OrderedDict()
        for m in re.finditer(r'(?:public|private)\s+final\s+([\w.<>]+)\s+(\w+)\s*;', s.text):
            fields[m.group(2)] = m.group(1)
        root = fields.pop('rootView', None)
        if root is None:
            # else the type the binding's bind casts its root view to (a binding that keeps no rootView field)
            m = (re.search(r'public\s+([\w.]+)\s+getRoot\s*\(', s.text)
                 or re.search(r'new\s+\w+\s*\(\s*\(([\w.]+)\)\s*rootView\s*,', s.text))
            root = m.group(1) if m else 'View'
        m = re.search(r'\bbind\s*\(\s*(?:@\w+\s+)?([\w.]+)\s+(\w+)\s*\)\s*\{', s.text)
        body = s.text[m.end():] if m else s.text
        ids = OrderedDict()
        for r in re.finditer(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.id\.(\w+)', body):
            i = r.group(1)
            if i in ids:
                continue
            st = self.statement_before(body, r.start())
            typ = None
            if camel(i) in fields:
                typ = fields[camel(i)]
            else:
                d = re.match(r'\s*(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=', st)
                v = re.match(r'\s*(?:final\s+)?(?:[\w.<>]+\s+)?(\w+)\s*=', st)
                c = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+\.)*\w+\s*\($', st.rstrip())
                if v and v.group(1) in fields:
                    typ = fields[v.group(1)]
                elif c:
                    typ = c.group(1)
                elif d and d.group(1) != 'int':   # `int i = R.id.x;`: the view's type comes after
                    typ = d.group(1)
            if typ is None:
                # `id = R.id.x; ... T name = find(rootView, id)`: the name after the next find
                nx = re.search(r'(?:([\w.<>]+)\s+)?(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?(?:\w+\.)*find\w*\(\s*\w+\s*,\s*(?:id|(?:com\.elbelia\.android\.)?R\.id\.%s)\s*\)' % i,
                               body[r.end():r.end() + 600])
                if nx:
                    typ = fields.get(nx.group(2)) or nx.group(3) or nx.group(1)
            ids[i] = typ or 'View'
        # root fields: assigned from rootView
        root_id = None
        for f, ft in fields.items():
            if re.search(r'\b%s\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?rootView\s*;' % f, body):
                if camel_id := self.id_for_field(f):
                    root_id = camel_id
                    break
        return root, ids, root_id

    def id_for_field(self, f):
        for i in self.refs.get('id', {}):
            if camel(i) == f:
                return i
        return snake(f)

    def layouts_of_class(self, cls_name, exclude=None, calls=False):
        """Layouts for a class that inflates nothing itself: R.layout nearest to where others
        mention it (constructor, bind/inflate)."""
        found = []
        pat = re.compile(r'\b%s\b' % re.escape(cls_name) + (r'\s*\.\s*(?:bind|inflate)\s*\(' if calls else ''))
        for s in self.files:
            if s is exclude or s.name == cls_name or (calls and self.is_binding(s)):
                continue
            if 'R.layout.' not in s.text or cls_name not in s.text:
                continue
            lay = [(m.start(), m.group(1)) for m in re.finditer(r'R\.layout\.(\w+)', s.text)]
            for m in pat.finditer(s.text):
                if s.text.startswith('import', max(0, m.start() - 60)) or re.match(r'\s*;', s.text[m.end():]):
                    continue
                before = [l for l in lay if l[0] < m.start()]
                after = [l for l in lay if l[0] > m.start()]
                cands = []
                if after and after[0][0] - m.start() < 300:
                    cands.append(after[0])
                if before:
                    cands.append(before[-1])
                if cands:
                    best = min(cands, key=lambda l: abs(l[0] - m.start()))
                    found.append(best[1])
                    break
        seen = []
        for f in found:
            if f not in seen:
                seen.append(f)
        return seen

    def layouts(self):
        layout_names = set(self.own('layout'))
        L = OrderedDict((n, {'root': None, 'views': OrderedDict(), 'root_id': None}) for n in sorted(layout_names))
        self.L = L
        bindings = [s for s in self.files if self.is_binding(s)]
        binding_layout = {}
        for b in bindings:
            lays = re.findall(r'R\.layout\.(\w+)', b.text)
            if lays:
                binding_layout[b.name] = lays[0]
        for b in bindings:
            if b.name in binding_layout:
                continue
            sn = snake(b.name[:-len('Binding')])
            if sn in layout_names:
                binding_layout[b.name] = sn
                continue
            lays = self.layouts_of_class(b.name, exclude=b, calls=True)
            binding_layout[b.name] = lays[0] if lays else sn
        self.binding_layout = binding_layout
        # the rows that adapters inflate in onCreateViewHolder are as tall as their content
        self.rows = set(ROW_LAYOUTS)
        for s in self.files:
            for m in re.finditer(r'\bonCreateViewHolder\b', s.text):
                body = s.text[m.end():m.end() + 800]
                self.rows.update(re.findall(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.layout\.(\w+)', body))
                self.rows.update(binding_layout[b] for b in re.findall(r'\b(\w+Binding)\s*\.\s*inflate\s*\(', body)
                                 if b in binding_layout)

        def add(layout, vid, typ, prio):
            d = L.setdefault(layout, {'root': None, 'views': OrderedDict(), 'root_id': None})
            cur = d['views'].get(vid)
            if cur is None or self.better(typ, prio, cur):
                d['views'][vid] = (typ, prio)

        for lay, views in LAYOUT_EXTRA_VIEWS.items():
            for vid, typ in views:
                add(lay, vid, typ, 3)
        for b in bindings:
            lay = binding_layout[b.name]
            root, ids, root_id = self.parse_binding(b)
            d = L.setdefault(lay, {'root': None, 'views': OrderedDict(), 'root_id': None})
            if d['root'] is None or d['root'][1] < 3:
                d['root'] = (self.resolve_type(b, root) or self.fallback(root), 3)
            if root_id and not d['root_id']:
                d['root_id'] = root_id
            for i, t in ids.items():
                tt = t.split('<')[0]
                if tt.endswith('Binding') and tt.split('.')[-1] in binding_layout and binding_layout[tt.split('.')[-1]] != lay:
                    add(lay, i, ('include', binding_layout[tt.split('.')[-1]]), 4)
                else:
                    add(lay, i, self.resolve_type(b, t) or self.fallback(t), 3)

        # Butterknife
        for s in self.files:
            if not s.name.endswith('_ViewBinding'):
                continue
            target = s.name[:-len('_ViewBinding')]
            tgt = self.classes.get(s.package + '.' + target)
            if tgt and s.path.startswith(SRC_DIRS[1]) and tgt.path.startswith(SRC_DIRS[0]):
                continue   # a waiting binding of a class built without it (another version's views)
            lays = self.own_layouts(tgt) if tgt else []
            if not lays and tgt:
                lays = [self.binding_layout[b] for b in re.findall(r'\b(\w+Binding)\s*\.\s*(?:inflate|bind)\s*\(', tgt.text)
                        if b in self.binding_layout]
            if not lays and not re.search(r'(Fragment|Activity|Dialog)$', target):
                lays = self.layouts_of_class(target)
            if not lays:
                continue
            for r in re.finditer(r'R\.id\.(\w+)', s.text):
                end = s.text.find(';', r.end())
                m = re.search(r'([\w.]+)\.class', s.text[r.end():end])
                typ = self.resolve_type(s, m.group(1)) if m else 'View'
                add(lays[0], r.group(1), typ or self.fallback(m.group(1)), 2)

        # findViewById / @BindView / fragment containers in all other files
        look = re.compile(r'(?:findViewById|requireViewById|findChildViewById|findRequiredView\w*|BindView)\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]+\s*,\s*)?(?:com\.elbelia\.android\.)?R\.id\.(\w+)')
        cont = re.compile(r'\.\s*(?:replace|add)\s*\(\s*(?:com\.elbelia\.android\.)?R\.id\.(\w+)\s*,')
        for s in self.files:
            if self.is_binding(s) or s.name.endswith('_ViewBinding'):
                continue
            hits = []
            for m in look.finditer(s.text):
                typ = m.group(1)
                if not typ:
                    st = self.statement_before(s.text, m.start())
                    c = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.()]*\.)?$', st.rstrip())
                    after = s.text[m.end():m.end() + 80]
                    ka = re.match(r'\s*\)\s*as\??\s+([\w.]+)', after)
                    kd = re.search(r'(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.]*$', st.rstrip())
                    jd = re.match(r'\s*(?:final\s+)?([A-Z][\w.<>]*)\s+\w+\s*=', st)
                    ba = re.search(r'@BindView\s*$', st)
                    if re.search(r'setSupportActionBar\s*\(\s*(?:this\.)?$', st.rstrip()):
                        # `setSupportActionBar(findViewById(..))`: the target type is the Toolbar
                        typ = 'androidx.appcompat.widget.Toolbar'
                    elif c:
                        typ = c.group(1)
                    elif ka:
                        typ = ka.group(1)
                    elif kd:
                        typ = kd.group(1)
                    elif jd:
                        typ = jd.group(1)
                        # `View view = findViewById(..);` then `(Type) view;`: the cast names the type
                        jv = re.match(r'\s*(?:final\s+)?View\s+(\w+)\s*=', st)
                        jc = jv and re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*%s\s*;' % jv.group(1),
                                              s.text[m.end():m.end() + 300])
                        if jc:
                            typ = jc.group(1)
                    elif re.search(r'(?:this\.)?(\w+)\s*=\s*[\w.()!]*$', st.rstrip()):
                        fn = re.search(r'(?:this\.)?(\w+)\s*=\s*[\w.()!]*$', st.rstrip()).group(1)
                        fd = (re.search(r'(?:var|val)\s+%s\s*:\s*([\w.]+)' % fn, s.text) if s.kotlin else
                              re.search(r'[\s(]([A-Z][\w.]*)\s+%s\s*[;=,)]' % fn, s.text))
                        typ = fd.group(1) if fd else None
                        # `view = findViewById(..);` then `(Type) view;`: the cast names the type
                        jc = typ == 'View' and re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*%s\s*;' % fn, s.text[m.end():m.end() + 300])
                        typ = jc.group(1) if jc else typ
                    elif 'BindView' in s.text[m.start():m.start() + 8]:
                        bm = re.match(r'[^)]*\)\s*(?:@\w+\s*)*(?:lateinit\s+var\s+\w+\s*:\s*([\w.]+)|(?:\w+\s+)*?([A-Z][\w.]*)\s+\w+\s*;)',
                                      s.text[m.end():m.end() + 200])
                        typ = bm and (bm.group(1) or bm.group(2))
                t = (self.resolve_type(s, typ) or self.fallback(typ)) if typ else 'View'
                if LOOKUPS_ELSEWHERE.get(s.name) == '*' or m.group(2) in LOOKUPS_ELSEWHERE.get(s.name, ()):
                    continue
                if m.group(2) in {i for _, i in MENU_ACTION_VIEWS}:
                    continue   # a menu item's action view, found in the view the menu gives
                hits.append((m.start(), m.group(2), t, 1))
            for m in cont.finditer(s.text):
                hits.append((m.start(), m.group(1), 'FrameLayout', 1))
            if not hits:
                continue
            lay = [(m.start(), m.group(1)) for m in re.finditer(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.layout\.(\w+)', s.text)]
            cls_lays = None
            guess = len(set(l[1] for l in lay)) > 1
            for pos, vid, t, prio in hits:
                if s.name in HOLDER_LAYOUTS:
                    for target in HOLDER_LAYOUTS[s.name]:
                        add(target, vid, t, prio)
                    continue
                if guess and t != 'FrameLayout' and any(
                        vid in d['views'] and d['views'][vid][1] >= 2 for d in L.values()):
                    continue   # a binding already places it; the file's several layouts make this a guess
                before = [l for l in lay if l[0] < pos]
                if vid in ID_LAYOUTS:
                    target = ID_LAYOUTS[vid]
                elif before:
                    target = before[-1][1]
                elif lay:
                    target = lay[0][1]
                else:
                    if cls_lays is None:
                        cls_lays = [self.binding_layout[b] for b in re.findall(
                            r'\b(\w+Binding)\s*\.\s*(?:inflate|bind)\s*\(', s.text) if b in self.binding_layout]
                        if not cls_lays and not re.search(r'(Fragment|Activity|Dialog)$', s.name):
                            cls_lays = self.layouts_of_class(s.name)
                    if not cls_lays:
                        continue
                    target = cls_lays[0]
                add(target, vid, t, prio)

        for lay, root in LAYOUT_ROOTS.items():
            L.setdefault(lay, {'root': None, 'views': OrderedDict(), 'root_id': None})['root'] = (root, 3)
        for vid, lays in CONTAINER_LAYOUTS.items():
            for lay in ((lays,) if isinstance(lays, str) else lays):
                add(lay, vid, 'FrameLayout', 1)
        for lay, (root, views) in DATA_BINDING_LAYOUTS.items():
            L.setdefault(lay, {'root': None, 'views': OrderedDict(), 'root_id': None})['root'] = (root, 9)
            for vid, t in views:
                add(lay, vid, t, 5)

        # roots cast at inflate sites
        for s in self.files:
            for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*inflate\w*\s*\(\s*(?:com\.elbelia\.android\.)?R\.layout\.(\w+)', s.text):
                lay = m.group(2)
                d = L.setdefault(lay, {'root': None, 'views': OrderedDict(), 'root_id': None})
                if d['root'] is None:
                    d['root'] = (self.resolve_type(s, m.group(1)) or self.fallback(m.group(1)), 2)
            for m in re.finditer(r'inflate\w*\s*\(\s*(?:com\.elbelia\.android\.)?R\.layout\.(\w+)[^;\n]*?\)\s*as\??\s+([A-Z][\w.]*)', s.text):
                lay = m.group(1)
                d = L.setdefault(lay, {'root': None, 'views': OrderedDict(), 'root_id': None})
                if d['root'] is None:
                    d['root'] = (self.resolve_type(s, m.group(2)) or self.fallback(m.group(2)), 2)

        def included_ids(lay, seen=()):
            ids = set()
            for vid, (t, _) in L.get(lay, {'views': {}})['views'].items():
                if isinstance(t, tuple) and t[1] not in seen:
                    inner = L.get(t[1], {'views': {}, 'root_id': None})
                    ids |= set(inner['views']) | {inner.get('root_id')} | included_ids(t[1], seen + (lay,))
            return ids

        for lay, d in L.items():
            # a view that an included layout holds is found there (findViewById searches depth first)
            inc = included_ids(lay)
            for vid in [v for v, (t, _) in d['views'].items() if v in inc and not isinstance(t, tuple)]:
                del d['views'][vid]
        for lay, d in L.items():
            self.out['layout/%s.xml' % lay] = self.layout_xml(lay, d)
            for vid, (t, _) in d['views'].items():
                self.given_ids.add(vid)
            if d['root_id']:
                self.given_ids.add(d['root_id'])

    def own_layouts(self, src):
        return re.findall(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.layout\.(\w+)', src.text)

    @staticmethod
    def better(typ, prio, cur):
        ct, cp = cur
        if isinstance(ct, tuple):
            return False
        if isinstance(typ, tuple):
            return True
        if typ == ct or typ == 'View':
            return False
        if ct == 'View':
            return True
        # typ more specific than ct?
        x = typ
        while x in PARENT:
            x = PARENT[x]
            if x == ct:
                return True
        x = ct
        while x in PARENT:
            x = PARENT[x]
            if x == typ:
                return False
        return prio > cp

    @staticmethod
    def is_group(t):
        simple = t.rsplit('.', 1)[-1]
        # (CardView is a FrameLayout: the unsubscribe dialog's card holds its texts and buttons, an image
        # form's thumbnail card its picture and delete button; the thread screen's FloatingActionsMenu holds its buttons)
        return simple in ('ViewGroup',) or any(simple.endswith(h) for h in VIEWGROUP_HINTS) or simple in (
            'FragmentContainerView', 'ViewFlipper', 'ViewAnimator', 'CardView', 'MaterialCardView', 'FloatingActionsMenu')

    def layout_xml(self, lay, d):
        root = d['root'][0] if d['root'] else 'LinearLayout'
        views = d['views']
        root_id = d['root_id']
        # a binding that declares the root itself as a field by id
        if root_id and root_id in views and not isinstance(views[root_id][0], tuple):
            del views[root_id]
        if views and root == 'View':
            # a binding typed only as View (ViewBindings over a custom view that inflates this layout
            # into itself) holds its views in a plain group
            root = 'FrameLayout'
        if root.endswith('DrawerLayout') and any(isinstance(t, tuple) for t, _ in views.values()):
            # a drawer layout shows one content view (the included one) beside its drawers
            self.unplaced.extend(v for v, (t, _) in views.items() if not isinstance(t, tuple))
            views = OrderedDict(v for v in views.items() if isinstance(v[1][0], tuple))
        if root.endswith('TabLayout'):
            # a tab layout takes only tab items as children
            self.unplaced.extend(views)
            views = OrderedDict()
        if views and not self.is_group(root):
            # root cannot hold children: keep the root type, drop the children into ids.xml
            self.unplaced.extend(views)
            views = OrderedDict()
        # SwipeRefreshLayout and scroll views (and their subclasses) lay out one child only
        wrap = (root in SINGLE_CHILD or root.endswith(('SwipeRefreshLayout', 'ScrollView'))) and len(views) > 1
        # a list row (item_*, and the rows of ROW_LAYOUTS) is as tall as its content, so a list shows
        # more than its first row
        attrs = ['android:layout_width="match_parent"',
                 'android:layout_height="%s"' % ('wrap_content' if lay.startswith('item_') or lay in self.rows else 'match_parent')]
        if root == 'LinearLayout':
            attrs.append('android:orientation="%s"' % LAYOUT_ORIENTATION.get(lay, 'vertical'))
        if root_id:
            attrs.insert(0, 'android:id="@+id/%s"' % root_id)
        if lay in ROOT_BACKGROUNDS:
            attrs.append('android:background="%s"' % ROOT_BACKGROUNDS[lay])
        if root.rsplit('.', 1)[-1] in VIEW_ATTRS:
            attrs += ['xmlns:app="http://schemas.android.com/apk/res-auto"'] + [
                'app:%s="%s"' % av for av in VIEW_ATTRS[root.rsplit('.', 1)[-1]]]
        if lay in DATA_BINDING_LAYOUTS:
            attrs.append('android:tag="layout/%s_0"' % lay)
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<%s %s\n    %s%s>' % (root, ANDROID_NS, '\n    '.join(attrs), '' if views else '/')]
        if not views:
            return '\n'.join(lines) + '\n'
        app_ns = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
        if not any(a.startswith('xmlns:app') for a in attrs):
            lines[-1] = lines[-1].replace('\n    %s' % attrs[0], '\n    %s\n    %s' % (app_ns, attrs[0]), 1)
        nested = self.text_inputs(views)
        kids = self.layout_tree(lay, views, nested)
        root_kind = self.group_kind(root, lay)
        definite = not (lay.startswith('item_') or lay in self.rows)
        top = kids.get(None, [])
        if wrap:
            # a refresh view measures its child at its own height; a scroll view lets it grow
            refresh = self.base_of(root).endswith('SwipeRefreshLayout')
            lines.append('    <LinearLayout\n        android:layout_width="match_parent"\n'
                         '        android:layout_height="%s"\n        android:orientation="vertical">'
                         % ('match_parent' if refresh else 'wrap_content'))
            self.write_children(lay, views, kids, top, 'vlin', refresh and definite, '        ', lines, nested)
            lines.append('    </LinearLayout>')
        else:
            self.write_children(lay, views, kids, top, root_kind, definite, '    ', lines, nested,
                                rel_rules=RELATIVE_RULES.get(lay))
        if lay in LAYOUT_FRAGMENTS:
            cls, fid, tag, gravity = LAYOUT_FRAGMENTS[lay]
            if tag is None:
                lines.append('    <androidx.fragment.app.FragmentContainerView\n        android:id="@+id/%s"\n'
                             '        android:name="%s"\n        android:layout_width="match_parent"\n'
                             '        android:layout_height="match_parent"/>' % (fid, cls))
            else:
                lines.append('    <androidx.fragment.app.FragmentContainerView\n        android:id="@+id/%s"\n'
                             '        android:name="%s"\n        android:tag="@string/%s"\n        android:layout_width="280dp"\n'
                             '        android:layout_height="match_parent"\n        android:layout_gravity="%s"/>' % (fid, cls, tag, gravity))
        lines.append('</%s>' % root)
        return '\n'.join(lines) + '\n'

    # ------------------------------------------------------------------ layout rules
    def base_of(self, t, depth=0):
        """The library or framework class that view class t is or extends (the app's own views walked up)."""
        simple = t.rsplit('.', 1)[-1]
        src = self.classes.get(t)
        if src is None or depth > 4:
            return simple
        m = (re.search(r'\bclass\s+%s\b[^{;]*?\bextends\s+([\w.]+)' % simple, src.text)
             or re.search(r'\bclass\s+%s\b[^{;]*?\)\s*:\s*([\w.]+)\s*\(' % simple, src.text)
             or re.search(r'\bclass\s+%s\s*:\s*([\w.]+)\s*\(' % simple, src.text))
        if not m:
            return simple
        return self.base_of(self.resolve_type(src, m.group(1)) or m.group(1), depth + 1)

    def role(self, t):
        """'edit', 'image', 'text' (a text view, button, check box, radio button or switch), 'fill' (a
        list, pager, web view, scroll or refresh view, fragment container view) or None."""
        if isinstance(t, tuple):
            return None
        b = self.base_of(t)
        if b.endswith(('EditText', 'AutoCompleteTextView', 'TokenCompleteTextView', 'CompletionView')):
            return 'edit'
        if b.endswith(('ImageView', 'ImageButton', 'FloatingActionButton')):
            return 'image'
        if b.endswith(('TextView', 'Button', 'CheckBox', 'RadioButton', 'Switch', 'SwitchCompat', 'SwitchMaterial',
                       'Chip', 'ToggleButton')):
            return 'text'
        if b.endswith(('RecyclerView', 'ListView', 'GridView', 'ViewPager', 'ViewPager2', 'WebView',
                       'FragmentContainerView', 'SwipeRefreshLayout')) or (b.endswith('ScrollView') and 'Horizontal' not in b):
            return 'fill'
        return None

    def toggled(self, vid, only_shown=False):
        """Whether some code shows or hides the view (by its binding field's name or its id); with
        only_shown, whether the code only ever shows it (isVisible = true, visibility = View.VISIBLE)."""
        if self._toggled is None:
            self._toggled, self._shown, hidden = set(), set(), set()
            put = re.compile(r'(?<!\w)(\w+)\s*+\)?\s*+[?!]*+\s*+\.\s*+(?:isVisible\s*=|visibility\s*=|setVisibility\s*\()\s*([\w.]+)')
            for f in self.files:
                for m in put.finditer(f.text):
                    (self._shown if m.group(2) in ('true', 'View.VISIBLE', 'VISIBLE', '0') else hidden).add(m.group(1))
            self._shown -= hidden
            said = re.compile(r'(?<!\w)(\w+)\s*+\)?\s*+[?!]*+\s*+\.\s*+(?:setText\s*\(|text\s*=[^=])')
            texts = [(f, {m.group(1) for m in said.finditer(f.text)}) for f in self.files]
            self._texted = set().union(*(n for _, n in texts))
            self._texted |= self.texted_through_fields(texts)
            tap = re.compile(r'(?<!\w)(\w+)\s*+\)?\s*+[?!]*+\s*+\.\s*+(?:setOnClickListener\s*\(|clicks\s*[({])')
            self._clicked = {m.group(1) for f in self.files for m in tap.finditer(f.text)}
            on = re.compile(r'(?<!\w)(\w+)\s*+\)?\s*+[?!]*+\s*+\.\s*+(?:setVisibility|isVisible|visibility|isGone|isInvisible|'
                            r'setVisible|show|hide)\b')
            arg = re.compile(r'(?:[sS]etVisib\w*|[vV]isible\w*|[gG]one\w*|show\w*|hide\w*)\s*\(\s*(?:[\w.]*\.)?(\w+)\s*[,)]')
            for f in self.files:
                self._toggled.update(m.group(1) for m in on.finditer(f.text))
                self._toggled.update(m.group(1) for m in arg.finditer(f.text))
        names = self._shown if only_shown else self._toggled
        return vid in names or camel(snake(vid)) in names

    def clicked(self, vid):
        """Whether some code gives the view a click listener (by its binding field's name or its id)."""
        self.toggled(vid)
        return vid in self._clicked or camel(snake(vid)) in self._clicked

    def sets_text(self, vid):
        """Whether some code sets the view's text (by its binding field's name or its id)."""
        self.toggled(vid)
        return vid in self._texted or camel(snake(vid)) in self._texted

    def texted_through_fields(self, texts):
        """The ids whose text the code sets under another name (texts: each file with the names it sets a text on):
        the id found into a field whose text is set, also through a local that holds the field (TextView textView =
        this.bodyText; textView.setText(..)): this.titleText = (TextView) itemView.findViewById(R.id.txt_title), or
        View v = itemView.findViewById(R.id.x); this.f = (TextView) v;."""
        held = re.compile(r'(?<!\w)(this\s*\.\s*)?(\w+)\s*+=\s*(?:\(\s*[\w.]+\s*\)\s*)?(this\s*\.\s*)?(\w+)\s*;')
        found = re.compile(r'(?<!\w)(this\s*\.\s*)?(\w+)\s*+=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.]*findViewById\s*(?:<[\w.]+>)?\s*'
                           r'\(\s*(?:com\.elbelia\.android\.)?R\.id\.(\w+)\s*\)')
        texted = set().union(*(n for _, n in texts))
        fields, locals_ = set(), []
        for f, said in texts:
            names, into_fields = set(said), set()
            pairs = [m.groups() for m in held.finditer(f.text)]
            for _ in range(2):
                for this, a, field, b in pairs:
                    if a in names or (this and a in texted):
                        names.add(b)
                        if field:
                            fields.add(b)
                        if this:
                            into_fields.add(b)
            locals_.append((f, names, into_fields))
        ids, known = set(), texted | fields
        for f, names, into_fields in locals_:
            ids.update(m.group(3) for m in found.finditer(f.text)
                       if (m.group(2) in names or m.group(2) in known if m.group(1) else m.group(2) in into_fields))
        return ids

    def starts_gone(self, vid, t):
        """A view that the code shows on an error or an empty result, or a group that it only ever shows."""
        w = {x.lower() for x in words(vid)}
        simple = t.rsplit('.', 1)[-1]
        return ((bool(w & {'error', 'empty'}) or simple.startswith(('EmptyState', 'ErrorView'))) and self.toggled(vid)
                or (self.is_group(t) and not t.endswith('TextInputLayout') and self.toggled(vid, only_shown=True)))

    def image_control(self, vid, t, lay=None):
        """An image that a person taps (an image button, an image named a button, or one of IMAGE_CONTROLS):
        no art tells what it does."""
        if isinstance(t, tuple) or t == 'LABEL':
            return False
        b = self.base_of(t)
        return (self.role(t) == 'image' and not b.endswith('FloatingActionButton')
                and (b.endswith('ImageButton') or bool({x.lower() for x in words(vid)} & {'btn', 'button'})
                     or (lay, vid) in IMAGE_CONTROLS))

    def floating_word(self, vid, t, lay):
        """A floating action button (round, no art) whose word stands beside it as an image control's does; not one
        that the code hides (its word would stay), nor one whose layout holds its word (text_<id>), nor a
        FloatingActionsMenu's button (the menu shows its fab_title) or a FloatingActionMenu's (its fab_label); a
        FloatingActionMenu itself shows its word beside its button as they do."""
        d = self.L.get(lay) or {}
        return (not isinstance(t, tuple) and t != 'LABEL' and not self.toggled(vid)
                and self.base_of(t).endswith(('FloatingActionButton', 'FloatingActionMenu')) and not self.menu_button(vid, lay)
                and not (d.get('root') and d['root'][0].endswith('FloatingActionsMenu'))
                and not any(p + vid in d.get('views', {}) for p in ('text_', 'txt_')))

    def menu_button(self, vid, lay):
        """A button that HELD_VIEWS puts in a FloatingActionMenu, which lays out only its own buttons and their words."""
        views = (self.L.get(lay) or {}).get('views', {})
        return any(l == lay and vid in cs and str(views.get(g, ('',))[0]).endswith('FloatingActionMenu')
                   for (l, g), cs in HELD_VIEWS.items())

    def fills(self, vid, t, kids):
        """A list, pager, web view, scroll or refresh view, or an empty container named for its fragment."""
        if isinstance(t, tuple) or t == 'LABEL':
            return False
        if self.role(t) == 'fill':
            return True
        return (self.is_group(t) and not kids.get(vid) and self.group_kind(t) == 'frame'
                and bool({x.lower() for x in words(vid)} & {'container', 'fragment', 'content', 'frame'}))

    def holds_fill(self, vid, t, kids, seen=()):
        if isinstance(t, tuple):
            d = self.L.get(t[1])
            return bool(d) and t[1] not in seen and (
                (d['root'] and self.role(d['root'][0]) == 'fill') or any(
                    self.fills(v, vt, {}) or self.holds_fill(v, vt, {}, seen + (t[1],)) for v, (vt, _) in d['views'].items()))
        return any(self.fills(c, ct, kids) or self.holds_fill(c, ct, kids, seen) for c, ct in kids.get(vid, ()))

    def group_kind(self, t, lay=None):
        if isinstance(t, tuple) or t == 'LABEL':
            return 'frame'
        simple, b = t.rsplit('.', 1)[-1], self.base_of(t)
        if simple in ('LinearLayout', 'RadioGroup'):
            return 'hlin' if lay and LAYOUT_ORIENTATION.get(lay) == 'horizontal' else 'vlin'
        for end, kind in (('RelativeLayout', 'rel'), ('ConstraintLayout', 'con'), ('CoordinatorLayout', 'coord'),
                          ('DrawerLayout', 'drawer'), ('SwipeRefreshLayout', 'single'), ('ScrollView', 'single')):
            if b.endswith(end) or simple.endswith(end):
                return kind
        return 'single' if t in SINGLE_CHILD else 'frame'

    def layout_tree(self, lay, views, nested):
        """Which view holds which: parent id (None: the root) -> [(id, view class or ('include', layout))].
        NESTED_VIEWS and HELD_VIEWS say it where the code does; else a group named <word>_<stem> or
        <stem>_<word> (CONTAINER_WORDS) holds the views named <stem> or <prefix>_<stem>[_...], and a refresh
        view that holds nothing holds the list beside it."""
        kids, parent, given = defaultdict(list), {}, set()
        for (nlay, pid), cs in NESTED_VIEWS.items():
            if nlay == lay:
                given.update(cid for cid, _ in cs)
                if pid in views:
                    kids[pid].extend(cs)
        for (nlay, pid), cs in HELD_VIEWS.items():
            if nlay == lay and pid in views:
                parent.update((cid, pid) for cid in cs if cid in views)
        holders = []
        for g, (t, _) in views.items():
            if (isinstance(t, tuple) or not self.is_group(t) or self.role(t) or t.endswith('TextInputLayout')
                    or (lay, g) in NESTED_VIEWS or t in self.classes):   # (the app's own groups lay out their own)
                continue
            w = snake(g).split('_')
            if len(w) > 1 and w[0] in CONTAINER_WORDS:
                holders.append(('_'.join(w[1:]), g))
            if len(w) > 1 and w[-1] in CONTAINER_WORDS:
                holders.append(('_'.join(w[:-1]), g))
        holders.sort(key=lambda x: -len(x[0]))

        def ancestor(a, v):
            while a is not None:
                if a == v:
                    return True
                a = parent.get(a)
            return False
        for v in views:
            if v in parent or v in nested.values() or v in given:
                continue
            sv = snake(v)
            rest = sv.split('_', 1)[1] if '_' in sv else None
            for stem, g in holders:
                if g != v and (sv == stem or (rest and (rest == stem or rest.startswith(stem + '_')))) and not ancestor(g, v):
                    parent[v] = g
                    break
        for g, (t, _) in views.items():
            if (isinstance(t, tuple) or not self.base_of(t).endswith('SwipeRefreshLayout') or kids.get(g)
                    or g in parent.values()):
                continue
            for v, (vt, _) in views.items():
                if (v != g and v not in parent and v not in given and v not in nested.values() and self.role(vt) == 'fill'
                        and not self.base_of(vt).endswith(('SwipeRefreshLayout', 'FragmentContainerView'))
                        and not ancestor(g, v)):
                    parent[v] = g
                    break
        bars = [g for g, (t, _) in views.items() if not isinstance(t, tuple) and self.base_of(t).endswith('AppBarLayout')
                and not kids.get(g) and g not in parent.values()]
        for v, (t, _) in views.items():
            if (bars and v not in parent and v not in given and not isinstance(t, tuple)
                    and self.base_of(t).endswith(('Toolbar', 'TabLayout')) and parent.get(bars[0]) is None):
                parent[v] = bars[0]   # an app bar holds the toolbar and tabs beside it
        for v, (t, _) in views.items():
            if v in nested.values() or (v == 'textinput_counter' and nested) or v in given:
                continue
            kids[parent.get(v)].append((v, t))
        for p in kids:
            order = VIEW_ORDER.get(lay, ()) if p is None else HELD_VIEWS.get((lay, p), ())
            kids[p].sort(key=lambda c: order.index(c[0]) if c[0] in order else len(order))
        return kids

    def rank(self, vid, t, fill):
        """Top bars first, bottom bars last, the view that takes the room left before them."""
        s = snake(vid) + ('/' + t[1] if isinstance(t, tuple) else '')
        b = '' if isinstance(t, tuple) or t == 'LABEL' else self.base_of(t)
        if s.startswith('bottom_') or any(k in s for k in ('bottombar', 'bottom_bar', 'bottom_toolbar', 'bottom_navigation', 'footer')):
            return 4
        if b.endswith(('Toolbar', 'AppBarLayout')) or any(k in s for k in ('toolbar', 'appbar', 'action_bar')):
            return 0
        if b.endswith('TabLayout'):
            return 1
        return 3 if fill else 2

    def write_children(self, lay, views, kids, children, kind, definite, ind, lines, nested, rel_rules=None):
        items = []
        for v, t in children:
            vw = {x.lower() for x in words(v)}
            if t == 'View' and (vw & {'txt', 'text', 'tv', 'lbl', 'label', 'btn', 'button'}
                                or ('section' in vw and self.clicked(v))):
                t = 'TextView'   # a plain view named for its text (a settings row, a button, a tapped section): its word shows
            items.append((v, t))
            if (not isinstance(t, tuple) and (self.image_control(v, t, lay) or self.floating_word(v, t, lay))
                    and (lay, v) not in WORD_BUTTONS):
                items.append((v + '_label', 'LABEL'))
        fill = {v for v, t in items if self.fills(v, t, kids)}
        holds = {v for v, t in items if v not in fill and t != 'LABEL' and self.holds_fill(v, t, kids)}
        gone = {v for v, t in items if not isinstance(t, tuple) and t != 'LABEL' and self.starts_gone(v, t)}
        # a layout whose data places its views (RELATIVE_RULES, VIEW_ID_ATTRS) keeps that placing
        placed = rel_rules is not None or any(
            a.startswith(('app:layout_constraint', 'android:layout_below', 'android:layout_align'))
            for v, _ in items for a, _ in VIEW_ID_ATTRS.get((lay, v), ()))
        chain = kind in ('rel', 'con') and not placed
        if (kind == 'vlin' and definite) or chain:
            items.sort(key=lambda it: self.rank(it[0], it[1], it[0] in fill or it[0] in holds))
        elif kind == 'vlin':
            items.sort(key=lambda it: self.rank(it[0], it[1], False))
        # in a column of a set height the lists (else the groups that hold them) share the room left
        weighted = (fill - gone) or (holds - gone) if kind == 'vlin' and definite else set()
        bottoms = [v for v, t in items if self.rank(v, t, False) == 4]
        # (bottom bars that a column of the coordinator holds under its page)
        bars = bottoms or [c for g, _ in items for c, ct in kids.get(g, ()) if kind == 'coord' and self.rank(c, ct, False) == 4]
        appbar = any(not isinstance(t, tuple) and t != 'LABEL' and self.base_of(t).endswith('AppBarLayout') for _, t in items)
        ends = {v for v, _ in items if (lay, v) in END_VIEWS or (lay, v[:-len('_label')]) in END_VIEWS}
        row_edit = kind == 'hlin' and any(self.role(t) == 'edit' for _, t in items if t != 'LABEL')
        # a frame's two image controls stand side by side: the first at the start, the other at the end
        sides = [v for v, t in items if kind == 'frame' and t != 'LABEL' and self.image_control(v, t, lay)]
        sides = dict(zip(sides, ('start', 'end'))) if len(sides) == 2 else {}
        prev, floats = None, {}
        for v, t in items:
            a = OrderedDict()
            inc = isinstance(t, tuple)
            simple = 'TextView' if t == 'LABEL' else ('include' if inc else t.rsplit('.', 1)[-1])
            r = None if inc or t == 'LABEL' else self.role(t)
            big = v in fill or v in holds
            mp = (inc or big or r == 'edit' or any(h in simple for h in MATCH_PARENT_HINTS)
                  or simple in ('FrameLayout',) or (self.is_group(t) if not inc and t != 'LABEL' else False))
            w, h = ('match_parent' if mp else 'wrap_content'), 'wrap_content'
            if not inc and t != 'LABEL' and self.base_of(t).endswith('RatingBar'):
                w = 'wrap_content'   # a rating bar takes its stars' width: a wider one draws more stars than it has
            if (lay, v) in FIXED_SIZE_LISTS:
                h = 'match_parent'
            if simple == 'View':
                # a plain view (badge, divider, background) has no content: wrap_content would fill its parent
                w = h = '8dp'
            if kind == 'vlin' and v in weighted:
                h = '0dp'
                a['android:layout_weight'] = '1'
            elif kind == 'hlin' and (inc or self.is_group(t) or r == 'edit' if t != 'LABEL' else False):
                w = '0dp'
                a['android:layout_weight'] = '1'
            elif kind in ('rel', 'frame', 'single', 'drawer', 'coord') and big:
                w = h = 'match_parent'
                if kind == 'coord' and appbar:
                    a['app:layout_behavior'] = 'com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior'
            if chain and v in ends and t == 'LABEL' and kind == 'con':
                # an end view's word lies on it, as large as it, so that it hides with it
                w = h = '0dp'
                for side in ('Start_toStartOf', 'End_toEndOf', 'Top_toTopOf', 'Bottom_toBottomOf'):
                    a['app:layout_constraint' + side] = '@id/' + v[:-len('_label')]
                a['android:gravity'] = 'center'
            elif chain and v in ends:
                # the end of the first row, where the code ends the views beside it
                if self.image_control(v, t, lay):
                    w = h = '48dp'
                a['app:layout_constraintEnd_toEndOf' if kind == 'con' else 'android:layout_alignParentEnd'] = 'parent' if kind == 'con' else 'true'
                a['app:layout_constraintTop_toTopOf' if kind == 'con' else 'android:layout_alignParentTop'] = 'parent' if kind == 'con' else 'true'
            elif chain and kind == 'rel':
                if v in bottoms:
                    a['android:layout_alignParentBottom'] = 'true'
                else:
                    if prev:
                        a['android:layout_below'] = '@+id/' + prev
                    if big and bottoms:
                        a['android:layout_above'] = '@+id/' + bottoms[0]
            elif chain and kind == 'con':
                a['app:layout_constraintStart_toStartOf'] = 'parent'
                if v in bottoms:
                    a['app:layout_constraintBottom_toBottomOf'] = 'parent'
                else:
                    a['app:layout_constraintTop_to' + ('BottomOf' if prev else 'TopOf')] = '@+id/' + prev if prev else 'parent'
                    if big:
                        h = '0dp'
                        a['app:layout_constraintBottom_to' + ('TopOf' if bottoms else 'BottomOf')] = (
                            '@+id/' + bottoms[0] if bottoms else 'parent')
            if kind in ('frame', 'coord') and not big:
                if v in bottoms:
                    a['android:layout_gravity'] = 'bottom'
                    if kind == 'coord' and v != bottoms[-1]:
                        # bottom bars of a coordinator stack: each sits on the top edge of the next
                        a['app:layout_anchor'] = '@+id/' + bottoms[bottoms.index(v) + 1]
                        a['app:layout_anchorGravity'] = 'top'
                        a['android:layout_gravity'] = 'top|end'
                elif 'FloatingAction' in (t[1] if inc else self.base_of(t)) or (inc and 'fab' in t[1]) or 'Floating' in simple:
                    a['android:layout_gravity'] = 'bottom|end'
                    if kind == 'coord' and bars:
                        # over the bottom bars, not on them
                        a['app:layout_anchor'] = '@+id/' + bars[0]
                        a['app:layout_anchorGravity'] = 'top|end'
                        a['android:layout_gravity'] = 'top|start'
                    floats[v] = a
            if v not in bottoms and v not in ends:
                prev = v
            if t == 'LABEL':
                owner = v[:-len('_label')]
                a['android:text'] = xml_text(id_words(owner))
                if owner in floats:
                    # a floating button's word floats at its side, where the button floats
                    a.update((k, val) for k, val in floats[owner].items() if k.startswith(('android:layout_gravity', 'app:layout_anchor')))
                    a['android:layout_marginEnd'], a['android:layout_marginBottom'] = '64dp', '16dp'
                elif kind == 'frame':
                    a['android:layout_gravity'] = sides.get(owner, 'center_horizontal')
                    owner_t = next(ot for ov, ot in items if ov == owner)
                    a['android:layout_marginTop'] = '48dp' if self.base_of(owner_t).endswith('ImageButton') else '24dp'
                a.update(VIEW_ID_ATTRS.get((lay, v), ()))
                self.element(lines, ind, 'TextView', v, w, h, a)
                if kind == 'hlin':
                    lines.append('%s</LinearLayout>' % ind)
                continue
            if not inc and (self.image_control(v, t, lay) or self.floating_word(v, t, lay)) and kind == 'hlin':
                # in a row, an image control and its word share a cell, the word under the image; the cells
                # share the row, or leave it to the row's text field
                w = h = 'wrap_content' if self.floating_word(v, t, lay) else '48dp'
                lines.append('%s<LinearLayout\n%s    android:layout_width="%s"\n%s    android:layout_height="wrap_content"\n'
                             '%s    android:layout_weight="%s"\n%s    android:gravity="center_horizontal"\n'
                             '%s    android:orientation="vertical">' % (ind, ind, 'wrap_content' if row_edit else '0dp', ind, ind,
                                                                       '0' if row_edit else '1', ind, ind))
            if not inc and self.image_control(v, t, lay) and kind == 'frame':
                w = h = '48dp' if self.base_of(t).endswith('ImageButton') else '24dp'
                a['android:layout_gravity'] = 'top|' + sides.get(v, 'center_horizontal')
            if v in gone:
                a['android:visibility'] = 'gone'
            if (lay, v) in FAB_WORDS:
                a['app:srcCompat'] = '@drawable/%s_%s_word' % (lay, v)
                a['app:maxImageSize'] = '40dp'
                a['android:layout_margin'] = '16dp'
                self.out['drawable/%s_%s_word.xml' % (lay, v)] = word_vector(FAB_WORDS[(lay, v)])
            if (lay, v) in WORD_BUTTONS:
                a.update((('android:layout_width', 'match_parent'), ('android:layout_height', '56dp'),
                          ('android:src', '@drawable/%s_%s_word' % (lay, v)), ('android:scaleType', 'fitCenter')))
                self.out['drawable/%s_%s_word.xml' % (lay, v)] = word_vector(WORD_BUTTONS[(lay, v)])
            if inc:
                if kind == 'drawer':
                    w = h = None
                if rel_rules and v in rel_rules:
                    w, h = 'match_parent', 'wrap_content'
                self.element(lines, ind, 'include', v, w, h, a, layout=t[1], raw=(rel_rules or {}).get(v))
                continue
            if r == 'text' and (not self.sets_text(v) or (lay, v) in TEXTED_ELSEWHERE) and not {x.lower() for x in words(v)} & {'divider', 'separator'}:
                # (a text view that only divides shows no word)
                a['android:text'] = xml_text(id_words(v))
            elif r == 'edit':
                a['android:hint'] = xml_text(id_words(v))
                if simple == 'PasswordText' or (lay, v) in PASSWORD_FIELDS:
                    a['android:inputType'] = 'textPassword'
                if v in nested.values() and not self.base_of(t).endswith('EditText'):
                    # a completion field in a text input layout: the layout's box drops the field's own
                    # padding, so its text would sit on the floating label
                    a.update((('android:paddingStart', '16dp'), ('android:paddingEnd', '16dp'),
                              ('android:paddingTop', '24dp'), ('android:paddingBottom', '10dp')))
            for an in () if simple.startswith('EmptyState') else self.word_attrs().get(simple, ()):
                # a custom view that takes its words from an attribute (SelectableThreadFeedType's name)
                a['app:' + an] = xml_text(id_words(v))
            if t.startswith('com.getbase.') and r == 'image' and not self.floating_word(v, t, lay):
                a['app:fab_title'] = xml_text(id_words(v))   # (shown beside it by the menu that holds it)
            if r == 'image' and self.menu_button(v, lay):
                a['app:fab_label'] = xml_text(id_words(v))   # (shown beside it by the menu when it opens)
            if simple in VIEW_ITEM_LAYOUTS:
                attr, item, item_views = VIEW_ITEM_LAYOUTS[simple]
                a['app:' + attr] = '@layout/' + item
                self.out['layout/%s.xml' % item] = self.item_layout(item_views)
            if simple in VIEW_ATTRS:
                a.update(('app:' + k, val) for k, val in VIEW_ATTRS[simple])
            if v in IMAGE_STATES.get(lay, ()):
                a['android:src'] = '@drawable/%s_state' % v
                self.out['drawable/%s_state.xml' % v] = self.drawable_xml(v + '_state', False)
            if (lay, v) in STATE_BACKGROUNDS:
                a['android:background'] = '@drawable/' + STATE_BACKGROUNDS[(lay, v)]
                self.out['drawable/%s.xml' % STATE_BACKGROUNDS[(lay, v)]] = self.drawable_xml(STATE_BACKGROUNDS[(lay, v)], False)
            a.update((k, val) for k, val in VIEW_ID_ATTRS.get((lay, v), ()) if k != 'xmlns:app')
            sub = ([(nested[v], views[nested[v]][0])] if v in nested else []) + list(kids.get(v, ()))
            if sub and t.endswith('TextInputLayout') and 'textinput_counter' in views:
                # code that reads the layout's character counter (textinput_counter) gets it made
                a['app:counterEnabled'] = 'true'
            if sub and simple == 'LinearLayout':
                a.setdefault('android:orientation', 'vertical')
            # a tapped group named a button that holds nothing (the quick-reply bar's reply form button) shows its words
            worded = (not sub and r is None and self.is_group(t) and self.clicked(v)
                      and bool({x.lower() for x in words(v)} & {'btn', 'button'}))
            self.element(lines, ind, t, v, w, h, a, raw=(rel_rules or {}).get(v), open_=bool(sub) or worded)
            if worded:
                lines.append('%s    <TextView\n%s        android:layout_width="wrap_content"\n%s        android:layout_height='
                             '"wrap_content"\n%s        android:text="%s"/>\n%s</%s>' % (ind, ind, ind, ind, xml_text(id_words(v)), ind, t))
            if sub:
                sk = 'hlin' if a.get('android:orientation') == 'horizontal' else self.group_kind(t)
                sub_ind = ind + '    '
                # (a floating button floats over the frame's other view rather than taking a row of it, an empty
                # state lies behind it)
                column = sk == 'frame' and sum(1 for c, ct in sub if isinstance(ct, tuple) or not (
                    'Floating' in self.base_of(ct) or ct.rsplit('.', 1)[-1].startswith('EmptyState'))) + sum(
                    1 for c, ct in sub if self.image_control(c, ct, lay)) > 1
                if column or (sk == 'single' and len(sub) > 1):
                    # a frame that holds several views shows them one under another; a refresh view
                    # measures its child at its own height, a scroll view lets it grow
                    refresh = (column or self.base_of(t).endswith('SwipeRefreshLayout')) and h != 'wrap_content'
                    lines.append('%s<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height='
                                 '"%s"\n%s    android:orientation="vertical">' % (sub_ind, sub_ind, sub_ind,
                                                                             'match_parent' if refresh else 'wrap_content', sub_ind))
                    self.write_children(lay, views, kids, sub, 'vlin', refresh, sub_ind + '    ', lines, nested)
                    lines.append('%s</LinearLayout>' % sub_ind)
                else:
                    self.write_children(lay, views, kids, sub, sk, h != 'wrap_content', sub_ind, lines, nested)
                lines.append('%s</%s>' % (ind, t))

    def word_attrs(self):
        """view class -> its string attributes that hold its words (build/styleables.txt: text, name, title, label)."""
        if getattr(self, '_word_attrs', None) is None:
            self._word_attrs = {}
            for ln in open(STYLEABLES, encoding='utf-8') if os.path.exists(STYLEABLES) else ():
                parts = ln.split()
                if len(parts) == 2 and not ln.startswith('#'):
                    self._word_attrs[parts[0]] = [a.split(':')[0] for a in parts[1].split(',') if a.endswith(':string') and re.search(
                        r'(^|_)(text|name|title|label)$', a.split(':')[0])]
        return self._word_attrs

    @staticmethod
    def element(lines, ind, tag, vid, w, h, attrs, layout=None, raw=None, open_=False):
        parts = ['android:id="@+id/%s"' % vid]
        if layout:
            parts.append('layout="@layout/%s"' % layout)
        w, h = attrs.pop('android:layout_width', w), attrs.pop('android:layout_height', h)
        if w:
            parts += ['android:layout_width="%s"' % w, 'android:layout_height="%s"' % h]
        parts += ['%s="%s"' % kv for kv in attrs.items()]
        if raw:
            parts.append('android:' + raw)
        lines.append('%s<%s\n%s    %s%s>' % (ind, tag, ind, ('\n%s    ' % ind).join(parts), '' if open_ else '/'))

    @staticmethod
    def item_layout(views):
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
                 '    android:layout_width="match_parent"\n    android:layout_height="wrap_content"',
                 '    android:orientation="horizontal">']
        for vid, cls in views:
            lines.append('    <%s\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n'
                         '        android:layout_height="wrap_content"/>' % (cls, vid))
        lines.append('</LinearLayout>')
        return '\n'.join(lines) + '\n'

    @staticmethod
    def text_inputs(views):
        """til_<name> (or layout_<name>) TextInputLayout -> the et_<name> (or txt_<name>, edt_<name>)
        field it holds: the same name, else the one sharing most words (a word matches on its first
        five letters). A token completion view (the private-message recipients) is an
        AutoCompleteTextView."""
        def stem(v):
            return v.split('_', 1)[1]
        def editable(t):
            simple = t.rsplit('.', 1)[-1]
            return (simple.endswith('EditText') or simple.endswith('CompletionView')
                    or simple in ('AutoCompleteTextView', 'MultiAutoCompleteTextView', 'PasswordText'))
        fields = [v for v, (t, _) in views.items() if not isinstance(t, tuple) and v.startswith(('et_', 'txt_', 'edt_')) and editable(t)]
        out = {}
        for vid, (t, _) in views.items():
            if isinstance(t, tuple) or not vid.startswith(('til_', 'layout_')) or not t.endswith('TextInputLayout'):
                continue
            name = stem(vid)
            words = name.split('_')
            best, score = None, 0
            for f in fields:
                if f in out.values():
                    continue
                if stem(f) == name:
                    best, score = f, 99
                    break
                sc = sum(1 for a in words for b in stem(f).split('_') if a[:5] == b[:5])
                if sc > score:
                    best, score = f, sc
            if best:
                out[vid] = best
        return out

    # ------------------------------------------------------------------ menus / ids
    def menus(self):
        menu_ctx = re.compile(r'(?:case\s+|findItem\s*\(\s*|==\s*|getItemId\s*\(\s*\)\s*==\s*)(?:com\.elbelia\.android\.)?R\.id\.(\w+)'
                              r'|(?<![\w.])(?:com\.elbelia\.android\.)?R\.id\.(\w+)\s*(?:->|,\s*(?:com\.elbelia\.android\.)?R\.id\.\w+\s*->|==)')
        items = defaultdict(list)
        for s in self.files:
            mens = [(m.start(), m.group(1)) for m in re.finditer(r'(?<![\w.])(?:com\.elbelia\.android\.)?R\.menu\.(\w+)', s.text)]
            if not mens:
                continue
            for m in menu_ctx.finditer(s.text):
                vid = m.group(1) or m.group(2)
                before = [x for x in mens if x[0] < m.start()]
                target = before[-1][1] if before else mens[0][1]
                if vid not in items[target]:
                    items[target].append(vid)
        for n in self.own('menu'):
            body = ''.join('    <item\n        android:id="@+id/%s"\n        android:title="%s"%s/>\n'
                           % (i, xml_text(readable(i)),
                              '\n        app:actionViewClass="%s"\n        app:showAsAction="always"' % MENU_ACTION_VIEWS[(n, i)]
                              if (n, i) in MENU_ACTION_VIEWS else '') for i in items.get(n, []))
            app_ns = ' xmlns:app="http://schemas.android.com/apk/res-auto"' if 'app:' in body else ''
            self.out['menu/%s.xml' % n] = '<?xml version="1.0" encoding="utf-8"?>\n<menu %s%s>\n%s</menu>\n' % (ANDROID_NS, app_ns, body)
            self.given_ids.update(items.get(n, []))

    def ids(self):
        lines = ['    <item type="id" name="%s"/>' % n for n in self.own('id') if n not in self.given_ids]
        self.values('ids', lines)

    def public(self):
        lines = ['    <public type="%s" name="%s" id="0x%08x"/>' % (k.split('/')[0], k.split('/')[1], v)
                 for k, v in FIXED_IDS.items()]
        self.values('public', lines)

    # ------------------------------------------------------------------ write
    def run(self):
        self.attr_drawables = []
        self.unplaced = []
        self.strings()
        self.plurals()
        self.simple_values()
        self.attrs_styles()
        self.drawables()
        self.layouts()
        self.given_ids.difference_update(self.unplaced)
        self.menus()
        for n, (ids, body) in NAV_GRAPHS.items():
            self.out['xml/%s.xml' % n] = '<?xml version="1.0" encoding="utf-8"?>\n' + body
            self.given_ids.update(ids)
        self.ids()
        self.public()
        self.values('colors', ['    <color name="%s">%s</color>' % (k, v) for k, v in self.colors.items()])
        # the night theme (DayNight, values-night): the theme's text colours light and its backgrounds dark, so that
        # text stays readable on night's dark screens
        night = [(k, night_color(k[5:])) for k, v in self.colors.items() if k.startswith('attr_') and v == color_for(k[5:])]
        self.out['values-night/colors.xml'] = ('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(
            '    <color name="%s">%s</color>' % kv for kv in night if kv[1]) + '\n</resources>\n')
        for d in os.listdir(RES) if os.path.isdir(RES) else []:
            shutil.rmtree(os.path.join(RES, d))
        for rel, text in sorted(self.out.items()):
            p = os.path.join(RES, rel)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with (open(p, 'wb') if isinstance(text, bytes) else open(p, 'w', encoding='utf-8')) as f:
                f.write(text)
        for n in self.fonts:
            os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
            shutil.copyfile(find_font(), os.path.join(RES, 'font', n + '.ttf'))
        counts = defaultdict(int)
        for rel in self.out:
            counts[rel.split('/')[0]] += 1
        print('gen_res: wrote %d files (%s), %d fonts' % (len(self.out), ', '.join(
            '%s %d' % kv for kv in sorted(counts.items())), len(self.fonts)))


def find_font():
    for cand in ('/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf', '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'):
        if os.path.exists(cand):
            return cand
    for dp, _, fns in os.walk('/usr/share/fonts'):
        for fn in sorted(fns):
            if fn.endswith('.ttf'):
                return os.path.join(dp, fn)
    sys.exit('gen_res: no .ttf under /usr/share/fonts (apt-get install -y fonts-dejavu-core)')


def check():
    if not os.path.exists(R_JAVA):
        sys.exit('gen_res --check: %s missing; run mvn -B -q generate-sources' % R_JAVA)
    have = defaultdict(set)
    cur = None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
        if m and cur:
            have[cur].add(m.group(1))
    files = load_sources()
    missing = []
    for s in files:
        for m in REF.finditer(s.text):
            if m.group(2) not in have.get(m.group(1), ()):
                missing.append('%s.%s  (%s)' % (m.group(1), m.group(2), os.path.relpath(s.path, ROOT)))
    # fixed ids
    vals = {}
    cur = None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1)
        m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
        if m and cur:
            vals[cur + '/' + m.group(1)] = int(m.group(2), 16)
    bad = ['%s is 0x%08x, wanted 0x%08x' % (k, vals.get(k, 0), v) for k, v in FIXED_IDS.items() if vals.get(k) != v]
    for x in sorted(set(missing)):
        print('missing:', x)
    for x in bad:
        print('fixed id:', x)
    print('gen_res --check: %d referenced names missing from R.java, %d fixed ids off' % (len(set(missing)), len(bad)))
    return 1 if missing or bad else 0


if __name__ == '__main__':
    if '--check' in sys.argv:
        sys.exit(check())
    Gen().run()
