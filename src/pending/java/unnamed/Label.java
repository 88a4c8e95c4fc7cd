/*
 * Marks a position in a method's bytecode and the jumps aimed at it. While the position is
 * unknown, put writes a placeholder and records the jump as a forward reference; resolve then
 * fixes the position and patches every recorded site. Labels also serve as basic-block nodes:
 * outgoingEdges and the nextListElement link let the graph walks below run without extra
 * collections, with LIST_END ending a list and null meaning not listed.
 */
package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;

public class Label {
    static final Label LIST_END;
    /**
     * resolve sets bit 4 once offset is final, and put reads it to choose between a direct offset
     * and a forward reference.
     */
    short flags;
    private short lineNumber;
    private int[] otherLineNumbers;
    int offset;
    private int[] forwardReferences;
    short inputStackSize;
    short outputStackSize;
    short outputStackMax;
    short subroutineId;
    Subroutine subroutine;
    Label nextBasicBlock;
    Edge outgoingEdges;
    Label nextListElement;

    static {
        LIST_END = new Label();
    }

    // Element 0 of forwardReferences holds the index of the last used slot.
    private void addForwardReference(int sourceOffset, int referenceType, int referenceHandle) {
        if (this.forwardReferences == null) {
            this.forwardReferences = new int[6];
        }
        int[] references = this.forwardReferences;
        int lastIndex = references[0];
        // Grows by six when fewer than two slots follow the last used one; a length of 6 holds two
        // pairs, and the third call grows it to 12.
        if (lastIndex + 2 >= references.length) {
            int[] grown = new int[references.length + 6];
            System.arraycopy(references, 0, grown, 0, references.length);
            this.forwardReferences = grown;
        }
        references = this.forwardReferences;
        references[++lastIndex] = sourceOffset;
        // The type sits in the top four bits and the handle, where the placeholder bytes start, in
        // the low 28, which is how resolve splits them.
        references[++lastIndex] = referenceType | referenceHandle;
        references[0] = lastIndex;
    }

    private Label pushSuccessors(Label listOfLabelsToProcess) {
        Edge edge = this.outgoingEdges;
        while (edge != null) {
            // with flag 0x10 set, the second outgoing edge is not followed
            boolean skip = (this.flags & 16) != 0 && edge == this.outgoingEdges.nextEdge;
            if (!skip) {
                Label successor = edge.successor;
                if (successor.nextListElement == null) {
                    successor.nextListElement = listOfLabelsToProcess;
                    listOfLabelsToProcess = successor;
                }
            }
            edge = edge.nextEdge;
        }
        return listOfLabelsToProcess;
    }

    final void accept(MethodVisitor methodVisitor, boolean visitLineNumbers) {
        methodVisitor.visitLabel(this);
        if (visitLineNumbers && this.lineNumber != 0) {
            methodVisitor.visitLineNumber(65535 & this.lineNumber, this);
            if (this.otherLineNumbers != null) {
                for (int i = 1; i <= this.otherLineNumbers[0]; ++i) {
                    methodVisitor.visitLineNumber(this.otherLineNumbers[i], this);
                }
            }
        }
    }

    final void addLineNumber(int line) {
        if (this.lineNumber == 0) {
            this.lineNumber = (short)line;
        } else {
            if (this.otherLineNumbers == null) {
                this.otherLineNumbers = new int[4];
            }
            int[] lines = this.otherLineNumbers;
            // The count is raised before the size check, so growth by four happens when the new
            // count reaches the length, e.g. the fourth extra line on a length-4 array.
            int index = lines[0] + 1;
            lines[0] = index;
            if (index >= lines.length) {
                int[] grown = new int[lines.length + 4];
                lines = this.otherLineNumbers;
                System.arraycopy(lines, 0, grown, 0, lines.length);
                this.otherLineNumbers = grown;
            }
            this.otherLineNumbers[index] = line;
        }
    }

