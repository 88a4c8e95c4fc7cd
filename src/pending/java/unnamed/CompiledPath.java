package unnamed;

/**
 * Compiled format for a path. Each entry is stored as a type and a value. Valid path entries are:
 * <ul>
 *     <li> [ is stored as type 0 </li>
 *     <li> . is stored as type 1 </li>
 *     <li> * is stored as type 2 </li>
 *     <li> a decimal index, optionally ended by ;, is stored as type 3 with the index as value </li>
 * </ul>
 */
public final class CompiledPath {
    private final byte[] data;
    private final int offset;

    CompiledPath(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    /**
     * Parses the given path string.
     *
     * @param path the path string
     * @return the compiled path, or null for a null or empty string
     * @throws IllegalArgumentException if the path contains an unknown entry
     */
    public static CompiledPath parse(String path) {
        // A null or empty path returns null rather than a path with zero segments; writeTo encodes
        // that null as a zero length.
        if (path != null && path.length() != 0) {
            int len = path.length();
            PathBuilder pathBuilder = new PathBuilder(len);
            // Reserves byte 0 for the segment count, which is filled in after parsing once the
            // size is known.
            pathBuilder.writeLength(0);
            int i = 0;
            while (i < len) {
                char segmentChar = path.charAt(i++);
                switch (segmentChar) {
                    case '[':
                        pathBuilder.writeSegment(0, 0);
                        break;
                    case '.':
                        pathBuilder.writeSegment(1, 0);
                        break;
                    case '*':
                        pathBuilder.writeSegment(2, 0);
                        break;
                    default:
                        if (segmentChar >= '0' && segmentChar <= '9') {
                            int index = segmentChar - '0';
                            // Digits continue until a ';' or the end of the string; any other
                            // character inside a number is rejected, so "12;." and "12" are valid
                            // but "12a" is not.
                            while (i < len) {
                                segmentChar = path.charAt(i++);
                                if (segmentChar >= '0' && segmentChar <= '9') {
                                    index = index * 10 + segmentChar - '0';
                                    if (index > 255) {
                                        throw new IllegalArgumentException();
                                    }
                                } else if (segmentChar == ';') {
                                    break;
                                } else {
                                    throw new IllegalArgumentException();
                                }
                            }
                            pathBuilder.writeSegment(3, index);
                        } else {
                            throw new IllegalArgumentException();
                        }
                }
            }

            // Each segment occupies two bytes after the count, so for example "[3;" gives size 1 +
            // 4 and 5 / 2 = 2 segments; the count and every index value are stored as a single
            // byte.
            if (pathBuilder.size / 2 > 255) {
                throw new IllegalArgumentException();
            }
            pathBuilder.data[0] = (byte) (pathBuilder.size / 2);
            return new CompiledPath(pathBuilder.data, 0);
        }
        return null;
    }

    static void writeTo(CompiledPath path, PathBuilder builder) {
        if (path == null) {
            builder.writeLength(0);
        } else {
            // Copies the count byte plus two bytes per segment, for example 1 + 2 * 2 = 5 bytes
            // for two segments.
            builder.writeBytes(path.data, path.offset, 1 + 2 * (path.data[path.offset] & 0xFF));
        }
    }

    /**
     * Returns the number of segments because a path consists of several segments.
     *
     * @return the number of segments
     */
    public int length() {
        return data[offset] & 0xFF;
    }

    /**
     * The element types at the corresponding index.
     * @param index the index of the element.
     * @return the segment type at the corresponding index.
     */
    public int getType(int index) {
        return data[offset + 1 + index * 2];
    }

    /**
     * The element value at the corresponding index.
     * @param index the index of the element.
     * @return the segment value at the corresponding index.
     */
    public int getValue(int index) {
        return data[offset + 2 + index * 2] & 0xFF;
    }

    /**
     * Rebuilds the path string from the compiled segments.
     *
     * @return the path string
     */
    @Override
    public String toString() {
        int len = length();
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            switch (getType(i)) {
                case 0:
                    sb.append('[');
                    break;
                case 1:
                    sb.append('.');
                    break;
                case 2:
                    sb.append('*');
                    break;
                // An index segment is always written back with a trailing ';', so "[3" is rebuilt
                // as "[3;".
                case 3:
                    sb.append(getValue(i));
                    sb.append(';');
                    break;
                default:
                    throw new AssertionError();
            }
        }

        return sb.toString();
    }
}
