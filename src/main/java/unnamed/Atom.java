/*
 * Models a tree of boxes read from a media container. Each atom carries a 32-bit type code. A
 * container keeps child leaves and child containers in insertion order, and a leaf keeps its
 * payload as a ParsableByteArray. Static helpers split a full-box header word into its version and
 * flags, and turn a type code into four characters for display.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract class Atom {
    public final int type;

    public Atom(int i) {
        this.type = i;
    }

    // Turns a packed four-character code into its text form
    public static String typeToString(int i) {
        // Each byte, from high to low, becomes one char, so 0x41424344 gives "ABCD".
        return new StringBuilder(4).append((char) ((i >> 24) & 255)).append((char) ((i >> 16) & 255)).append((char) ((i >> 8) & 255)).append((char) (i & 255)).toString();
    }

    /**
     * Keeps the low 24 bits of a header word, so 0x01000005 has flags 0x000005.
     */
    public static int getFlags(int i) {
        return i & 0xffffff;
    }

    /**
     * Takes the top byte of the same word, so 0x01000005 gives version 1. The mask is needed
     * because >> is signed: 0xFF000000 >> 24 is -1 before masking and 255 after.
     */
    public static int getVersion(int i) {
        return (i >> 24) & 255;
    }

    @Override
    public String toString() {
        return typeToString(this.type);
    }

    static final class ContainerAtom extends Atom {
        public final List<LeafAtom> leaves;
        public final List<ContainerAtom> containers;
        public final long value;

        public ContainerAtom(int i, long j) {
            super(i);
            this.value = j;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        public void addContainer(ContainerAtom containerAtom) {
            this.containers.add(containerAtom);
        }

        public void addLeaf(LeafAtom leafAtom) {
            this.leaves.add(leafAtom);
        }

        /**
         * Linear scan that returns the first child container whose type equals i, or null if none
         * does. A later child with the same type can't be reached through this call.
         */
        public ContainerAtom getContainer(int i) {
            int size = this.containers.size();
            for (int i2 = 0; i2 < size; i2++) {
                ContainerAtom containerAtom = this.containers.get(i2);
                if (containerAtom.type == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        /**
         * Same first-match-or-null scan as getContainer, but over the leaves.
         */
        public LeafAtom getLeaf(int i) {
            int size = this.leaves.size();
            for (int i2 = 0; i2 < size; i2++) {
                LeafAtom leafAtom = this.leaves.get(i2);
                if (leafAtom.type == i) {
                    return leafAtom;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            String typeString = typeToString(this.type);
            String leavesString = Arrays.toString(this.leaves.toArray());
            String containersString = Arrays.toString(this.containers.toArray());
            // 22 is the length of the two fixed labels, " leaves: " (9) and " containers: " (13),
            // so the builder is sized for the whole result up front.
            int i = 22 + String.valueOf(typeString).length();
            return new StringBuilder(i + String.valueOf(leavesString).length() + String.valueOf(containersString).length()).append(typeString).append(" leaves: ").append(leavesString).append(" containers: ").append(containersString).toString();
        }
    }

    static final class LeafAtom extends Atom {
        public final ParsableByteArray payload;

        public LeafAtom(int i, ParsableByteArray byteReader) {
            super(i);
            this.payload = byteReader;
        }
    }
}
