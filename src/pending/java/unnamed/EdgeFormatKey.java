/*
 * Immutable value implementing ProcessingStage.In that pairs an edge consumer with input and
 * output format ints. Equality accepts any ProcessingStage.In with an equal edge and the same two
 * formats, and hashCode mixes the same three values.
 */
package unnamed;

final class EdgeFormatKey extends ProcessingStage.In {
    private final SettableConsumer<ProcessingStage.Packet> edge;
    private final int inputFormat;
    private final int outputFormat;

    EdgeFormatKey(SettableConsumer<ProcessingStage.Packet> edge, int inputFormat, int outputFormat) {
        // A null edge is rejected at construction, so equals and hashCode can call methods on it
        // without checks.
        if (edge == null) {
            throw new NullPointerException("Null edge");
        } else {
            this.edge = edge;
            this.inputFormat = inputFormat;
            this.outputFormat = outputFormat;
        }
    }

    @Override
    SettableConsumer<ProcessingStage.Packet> edge() {
        return this.edge;
    }

    @Override
    int inputFormat() {
        return this.inputFormat;
    }

    @Override
    int outputFormat() {
        return this.outputFormat;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof ProcessingStage.In) {
            ProcessingStage.In that = (ProcessingStage.In)o;
            // Compares through the accessor methods, so another In implementation holding the same
            // values also counts as equal.
            if (!this.edge.equals(that.edge()) || this.inputFormat != that.inputFormat() || this.outputFormat != that.outputFormat()) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // At each step the running value is multiplied by 1000003 and the next field is XORed in;
        // the products wrap in int arithmetic.
        return ((this.edge.hashCode() ^ 1000003) * 1000003 ^ this.inputFormat) * 1000003 ^ this.outputFormat;
    }

    @Override
    public String toString() {
        return "In{edge=" + this.edge + ", inputFormat=" + this.inputFormat + ", outputFormat=" + this.outputFormat + "}";
    }
}
