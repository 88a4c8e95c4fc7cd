/*
 * Holds fixed integer id tables, one array per kind of styled view, plus int constants naming
 * positions inside some of those arrays. The class has only static finals, no methods or state.
 * Several arrays share ids at different positions, so an index constant is only meaningful against
 * the array in its own prefix. Every array is in ascending numeric order, and inserting an id
 * shifts the positions of all later entries, so any index constant past that point must move with
 * it.
 */
package unnamed;

// Attribute id arrays for styled views, with index constants into those arrays.
public final class AttrIds {

  /**
   * Selects slot 21 of tabLayoutAttrs, which has 26 entries (valid 0 to 25), so it is in range.
   */
  public static final int TAB_LAYOUT_ATTRS_INDEX_21 = 21;

  /**
   * These index into textInputAttrs, which has 23 entries (0 to 22). Index 14 selects 2130969944,
   * which tabLayoutAttrs holds at 15 because that array has an extra id at position 2.
   */
  public static final int TEXT_INPUT_ATTRS_INDEX_14 = 14;
  public static final int TEXT_INPUT_ATTRS_INDEX_15 = 15;
  public static final int TEXT_INPUT_ATTRS_INDEX_16 = 16;
  public static final int TEXT_INPUT_ATTRS_INDEX_17 = 17;
  public static final int TEXT_INPUT_ATTRS_INDEX_18 = 18;
  public static final int TEXT_INPUT_ATTRS_INDEX_19 = 19;
  public static final int TEXT_INPUT_ATTRS_INDEX_20 = 20;
  /**
   * The tab-layout indices reach 23 at most, leaving slots 24 and 25 of tabLayoutAttrs without a
   * named constant.
   */
  public static final int TAB_LAYOUT_ATTRS_INDEX_2 = 2;
  public static final int TAB_LAYOUT_ATTRS_INDEX_6 = 6;
  public static final int TAB_LAYOUT_ATTRS_INDEX_9 = 9;
  public static final int TAB_LAYOUT_ATTRS_INDEX_15 = 15;
  public static final int TAB_LAYOUT_ATTRS_INDEX_16 = 16;
  public static final int TAB_LAYOUT_ATTRS_INDEX_17 = 17;
  public static final int TAB_LAYOUT_ATTRS_INDEX_18 = 18;
  public static final int TAB_LAYOUT_ATTRS_INDEX_19 = 19;
  public static final int TAB_LAYOUT_ATTRS_INDEX_20 = 20;
  public static final int TAB_LAYOUT_ATTRS_INDEX_22 = 22;
  public static final int TAB_LAYOUT_ATTRS_INDEX_23 = 23;
  /**
   * The app-bar indices reach 33, the last slot of the 34-entry appBarAttrs. Only the values
   * matter, so declaring them between switch and button constants has no effect.
   */
  public static final int APP_BAR_ATTRS_INDEX_3 = 3;
  public static final int APP_BAR_ATTRS_INDEX_8 = 8;
  public static final int APP_BAR_ATTRS_INDEX_9 = 9;
  public static final int APP_BAR_ATTRS_INDEX_10 = 10;
  public static final int APP_BAR_ATTRS_INDEX_11 = 11;
  public static final int APP_BAR_ATTRS_INDEX_14 = 14;
  /**
   * switchAttrs has one entry, so 0 is its only valid index. That same id sits at appBarAttrs[16],
   * the slot APP_BAR_ATTRS_INDEX_16 selects.
   */
  public static final int SWITCH_ATTRS_INDEX_0 = 0;
  public static final int APP_BAR_ATTRS_INDEX_16 = 16;
  public static final int APP_BAR_ATTRS_INDEX_22 = 22;
  public static final int APP_BAR_ATTRS_INDEX_25 = 25;
  public static final int APP_BAR_ATTRS_INDEX_27 = 27;
  /**
   * BUTTON_ATTRS_INDEX_0 through 13 cover every slot of the 14-entry buttonAttrs, so adding or
   * removing an id there breaks the one-to-one match.
   */
  public static final int BUTTON_ATTRS_INDEX_0 = 0;
  public static final int APP_BAR_ATTRS_INDEX_28 = 28;
  public static final int BUTTON_ATTRS_INDEX_1 = 1;
  public static final int APP_BAR_ATTRS_INDEX_32 = 32;
  public static final int BUTTON_ATTRS_INDEX_2 = 2;
  public static final int APP_BAR_ATTRS_INDEX_33 = 33;
  public static final int BUTTON_ATTRS_INDEX_3 = 3;
  public static final int BUTTON_ATTRS_INDEX_4 = 4;
  public static final int BUTTON_ATTRS_INDEX_5 = 5;
  public static final int BUTTON_ATTRS_INDEX_6 = 6;
  public static final int BUTTON_ATTRS_INDEX_7 = 7;
  public static final int BUTTON_ATTRS_INDEX_8 = 8;
  public static final int BUTTON_ATTRS_INDEX_9 = 9;
  public static final int BUTTON_ATTRS_INDEX_10 = 10;
  public static final int BUTTON_ATTRS_INDEX_11 = 11;
  public static final int BUTTON_ATTRS_INDEX_12 = 12;
  public static final int BUTTON_ATTRS_INDEX_13 = 13;
  /**
   * Index 5 picks 2130968899 in textInputAttrs, while tabLayoutAttrs holds the same id at 6 and
   * appBarAttrs at 7.
   */
  public static final int TEXT_INPUT_ATTRS_INDEX_5 = 5;
  public static final int TEXT_INPUT_ATTRS_INDEX_8 = 8;

