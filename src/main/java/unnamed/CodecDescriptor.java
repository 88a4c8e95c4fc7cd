/*
 * Reads a profile and a level from a ParsableByteArray and builds a codec string from them. It
 * returns null when the profile is not one it supports.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class CodecDescriptor {

  public final int profile;
  public final int level;
  public final String codecName;

  private CodecDescriptor(int profile, int level, String codecName) {
    this.profile = profile;
    this.level = level;
    this.codecName = codecName;
  }

  public static CodecDescriptor parse(ParsableByteArray data) {
    // Skip the first two bytes
    data.skipBytes(2);
    int firstPart = data.readUnsignedByte();
    int profile = firstPart >> 1;
    // For example, bytes 0x11 then 0x00 give profile 8 and level (1 << 5) | 0 = 32, which produces
    // "hev1.08.32".
    int level = ((firstPart & 0x01) << 5) | ((data.readUnsignedByte() >> 3) & 0x1f);
    String baseName;
    switch (profile) {
      case 4:
      case 5:
      case 7:
        baseName = "dvhe";
        break;
      case 8:
        baseName = "hev1";
        break;
      case 9:
        baseName = "avc3";
        break;
      default:
        return null;
    }

    // Pads single-digit levels, so level 5 with profile 8 yields "hev1.08.05".
    String levelSeparator = level < 10 ? ".0" : ".";

    return new CodecDescriptor(profile, level, baseName + ".0" + profile + levelSeparator + level);
  }
}
