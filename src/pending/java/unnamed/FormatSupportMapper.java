/*
 * Maps a level and a support level to a code: levels 1 and 65534 use BinarySearch.getPcmEncoding,
 * level 3 gives 4 only for 32, and any other level gives 0.
 */
package unnamed;

public final class FormatSupportMapper {

  public static int getFormatSupport(int level, int supportLevel) {
    switch (level) {
      case 1:
        return BinarySearch.getPcmEncoding(supportLevel);
      case 3:
        return supportLevel == 32 ? 4 : 0;
      case 65534:
        return BinarySearch.getPcmEncoding(supportLevel);
      default:
        return 0;
    }
  }

}