  /**
   * Single-entry array, indexed by SWITCH_ATTRS_INDEX_0.
   */
  public static final int[] switchAttrs = new int[] { 2130969893 };

  /**
   * Two ids with no index constants in this class, so positions are read by literal or iteration.
   */
  public static final int[] chipAttrs = new int[] { 2130969875, 2130969930 };

  /**
   * The three smaller ids come before the larger ones, keeping the ascending order. Its first id
   * is also the first id of fabAttrs.
   */
  public static final int[] paddingAttrs = new int[] { 16843173, 16843551,
                                                       16844359, 2130968628,
                                                       2130969487 };

  /**
   * These ids reappear shifted in other arrays. For example, 2130969850 is at 5 here, 6 in
   * textInputAttrs, 7 in tabLayoutAttrs and 12 in appBarAttrs.
   */
  public static final int[] buttonAttrs = new int[] { 2130968619, 2130968620,
                                                      2130968670, 2130968671,
                                                      2130968711, 2130969850,
                                                      2130969851, 2130969906,
                                                      2130969907, 2130969908,
                                                      2130969909, 2130969910,
                                                      2130970192, 2130970229 };

  /**
   * Seven consecutive ids from 2130969114 to 2130969120, with no index constants.
   */
  public static final int[] menuAttrs = new int[] { 2130969114, 2130969115,
                                                    2130969116, 2130969117,
                                                    2130969118, 2130969119,
                                                    2130969120 };

  /**
   * Ten entries with no index constants.
   */
  public static final int[] toolbarAttrs = new int[] { 16844082, 16844083,
                                                       16844095, 16844143,
                                                       16844144, 2130969112,
                                                       2130969122, 2130969123,
                                                       2130969124, 2130970211 };

  /**
   * Twelve entries, all from the smaller id range, with no index constants.
   */
  public static final int[] spinnerAttrs = new int[] { 16843165, 16843166,
                                                       16843169, 16843170,
                                                       16843171, 16843172,
                                                       16843265, 16843275,
                                                       16844048, 16844049,
                                                       16844050, 16844051 };

  /**
   * Two entries, and the first is shared with paddingAttrs.
   */
  public static final int[] fabAttrs = new int[] { 16843173, 16844052 };

  /**
   * Twenty-three entries. The TEXT_INPUT_ATTRS_INDEX constants must stay below 23.
   */
  public static final int[] textInputAttrs = new int[] { 2130968619, 2130968620,
                                                         2130968670, 2130968671,
                                                         2130968711, 2130968899,
                                                         2130969850, 2130969851,
                                                         2130969891, 2130969906,
                                                         2130969907, 2130969908,
                                                         2130969909, 2130969910,
                                                         2130969944, 2130969945,
                                                         2130969946, 2130969947,
                                                         2130969948, 2130969950,
                                                         2130970159, 2130970192,
                                                         2130970229 };

  /**
   * Equals textInputAttrs plus three extra ids (2130968634, 2130969949, 2130969951). These shift
   * later positions by one, two or three relative to textInputAttrs.
   */
  public static final int[] tabLayoutAttrs = new int[] { 2130968619, 2130968620,
                                                         2130968634, 2130968670,
                                                         2130968671, 2130968711,
                                                         2130968899, 2130969850,
                                                         2130969851, 2130969891,
                                                         2130969906, 2130969907,
                                                         2130969908, 2130969909,
                                                         2130969910, 2130969944,
                                                         2130969945, 2130969946,
                                                         2130969947, 2130969948,
                                                         2130969949, 2130969950,
                                                         2130969951, 2130970159,
                                                         2130970192,
                                                         2130970229 };

  /**
   * The largest table, with 34 entries. APP_BAR_ATTRS_INDEX_33 reaches its final slot, 2130970236.
   */
  public static final int[] appBarAttrs = new int[] { 2130968619, 2130968620,
                                                      2130968634, 2130968651,
                                                      2130968670, 2130968671,
                                                      2130968711, 2130968899,
                                                      2130968941, 2130969146,
                                                      2130969147, 2130969228,
                                                      2130969850, 2130969851,
                                                      2130969852, 2130969891,
                                                      2130969893, 2130969906,
                                                      2130969907, 2130969908,
                                                      2130969909, 2130969910,
                                                      2130969943, 2130969948,
                                                      2130969949, 2130969950,
                                                      2130969951, 2130969954,
                                                      2130970032, 2130970159,
                                                      2130970192, 2130970229,
                                                      2130970235, 2130970236 };

  /**
   * Twelve entries with no index constants.
   */
  public static final int[] drawerAttrs = new int[] { 16842948, 16842987,
                                                      16842993, 2130969072,
                                                      2130969073, 2130969074,
                                                      2130969075, 2130969076,
                                                      2130969497, 2130969894,
                                                      2130969985, 2130969996 };
}
