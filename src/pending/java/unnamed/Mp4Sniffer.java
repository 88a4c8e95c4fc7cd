package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

/**
 * Peeks at the start of an input and reports whether it is MP4, fragmented or unfragmented, by
 * walking atom headers within a bounded window.
 */
final class Mp4Sniffer {

    /** Brands accepted in an ftyp box. */
    private static final int[] SUPPORTED_BRANDS =
            new int[] {
                    1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
                    1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
                    862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
                    1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
                    1885955686
            };

    private static boolean isSupportedBrand(int brand, boolean acceptHeic) {
        // any 3GP brand
        if ((brand >>> 8) == 3368816) {
            return true;
        }
        // HEIC brand, only when allowed
        if (brand == 1751476579 && acceptHeic) {
            return true;
        }
        for (int supportedBrand : SUPPORTED_BRANDS) {
            if (supportedBrand == brand) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether data peeked from the current position in an input is fragmented MP4.
     *
     * @param input The input to peek from.
     * @return Whether the peeked data is fragmented MP4.
     * @throws IOException If an error occurs peeking from the input.
     */
    public static boolean sniffFragmented(StreamInput input) throws IOException {
        return sniffInternal(input, /* fragmented= */ true, /* acceptHeic= */ false);
    }

    private static boolean sniffInternal(StreamInput input, boolean fragmented,
                                         boolean acceptHeic)
            throws IOException {
        long inputLength = input.getLength();
        long atomSize;
        int bytesSearched = 0;
        // The window is 4096 bytes, or the whole input when that is known to be shorter. A
        // 1000-byte input searches 1000 bytes; an unknown length (-1) searches 4096.
        int bytesSearchedLimit = (int) (inputLength == -1 || inputLength > 4096 ? 4096 : inputLength);
        long fourCC = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;

        ParsableByteArray scratch = new ParsableByteArray(64);

        while (bytesSearched < bytesSearchedLimit) {
            int headerSize = 8;
            scratch.reset(headerSize);
            // Read an atom header.
            if (!input.peekFullyOptional(scratch.getData(), 0, headerSize, /* allowEndOfInput= */ true)) {
                break;
            }
            atomSize = scratch.readUnsignedInt();
            fourCC = scratch.readInt();

            if (atomSize == 1) {
                // The extended atom size is contained in the next 8 bytes, so try to read it now.
                headerSize = 16;
                // Peek the extended atom size from the input into the scratch buffer.
                input.peekFully(scratch.getData(), 8, 8);
                scratch.setLimit(16); // limit the buffer to the extended header

                atomSize = scratch.readLong();
            } else if (atomSize == 0) {
                // The atom extends to the end of the input.
                long endPosition = input.getLength();
                // When the length is unknown the size stays 0, and the check below rejects the
                // input.
                if (endPosition != -1) {
                    atomSize = endPosition - input.getBufferedPosition() + headerSize;
                }
            }

            // A size smaller than its own header is malformed, so the input is not MP4.
            if (atomSize < headerSize) {
                return false;
            }
            // Only the header is counted here, so the atom's data can still be walked as child
            // atoms.
            bytesSearched += headerSize;

            if (fourCC == 1836019574) {
                // A moov box widens the search limit by its size, bounded by the input length.
                bytesSearchedLimit += (int) atomSize;
                if (inputLength != -1 && bytesSearchedLimit > inputLength) {
                    bytesSearchedLimit = (int) inputLength;
                }
                // Skips no data, so the next header read is the first child inside the moov box.
                continue;
            } else if (fourCC == 1836019558 || fourCC == 1836475768) {
                // Fragmented. Check for a ftyp atom.
                isFragmented = true;
                break;
            }
            // The whole atom must fit in the window. With a 4096 limit, 4000 bytes searched and a
            // 200-byte atom with an 8-byte header, 4000 + 192 >= 4096, so the walk stops.
            if (bytesSearched + atomSize - headerSize >= bytesSearchedLimit) {
                // Atom extends beyond search limit.
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            if (fourCC == 1718909296) {
                // Fewer than 8 data bytes cannot hold a major brand and a minor version.
                if (atomDataSize < 8) {
                    return false;
                }
                scratch.reset(atomDataSize);
                // Peek the entire atom to look at the brands.
                input.peekFully(scratch.getData(), 0, atomDataSize);

                // Word 0 is the major brand and words 2 onward are compatible brands. The first
                // supported one ends the scan.
                int brandsCount = atomDataSize / 4;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // This index refers to the minor version, not to a brand, so skip it.
                        scratch.skipBytes(4);
                    } else if (isSupportedBrand(scratch.readInt(), acceptHeic)) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                if (!foundGoodFileType) {
                    // No supported brand found.
                    return false;
                }
            } else if (atomDataSize != 0) {
                // We need to read the atoms contents in order to skip it.
                input.advancePeekPosition(atomDataSize);
            }
        }
        // == binds tighter than &, so this means a good brand was found and the fragmentation
        // matches the requested kind.
        return foundGoodFileType & fragmented == isFragmented;
    }

    /**
     * Returns whether data peeked from the given input is unfragmented MP4.
     *
     * @param input The input to peek from.
     * @param acceptHeic Whether to accept HEIC files.
     * @return Whether the peeked data is unfragmented MP4.
     * @throws IOException If an error occurs peeking from the input.
     */
    public static boolean sniffUnfragmented(StreamInput input, boolean acceptHeic) throws IOException {
        return sniffInternal(input, /* fragmented= */ false, acceptHeic);
    }

}
