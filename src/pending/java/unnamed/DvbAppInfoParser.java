/*
 * Parses an application information table section from a metadata buffer into AppInfoTable
 * entries, one per application that has both a base URL and an application path. decode checks the
 * first byte and hands the whole backing array to parseAppInfoSection, which walks the section
 * with a bit reader and skips fields it does not use. The result is null when the first byte
 * differs or no application has both strings.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Decodes application information table sections into {@link AppInfoTable} entries. */
public final class DvbAppInfoParser extends SimpleMetadataDecoder {
  @Override
  protected Metadata decode(SampleBuffer inputBuffer, ByteBuffer buffer) {
    // get() consumes the first byte, but the bit reader below starts at array index 0, so parsing
    // reads that byte again.
    if (buffer.get() != 116) {
      return null;
    }
    ParsableBitArray sectionData = new ParsableBitArray(buffer.array(), buffer.limit());
    return parseAppInfoSection(sectionData);
  }

  private static Metadata parseAppInfoSection(ParsableBitArray sectionData) {
    sectionData.skipBits(12);
    int sectionLength = sectionData.readBits(12);

    // The last 4 bytes of the section are not parsed.
    int sectionEnd = sectionData.getBytePosition() + sectionLength - 4;

    sectionData.skipBits(44);

    int ait_common_desc_loop_len = sectionData.readBits(12); // AIT common descriptor loop length
    sectionData.skipBytes(ait_common_desc_loop_len);
    sectionData.skipBits(16);

    ArrayList<Metadata.Entry> entries = new ArrayList<>();
    // Each pass handles one application and reads its control code and descriptor loop length.
    while (sectionData.getBytePosition() < sectionEnd) {
      String baseUrl = null;
      sectionData.skipBits(48);
      int controlCode = sectionData.readBits(8);
      sectionData.skipBits(4);
      int app_descr_len = sectionData.readBits(12); // AIT descriptor loop length
      int descriptorsEnd = sectionData.getBytePosition() + app_descr_len;
      String appPath = null;
      while (sectionData.getBytePosition() < descriptorsEnd) {
        int descr_tag = sectionData.readBits(8); // AIT descriptor tag
        int descr_len = sectionData.readBits(8); // AIT descriptor length
        int descriptorEnd = sectionData.getBytePosition() + descr_len;
        if (descr_tag == 2) {
          int protocolId = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (protocolId == 3) {
            while (sectionData.getBytePosition() < descriptorEnd) {
              int url_base_len = sectionData.readBits(8);
              // Each iteration overwrites baseUrl, so when there are several entries the last one
              // wins.
              baseUrl = sectionData.readBytesAsString(url_base_len, Charsets.US_ASCII);
              int url_extension_count = sectionData.readBits(8);
              for (int e = 0; e < url_extension_count; e++) {
                int url_ext_len = sectionData.readBits(8);
                sectionData.skipBytes(url_ext_len);
              }
            }
          }
        } else if (descr_tag == 21) {
          appPath = sectionData.readBytesAsString(descr_len, Charsets.US_ASCII);
        }
        // Jumping to descriptorEnd keeps the reader aligned whatever the branch read, including
        // for unhandled tags.
        sectionData.setPosition(descriptorEnd * 8);
      }
      sectionData.setPosition(descriptorsEnd * 8);
      // Both strings are scoped to this application; an application missing either one is dropped.
      // For example, base a/ and path b give a/b.
      if (baseUrl != null && appPath != null) {
        String appUrl = (appPath.length() != 0) ? baseUrl.concat(appPath) : new String(baseUrl);
        AppInfoTable appInfo = new AppInfoTable(controlCode, appUrl);
        entries.add(appInfo);
      }
    }
    // An empty result yields null rather than an empty Metadata.
    return !entries.isEmpty() ? new Metadata(entries) : null;
  }
}
