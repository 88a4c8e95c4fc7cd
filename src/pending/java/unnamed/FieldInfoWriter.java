/*
 * Builds the field_info structure for one field of a class file. The constructor registers the
 * name, descriptor, optional signature and constant value in the shared symbol table. The visit
 * methods collect annotations and extra attributes into linked lists. getSize computes the field's
 * byte length and registers the "ConstantValue" name. put writes the access flags, the name, the
 * descriptor, an attribute count and then each attribute, and the count must match what follows.
 */
package unnamed;

import net.bytebuddy.jar.asm.AnnotationVisitor;
import net.bytebuddy.jar.asm.SymbolTable;

final class FieldInfoWriter extends DelegatingVisitor {
    private final SymbolTable symbolTable;
    private final int access;
    private final int nameIndex;
    private final int descriptorIndex;
    private int signatureIndex;
    private int constantValueIndex;
    private AnnotationWriter visibleAnnotations;
    private AnnotationWriter invisibleAnnotations;
    private AnnotationWriter visibleTypeAnnotations;
    private AnnotationWriter invisibleTypeAnnotations;
    private Attribute attributes;

    FieldInfoWriter(SymbolTable symbolTable, int access, String fieldName, String fieldDescriptor, String fieldSignature, Object fieldValue) {
        super(589824);
        this.symbolTable = symbolTable;
        this.access = access;
        // Constant pool index 0 is never valid, so a signatureIndex or constantValueIndex left at
        // 0 means absent in getSize and put.
        this.nameIndex = symbolTable.addConstantUtf8(fieldName);
        this.descriptorIndex = symbolTable.addConstantUtf8(fieldDescriptor);
        if (fieldSignature != null) {
            this.signatureIndex = symbolTable.addConstantUtf8(fieldSignature);
        }

        if (fieldValue != null) {
            // addConstant picks the kind of pool entry from the runtime type of fieldValue and
            // returns its symbol.
            this.constantValueIndex = symbolTable.addConstant(fieldValue).index;
        }

    }

    public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
        if (visible) {
            // Each new writer is linked to the previous one, so the latest annotation sits at the
            // head of the list.
            this.visibleAnnotations = AnnotationWriter.create(this.symbolTable, annotationDescriptor, this.visibleAnnotations);
            return this.visibleAnnotations;
        } else {
            this.invisibleAnnotations = AnnotationWriter.create(this.symbolTable, annotationDescriptor, this.invisibleAnnotations);
            return this.invisibleAnnotations;
        }
    }

    public AnnotationVisitor visitTypeAnnotation(int typeRef, CompiledPath typePath, String annotationDescriptor, boolean visible) {
        if (visible) {
            // Type annotations are kept in their own lists, separate from the plain annotations,
            // with the same head-first linking.
            this.visibleTypeAnnotations = AnnotationWriter.create(this.symbolTable, typeRef, typePath, annotationDescriptor, this.visibleTypeAnnotations);
            return this.visibleTypeAnnotations;
        } else {
            this.invisibleTypeAnnotations = AnnotationWriter.create(this.symbolTable, typeRef, typePath, annotationDescriptor, this.invisibleTypeAnnotations);
            return this.invisibleTypeAnnotations;
        }
    }

    public void visitAttribute(Attribute attribute) {
        // Prepends the attribute, so the chain holds attributes in reverse visit order.
        attribute.nextAttribute = this.attributes;
        this.attributes = attribute;
    }

    /**
     * Nothing is left to finish, because every visit already stored its data in fields.
     */
    public void visitEnd() {
    }

    final void collectAttributePrototypes(Attribute.Set attributePrototypes) {
        attributePrototypes.addAttributes(this.attributes);
    }

    int getSize() {
        // Starts at 8 bytes: access, name index, descriptor index and attribute count, 2 bytes
        // each.
        int size = 8;
        if (this.constantValueIndex != 0) {
            this.symbolTable.addConstantUtf8("ConstantValue");
            // A ConstantValue attribute takes 8 bytes: a 2-byte name index, a 4-byte length and a
            // 2-byte value index.
            size += 8;
        }

        size += Attribute.computeAttributesSize(this.symbolTable, this.access, this.signatureIndex);
        size += AnnotationWriter.computeAnnotationsSize(this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations);
        if (this.attributes != null) {
            size += this.attributes.computeAttributesSize(this.symbolTable);
        }

        return size;
    }

    void put(ByteVector output) {
        // Below major version 49, the 4096 bit is masked out of the written access flags and is
        // counted as an extra attribute instead.
        boolean useSyntheticAndDeprecatedBit = this.symbolTable.getMajorVersion() < 49;
        output.putShort(~(useSyntheticAndDeprecatedBit ? 4096 : 0) & this.access).putShort(this.nameIndex).putShort(this.descriptorIndex);
        int attributesCount = constantValueIndex != 0 ? 1 : 0;
        if ((access & 4096) != 0 && useSyntheticAndDeprecatedBit) {
            ++attributesCount;
        }

        if (signatureIndex != 0) {
            ++attributesCount;
        }

        // A set 131072 bit adds one attribute, which Attribute.putAttributes writes.
        if ((access & 131072) != 0) {
            ++attributesCount;
        }

        if (visibleAnnotations != null) {
            ++attributesCount;
        }

        if (invisibleAnnotations != null) {
            ++attributesCount;
        }

        if (visibleTypeAnnotations != null) {
            ++attributesCount;
        }

        if (invisibleTypeAnnotations != null) {
            ++attributesCount;
        }

        if (attributes != null) {
            attributesCount += attributes.getAttributeCount();
        }

        // This count must equal the number of attributes written below; for example, a constant
        // value, a signature and one visible annotation give 3.
        output.putShort(attributesCount);
        if (constantValueIndex != 0) {
            // The attribute length is 2, because the body is just the 2-byte constant pool index.
            output.putShort(symbolTable.addConstantUtf8("ConstantValue")).putInt(2).putShort(constantValueIndex);
        }

        Attribute.putAttributes(symbolTable, access, signatureIndex, output);
        AnnotationWriter.putAnnotations(symbolTable, visibleAnnotations, invisibleAnnotations, visibleTypeAnnotations, invisibleTypeAnnotations, output);
        if (attributes != null) {
            attributes.putAttributes(symbolTable, output);
        }

    }
}
