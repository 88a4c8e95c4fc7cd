package unnamed;

import android.util.Pair;

import androidx.media3.common.util.ParsableByteArray;
import java.util.Collections;
import java.util.List;

public final class CodecUtil {

  /**
   * Four-byte Annex B start code that prepends each unit.
   */
  private static final byte[] START_CODE = {0, 0, 0, 1};
  /**
   * Indexed by general_profile_space, so only values 0 to 3 are valid; any other value throws
   * ArrayIndexOutOfBoundsException. Space 0 adds no letter.
   */
  private static final String[] PROFILE_SPACE_LETTERS = {"", "A", "B", "C"};

  /**
   * Builds an avc1 codec string.
   *
   * @param profileIdc              the profile
   * @param profileCompatibilityIdc profile compatibility flags
   * @param levelIdc                level identifier
   * @return the AVC codec string
   */
  public static String buildAvcCodecString(int profileIdc, int profileCompatibilityIdc,
          int levelIdc) {
    // Each value is two upper-case hex digits, so 100, 0, 31 gives "avc1.64001F".
    return String.format("avc1.%02X%02X%02X", profileIdc, profileCompatibilityIdc, levelIdc);
  }

  /**
   * Builds a single-entry list holding one byte: 1 for {@code true}, 0 for {@code false}.
   */
  public static List<byte[]> buildFlagList(boolean bool) {
    return Collections.singletonList(new byte[]{bool ? (byte) 1 : (byte) 0});
  }

  /**
   * Builds an hvc1 codec string.
   */
  public static String buildHevcCodecString(
          int general_profile_space,
          boolean general_tier_flag,
          int general_profile_idc,
          int general_profile_compatibility_flags,
          int[] constraint_indicator_flags, //bytes
          int general_level_idc) {

    // formatInvariant keeps the output independent of the device locale; the tier flag becomes 'H'
    // for high and 'L' for low.
    StringBuilder builder = new StringBuilder(androidx.media3.common.util.Util.formatInvariant(
            "hvc1.%s%d.%X.%c%d",
            PROFILE_SPACE_LETTERS[general_profile_space],
            general_profile_idc,
            general_profile_compatibility_flags,
            (general_tier_flag ? 'H' : 'L'),
            general_level_idc
    ));

    // Trailing zero constraint bytes are left out
    int curIdx = constraint_indicator_flags.length;
    // Every flag array of zeros yields no constraint part at all.
    while (curIdx > 0 && constraint_indicator_flags[curIdx - 1] == 0) {
      curIdx--;
    }

    for (int i = 0; i < curIdx; i++) {
      builder.append(String.format(".%02X", constraint_indicator_flags[i]));
    }

    return builder.toString();
  }

  /**
   * Adds nal-style start code prefix bytes to the given byte array
   *
   * @param unit
   * @param offset
   * @param size
   * @return a new byte array with start codes added
   */
  public static byte[] prependStartCode(byte[] unit, int offset, int size) {
    // Throws if offset and size run past the end of unit.
    byte[] copied = new byte[START_CODE.length + size];
    System.arraycopy(START_CODE, 0, copied, 0, START_CODE.length);
    System.arraycopy(unit, offset, copied, START_CODE.length, size);
    return copied;
  }

  /**
   * Reads the unsigned int at offset 20 and the unsigned byte at offset 9.
   *
   * @return a pair (value at offset 20, value at offset 9)
   */
  public static Pair<Integer, Integer> parseResolution(byte[] unit) {
    ParsableByteArray data = new ParsableByteArray(unit);
    // The byte at offset 9 is read first, then the reader moves on to offset 20; the pair returns
    // them in the reverse order.
    data.setPosition(9);
    int unsignedByte = data.readUnsignedByte();
    data.setPosition(20);

    return Pair.create(data.readUnsignedIntToInt(), unsignedByte);
  }

  /**
   * Determines if the given list holds exactly one single-byte entry with the value 0x1
   */
  public static boolean isSingleTrueFlag(List<byte[]> flags) {
    // An empty list, a longer entry or any value other than 1 gives false.
    return flags.size() == 1 && flags.get(0).length == 1 && flags.get(0)[0] == 1;
  }
}
