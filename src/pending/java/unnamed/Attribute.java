package unnamed;

/**
 * A class-file attribute. Attributes form a singly linked list through next, and content read from
 * a class file is kept as raw bytes in data.
 */
public class Attribute {

    public final String type;

    private byte[] data;

    Attribute next;

    protected Attribute(final String type) {
        this.type = type;
    }

    public boolean isUnknown() {
        return false;
    }

    /**
     * Must return exactly the byte count that putFlagAttributes writes under the same conditions.
     * Each header is a 2-byte name index plus a 4-byte length (6), and Signature adds a 2-byte
     * index (8). It also adds the names to the constant pool before the pool is sized.
     */
    static int computeFlagAttributesSize(
            final ClassFileWriter classWriter, final int accessFlags, final int signatureIndex) {
        int attributesSize = 0;

        // The synthetic flag (0x1000) is written as an attribute only for class versions below 49.
        if ((accessFlags & 0x1000) != 0 && classWriter.getClassVersion() < 49) {
            classWriter.addConstantUtf8("Synthetic");
            attributesSize = 6;
        }

        if (signatureIndex != 0) {
            classWriter.addConstantUtf8("Signature");
            attributesSize += 8;
        }
        // 0x20000 lies above the 16-bit access flag range, so it can only be written out as an
        // attribute.
        if ((accessFlags & 0x20000) != 0) {
            classWriter.addConstantUtf8("Deprecated");
            attributesSize += 6;
        }
        return attributesSize;
    }

    /**
     * Puts into the output vector the attributes corresponding to the access flags.
     *
     * @param classWriter the class writer.
     * @param accessFlags the access flags of an item.
     * @param signatureIndex the constant pool index of the 'Signature' attribute, or 0.
     * @param output where the attributes must be put.
     */
    static void putFlagAttributes(
            final ClassFileWriter classWriter,
            final int accessFlags,
            final int signatureIndex,
            final ByteVector output) {
        // Conditions and order must match computeFlagAttributesSize, or the precomputed size will
        // not match the bytes written.
        if ((accessFlags & 0x1000) != 0 && classWriter.getClassVersion() < 49) {
            output.putShort(classWriter.addConstantUtf8("Synthetic")).putInt(0);
        }
        if (signatureIndex != 0) {
            output.putShort(classWriter.addConstantUtf8("Signature")).putInt(2).putShort(signatureIndex);
        }
        if ((accessFlags & 0x20000) != 0) {
            output.putShort(classWriter.addConstantUtf8("Deprecated")).putInt(0);
        }
    }

    /**
     * Returns the size of all the attributes in this attribute list. This size includes the size of
     * the Attribute header (in particular the size of the Attribute_length field).
     */
    final int computeAttributesSize(final ClassFileWriter classWriter) {
        // Passes no code, a code length of 0, and -1 for max stack and max locals.
        return computeAttributesSizeWith(classWriter, null, 0, -1, -1);
    }

    /**
     * Returns the size of all the attributes in this attribute list. This size includes the size of
     * the Attribute header (in particular the size of the Attribute_length field).
     */
    final int computeAttributesSizeWith(
            final ClassFileWriter classWriter,
            final byte[] code,
            final int codeLength,
            final int maxStack,
            final int maxLocals) {
        final ClassSymbolTable symbolTable = classWriter.symbolTable;
        int size = 0;
        Attribute attribute = this;
        // Each attribute costs 6 header bytes plus its content, so a 10-byte content adds 16.
        while (attribute != null) {
            // Adding the name here puts it in the constant pool before the pool is written, so
            // computing the size has this side effect.
            classWriter.addConstantUtf8(attribute.type);
            // write is called again in putAttributesWith, so it must return the same length both
            // times for the sizes to agree.
            size += attribute.write(symbolTable, code, codeLength, maxStack, maxLocals).length + 6;
            attribute = attribute.next;
        }
        return size;
    }

    final void putAttributes(final ClassFileWriter classWriter, final ByteVector output) {
        putAttributesWith(classWriter, null, 0, -1, -1, output);
    }

    final void putAttributesWith(
            final ClassFileWriter classWriter,
            final byte[] code,
            final int codeLength,
            final int maxStack,
            final int maxLocals,
            final ByteVector output) {
        final ClassSymbolTable symbolTable = classWriter.symbolTable;
        Attribute attribute = this;
        while (attribute != null) {
            final ByteVector attributeContent =
                    attribute.write(symbolTable, code, codeLength, maxStack, maxLocals);
            // Put attribute_name_index and attribute_length.
            output
                    .putShort(classWriter.addConstantUtf8(attribute.type))
                    .putInt(attributeContent.length);
            // Only length bytes are copied, because the backing array may be longer than the
            // content.
            output.putByteArray(attributeContent.data, 0, attributeContent.length);
            attribute = attribute.next;
        }
    }

    /**
     * Returns the number of attributes in this attribute list (including the attribute itself).
     */
    final int countAttributes() {
        int attributeCount = 0;
        Attribute attribute = this;
        while (attribute != null) {
            attributeCount++;
            attribute = attribute.next;
        }
        return attributeCount;
    }


    /**
     * Copies length bytes from offset unchanged into a new instance of the same type. charBuffer,
     * codeOffset and labels are not used here.
     */
    protected Attribute read(
            final ClassFileReader classReader,
            final int offset,
            final int length,
            final char[] charBuffer,
            final int codeOffset,
            final Label[] labels) {
        Attribute attribute = new Attribute(type);
        attribute.data = new byte[length];
        System.arraycopy(classReader.classFileBuffer, offset, attribute.data, 0, length);
        return attribute;
    }

    /**
     * Returns the stored bytes and ignores every argument.
     */
    protected ByteVector write(
            final ClassSymbolTable symbolTable,
            final byte[] code,
            final int codeLength,
            final int maxStack,
            final int maxLocals) {
        return new ByteVector(data);
    }

    /**
     * Collects attributes with distinct types in insertion order. When types repeat, the first one
     * seen wins.
     */
    static final class AttributeSet2 {

            private int size;

            private Attribute[] attributes = new Attribute[6];

            private void addInternal(final Attribute attribute) {
                int attributesLength = attributes.length;
                // When full, the array grows by 6 slots.
                if (size >= attributesLength) {
                    Attribute[] newAttributes = new Attribute[attributesLength + 6];
                    System.arraycopy(attributes, 0, newAttributes, 0, size);
                    attributes = newAttributes;
                }
                attributes[size++] = attribute;
            }

            private boolean containsType(final Attribute newAttribute) {
                for (int i = 0; i < size; ++i) {
                    if (attributes[i].type.equals(newAttribute.type)) {
                        return true;
                    }
                }
                return false;
            }

        /**
         * Walks the whole chain starting at newAttribute. Any attribute whose type is already
         * present is skipped, including a repeat within the same chain.
         */
        void addUnique(final Attribute newAttribute) {
            Attribute currentAttribute = newAttribute;
            while (currentAttribute != null) {
                if (!containsType(currentAttribute)) {
                    addInternal(currentAttribute);
                }
                currentAttribute = currentAttribute.next;
            }
        }

        /**
         * Returns a copy trimmed to size, so changing it does not affect the set.
         */
        Attribute[] toArray() {
            Attribute[] result = new Attribute[size];
            System.arraycopy(attributes, 0, result, 0, size);
            return result;
        }

            }

}
