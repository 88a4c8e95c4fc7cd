package unnamed;

import android.view.View;

import java.util.Locale;

/**
 * Contains the reference implementations of the basic text direction heuristics.
 */
public final class TextDirectionHeuristics {

  /**
   * Computes the direction state of a range of text.
   */
  private interface DirectionAlgorithm {
    int computeDirection(CharSequence text, int start, int count);
  }

  /**
   * With lookForRtl set, returns RTL at the first strong RTL character; otherwise the whole range
   * is scanned and the last strong direction seen wins.
   */
  private static class AnyStrongAlgorithm implements DirectionAlgorithm {
    static final AnyStrongAlgorithm INSTANCE = new AnyStrongAlgorithm(true);

    private final boolean lookForRtl;

    private AnyStrongAlgorithm(boolean lookForRtl) {
      this.lookForRtl = lookForRtl;
    }

    @Override
    public int computeDirection(CharSequence text, int start, int count) {
      // A range with no strong character, including an empty one, stays neutral.
      int result = STATUS_NEUTRAL;
      int e = start + count;
      for (int i = start; i < e; ++i) {
        final int dir = mapAnyStrongStatus(Character.getDirectionality(text.charAt(i)));
        if (dir == STATUS_LTR) {

          // No need to look further
          if (!lookForRtl) {
            return STATUS_LTR;
          }

          result = dir;
        } else if (dir == STATUS_RTL) {

          // No need to look further
          if (lookForRtl) {
            return STATUS_RTL;
          }

          result = dir;
        }
      }
      if (result != STATUS_NEUTRAL) {
        return result;
      }
      return STATUS_NEUTRAL;
    }
  }

  /**
   * Returns the direction of the first strong character, or neutral when none exists, for example
   * when count is 0.
   */
  private static class FirstStrongAlgorithm implements DirectionAlgorithm {
    static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

    @Override
    public int computeDirection(CharSequence text, int start, int count) {
      int result = STATUS_NEUTRAL;
      int e = start + count;
      // The loop ends as soon as any character maps to a non-neutral status.
      for (int i = start; i < e && result == STATUS_NEUTRAL; ++i) {
        result = mapFirstStrongStatus(Character.getDirectionality(text.charAt(i)));
      }
      return result;
    }
  };

  private static abstract class HeuristicBase implements CharRangeMatcher {

    private final DirectionAlgorithm algorithm;

    HeuristicBase(DirectionAlgorithm algorithm) {
      this.algorithm = algorithm;
    }

    /**
     * Checks whether a char range contains RTL characters based on a given
     * algorithm.
     */
    private boolean resolveDirection(CharSequence text, int start, int count) {
      switch (algorithm.computeDirection(text, start, count)) {
        case STATUS_LTR:
          return false;
        case STATUS_RTL:
          return true;
        case STATUS_NEUTRAL:
        default:
          // A neutral result, or any status not listed, falls back to the subclass default.
          return defaultIsRtl();
      }
    }

    /**
     * @param text the text to be checked for RTL characters
     * @param start the start index of the region to check
     * @param count the length of the region to check
     * @return whether the range contains RTL characters
     * @throws IllegalArgumentException if the range denoted by {@code (start, start +
     *         count)} is out of bounds in the input {@code text}; more specifically, if
     *         any of the following conditions are met:
     *         <ul>
     *           <li>if {@code count} or {@code start} is negative;</li>
     *           <li>
     *             if {@code start + count} denotes a {@code char} that is outside of the {@code
     *             text};
     *           </li>
     *           <li>if {@code text} is {@code null}.
     *         </ul>
     */
    @Override
    public boolean matchesRange(CharSequence text, int start, int count) {
      // Written as length - count < start so that start + count cannot overflow. For example, with
      // length 10 and count 4, start may be 0 to 6.
      if (text == null || start < 0 || count < 0 || text.length() - count < start) {
        throw new IllegalArgumentException();
      }
      // LTR, RTL and LOCALE have no algorithm: the text is not scanned, but the range is still
      // checked above.
      if (algorithm == null) {
        return defaultIsRtl();
      }
      return resolveDirection(text, start, count);
    }

    protected abstract boolean defaultIsRtl();
  }

  private static class RtlConstantHeuristic extends HeuristicBase {
    private final boolean rtl;

    RtlConstantHeuristic(DirectionAlgorithm algorithm, boolean rtl) {
      super(algorithm);
      this.rtl = rtl;
    }

    @Override // HeuristicBase
    protected boolean defaultIsRtl() {
      return rtl;
    }
  }

  private static class LocaleHeuristic extends HeuristicBase {
    static final LocaleHeuristic INSTANCE = new LocaleHeuristic();
    LocaleHeuristic() {
      super(null);
    }

    @Override // HeuristicBase
    protected boolean defaultIsRtl() {
      // Reads the default locale on every call, so a locale change takes effect without
      // rebuilding.
      return LayoutDirectionUtils.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
  }

  /** Always return LTR. */
  public static final CharRangeMatcher LTR =
      new RtlConstantHeuristic(null, false);

  /** Always return RTL. */
  public static final CharRangeMatcher RTL =
      new RtlConstantHeuristic(null, true);

  /** Returns LTR if the first strong character is LTR, RTL if it is RTL or LTR otherwise. */
  public static final CharRangeMatcher FIRST_STRONG_LTR =
      new RtlConstantHeuristic(FirstStrongAlgorithm.INSTANCE, false);

  /** Returns RTL if the first strong character is RTL, LTR if it is LTR or RTL otherwise. */
  public static final CharRangeMatcher FIRST_STRONG_RTL =
          new RtlConstantHeuristic(FirstStrongAlgorithm.INSTANCE, true);

  /** Returns RTL if there is any strong RTL character, LTR otherwise. */
  public static final CharRangeMatcher ANY_STRONG_LTR =
      new RtlConstantHeuristic(AnyStrongAlgorithm.INSTANCE, false);

  /**
   * Ignores the text and depends only on the default locale's layout direction.
   */
  public static final CharRangeMatcher LOCALE = LocaleHeuristic.INSTANCE;

  // Internal static final fields for status returned by Algorithms.
  private static final int STATUS_RTL = 0;
  /**
   * These statuses are compared only inside this class and never returned to callers.
   */
  private static final int STATUS_LTR = 1;
  private static final int STATUS_NEUTRAL = 2;

  /**
   * Maps a directionality, including explicit embeddings and overrides, to LTR or RTL.
   * Any other directionality is neutral.
   */
  static int mapFirstStrongStatus(int status) {
    switch (status) {
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
        return STATUS_LTR;
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
        return STATUS_RTL;
      default:
        return STATUS_NEUTRAL;
    }
  }

  /**
   * If the status is RTL, return RTL. If the status is LTR, return LTR. Otherwise,
   * return neutral.
   */
  static int mapAnyStrongStatus(int status) {
    // Unlike mapFirstStrongStatus, embedding and override marks count as neutral here.
    switch (status) {
      case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
        return STATUS_LTR;
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
      case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
        return STATUS_RTL;
      default:
        return STATUS_NEUTRAL;
    }
  }
}
