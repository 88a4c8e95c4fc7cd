/*
 * Extractor that first works out which of three stream readers fits the input, then hands all
 * reading to that reader. sniffBitstreamType picks the reader, either during c or on the first b
 * call. On that first b call, b also pairs the reader once with the ExtractorOutput stored by h.
 */
package unnamed;

import androidx.media3.common.ParserException;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import androidx.media3.common.util.ParsableByteArray;

public class BitstreamSniffingExtractor implements Extractor {

  public static final ExtractorsFactory FACTORY = new a98();


  private kab streamReader;
  private ExtractorOutput output;
  private boolean outputInitialized;

  /** Returns a new array holding a new instance of this extractor. */
  public static Extractor[] createExtractors() {
    return createDefaultExtractors();
  }

  /**
   * Returns a new array holding a new instance of this extractor.
   */
  private static Extractor[] createDefaultExtractors() {
    return new Extractor[] {new BitstreamSniffingExtractor()};
  }

  /**
   * Rewinds the shared scratch buffer so each candidate check below starts from its first byte,
   * whatever the previous check consumed.
   */
  private static ParsableByteArray resetPosition(ParsableByteArray input) {
    input.setPosition(0);
    return input;
  }

  @EnsuresNonNullIf(expression = "streamReader", result = true)
  private boolean sniffBitstreamType(ExtractorInput input) throws IOException {
    d98 header = new d98();
    // The header must both parse and have bit 0x02 of b set; otherwise no reader is chosen.
    if (header.a(input, true)
        && (header.b & 0x02) == 0x02) {
      // At most 8 bytes are read for the checks; for example, header.i of 27 reads 8 bytes, while
      // header.i of 3 reads only 3.
      int bytesToSearch = Math.min(header.i, 8);
      ParsableByteArray scratch = new ParsableByteArray(bytesToSearch);
      input.n(scratch.getData(), 0, bytesToSearch);
      // The checks run in a fixed order and the first match wins, so a stream accepted by rm4
      // never reaches nuc or le8.
      if (rm4.p(resetPosition(scratch))) {
        streamReader = new rm4();
      } else if (nuc.r(resetPosition(scratch))) {
        streamReader = new nuc();
      } else if (le8.p(resetPosition(scratch))) {
        streamReader = new le8();
      } else {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public void a(long position, long timeUs) {
    if (streamReader != null) {
      streamReader.m(position, timeUs);
    }
  }

  @Override
  public int b(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    uy.h(output);
    // A reader already chosen by c is reused here, which skips a second sniff.
    if (streamReader == null) {
      if (!sniffBitstreamType(input)) {
        throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
      }
      input.e();
    }

    // The flag makes the reader's pairing with the output run only once, on the first b call,
    // however many reads follow.
    if (!outputInitialized) {
      TrackOutput trackOutput = output.r(0, 1);
      output.n();
      streamReader.d(output, trackOutput);
      outputInitialized = true;
    }

    return streamReader.g(input, seekPosition);
  }

  @Override
  public boolean c(ExtractorInput input) throws IOException {
    try {
      return sniffBitstreamType(input);
    } catch (ParserException e) {
      return false;
    }
  }

  @Override
  public void h(ExtractorOutput output) {
    this.output = output;
  }

  @Override
  public void release() {
    // Do nothing.
  }
}
