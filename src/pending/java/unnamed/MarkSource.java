/*
 * A SeekIndex that also reports a mark time in milliseconds and an offset for a given mark.
 */
package unnamed;

interface MarkSource extends SeekIndex {

    long getMarkMillis();

    long getOffsetMillis(long mark);

    /**
     * Unseekable fallback that always reports -1 as its mark and 0 for every offset.
     */
    public static class DefaultMarkSource extends SeekIndex.Unseekable implements MarkSource {

        public DefaultMarkSource() {
            super(-9223372036854775807L);
        }

        @Override
        public long getMarkMillis() {
            return -1L;
        }

        @Override
        public long getOffsetMillis(long mark) {
            return 0;
        }
    }
}
