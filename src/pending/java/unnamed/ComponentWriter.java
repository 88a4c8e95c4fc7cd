/*
 * Collects one record component's name, descriptor, optional signature, annotations and extra
 * attributes as they are visited, then reports their byte size and writes them in class-file form.
 * Strings are interned into the shared SymbolPool as indexes at construction. Annotations and
 * attributes are kept as linked chains, each new entry placed in front of the earlier ones.
 * getSize counts the same parts that put writes, starting with the three two-byte fields, so the
 * two must stay in step.
 */
package unnamed;

import net.bytebuddy.jar.asm.RecordComponentVisitor;

final class ComponentWriter extends RecordComponentVisitor {
    private AnnotationBuilder invisibleAnnotations;
    private AnnotationBuilder invisibleTypeAnnotations;
    private final int nameIndex;
    private final int descriptorIndex;
    private ClassAttribute attributes;
    private AnnotationBuilder visibleAnnotations;
    private AnnotationBuilder visibleTypeAnnotations;
    private final SymbolPool symbolTable;
    /**
     * Zero means no signature was given, since it is only set when signature is non-null. put
     * counts a signature attribute only when it is nonzero.
     */
    private int signatureIndex;

    ComponentWriter(SymbolPool symbolTable, String name, String descriptor, String signature) {
        super(589824);

        this.symbolTable = symbolTable;
        nameIndex = symbolTable.addUtf8(name);
        descriptorIndex = symbolTable.addUtf8(descriptor);

        if (signature != null) {
            this.signatureIndex = symbolTable.addUtf8(signature);
        }
    }

    @Override
    public AnnotationHandler visitAnnotation(String annotationDescriptor, boolean visible) {
        if (visible) {
            // Each new annotation is chained onto the previous builder of the same visibility, so
            // the field always holds the newest one.
            return visibleAnnotations = AnnotationBuilder.create(symbolTable, annotationDescriptor, visibleAnnotations);
        }
        else {
            return invisibleAnnotations = AnnotationBuilder.create(symbolTable, annotationDescriptor, invisibleAnnotations);
        }
    }

    @Override
    public void visitAttribute(ClassAttribute attribute) {
        // Prepends, so the attributes end up in reverse visiting order.
        attribute.next = attributes;
        attributes = attribute;
    }

    /**
     * Nothing to finish here, because all data is already stored as it is visited.
     */
    @Override
    public void visitEnd() {
    }

    @Override
    public AnnotationHandler visitTypeAnnotation(
            final int typeRef, final CompiledPath typePath, final String descriptor, final boolean visible) {
        if (visible) {
            return visibleTypeAnnotations =
                    AnnotationBuilder.createTyped(symbolTable, typeRef, typePath, descriptor, visibleTypeAnnotations);
        }
        else {
            return invisibleTypeAnnotations =
                    AnnotationBuilder.createTyped(symbolTable, typeRef, typePath, descriptor, invisibleTypeAnnotations);
        }
    }

    final void accept(ClassAttribute.Collector collector) {
        collector.addAll(attributes);
    }

    int getSize() {
        // The 6 bytes are the name index, descriptor index and attribute count, each of which put
        // writes as a short.
        int size = 6 + ClassAttribute.computeStandardSize(symbolTable, 0, signatureIndex);
        size += AnnotationBuilder.computeSize(visibleAnnotations, invisibleAnnotations, visibleTypeAnnotations, invisibleTypeAnnotations);

        if (attributes != null) {
            size += attributes.computeSize(symbolTable);
        }
        return size;
    }

    void put(ByteOutput out) {
        // The count must match what follows: one for a signature, one per non-null annotation
        // chain, plus each chained extra attribute.
        int attributesCount = 0;
        out.putShort(nameIndex).putShort(descriptorIndex);

        if (signatureIndex != 0) {
            attributesCount = 1;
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
            attributesCount += attributes.count();
        }

        out.putShort(attributesCount);

        ClassAttribute.putStandardAttributes(symbolTable, 0, signatureIndex, out);

        AnnotationBuilder.putAnnotations(
                symbolTable,
                visibleAnnotations,
                invisibleAnnotations,
                visibleTypeAnnotations,
                invisibleTypeAnnotations,
                out);

        if (attributes != null) {
            attributes.putAll(symbolTable, out);
        }
    }
}