    final void addSubroutineRetSuccessors(Label subroutineCaller) {
        // Walks every block reachable from this one; a popped block's link points into the
        // processed chain, so it stays non-null and is never pushed again.
        Label processed = this.nextListElement = LIST_END;
        Label toProcess = this;
        while (toProcess != LIST_END) {
            Label block = toProcess;
            Label remaining = block.nextListElement;
            block.nextListElement = processed;
            // A block with flag 64 outside the caller's subroutine gets a new first edge to the
            // successor of the caller's first outgoing edge.
            if ((block.flags & 64) != 0 && block.subroutineId != subroutineCaller.subroutineId) {
                block.outgoingEdges = new Edge(block.outputStackSize, subroutineCaller.outgoingEdges.successor, block.outgoingEdges);
            }
            toProcess = block.pushSuccessors(remaining);
            processed = block;
        }
        // Clears the link of every visited block so the next walk starts with all labels unlisted.
        while (processed != LIST_END) {
            Label next = processed.nextListElement;
            processed.nextListElement = null;
            processed = next;
        }
    }

    final Label getCanonicalInstance() {
        Subroutine subroutine = this.subroutine;
        if (subroutine == null) {
            return this;
        }
        return subroutine.owner;
    }

    /**
     * Gives id to every block reachable from this one whose subroutineId is still 0; a block that
     * already has an id is skipped and its successors are not followed, which ends the walk.
     */
    final void markSubroutine(short id) {
        Label next;
        Label label;
        this.nextListElement = LIST_END;
        for (label = this; label != LIST_END; label = next) {
            next = label.nextListElement;
            label.nextListElement = null;
            if (label.subroutineId != 0) continue;
            label.subroutineId = id;
            next = label.pushSuccessors(next);
        }
    }

    final void put(ByteVector code, int sourceOffset, boolean wide) {
        // Unresolved: write a -1 placeholder of 4 or 2 bytes and record its position. Resolved:
        // write the distance directly, e.g. a label at 10 reached from 30 gives -20.
        if ((this.flags & 4) == 0) {
            if (wide) {
                this.addForwardReference(sourceOffset, 0x20000000, code.length);
                code.putInt(-1);
            } else {
                this.addForwardReference(sourceOffset, 0x10000000, code.length);
                code.putShort(-1);
            }
        } else if (wide) {
            code.putInt(this.offset - sourceOffset);
        } else {
            code.putShort(this.offset - sourceOffset);
        }
    }

    /**
     * Returns false when nothing referenced the label yet; otherwise patches each recorded pair,
     * last first, and reports whether a two-byte site overflowed.
     */
    final boolean resolve(byte[] code, int offset) {
        this.flags |= 4;
        this.offset = offset;
        if (this.forwardReferences == null) {
            return false;
        }
        boolean hasWideJump = false;
        int i = this.forwardReferences[0];
        while (i > 0) {
            int sourceOffset = this.forwardReferences[i - 1];
            int reference = this.forwardReferences[i];
            int relativeOffset = offset - sourceOffset;
            int handle = 0xFFFFFFF & reference;
            if ((reference & 0xF0000000) == 268435456) {
                if (relativeOffset < -32768 || relativeOffset > Short.MAX_VALUE) {
                    // offset does not fit in two bytes: replace the opcode with its marker form
                    int opcode = code[sourceOffset] & 0xFF;
                    opcode = opcode < 198 ? opcode + 49 : opcode + 20;
                    code[sourceOffset] = (byte)opcode;
                    hasWideJump = true;
                }
                // The site gets the low 16 bits big-endian, e.g. a label at 100 reached from 40
                // writes 0x00 0x3C.
                code[handle++] = (byte)(relativeOffset >>> 8);
                code[handle] = (byte)relativeOffset;
            } else {
                code[handle++] = (byte)(relativeOffset >>> 24);
                code[handle++] = (byte)(relativeOffset >>> 16);
                code[handle++] = (byte)(relativeOffset >>> 8);
                code[handle] = (byte)relativeOffset;
            }
            i -= 2;
        }
        return hasWideJump;
    }

    @Override
    public String toString() {
        return "L" + System.identityHashCode(this);
    }
}
