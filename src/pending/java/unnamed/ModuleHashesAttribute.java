/*
 * Models the ModuleHashes class-file attribute as an algorithm name plus parallel lists of module
 * names and hash bytes, matched by index. read parses the raw attribute bytes from a ClassReader
 * into a new instance. write serializes the fields back through a ClassWriter's constant pool in
 * the same layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import net.bytebuddy.jar.asm.ClassReader;
import net.bytebuddy.jar.asm.ClassWriter;

public final class ModuleHashesAttribute extends Attribute {
    public String algorithm;
    public List<byte[]> moduleHashes;
    public List<String> moduleNames;

    /**
     * Starts with all fields null; read never fills this object but returns a fresh one.
     */
    public ModuleHashesAttribute() {
        this(null, null, null);
    }

    public ModuleHashesAttribute(String algorithm, List<String> moduleNames, List<byte[]> moduleHashes) {
        super("ModuleHashes");
        this.algorithm = algorithm;
        this.moduleNames = moduleNames;
        this.moduleHashes = moduleHashes;
    }

    // Layout: algorithm index, module count, then per module its name index, hash length and hash bytes.
    @Override
    protected Attribute read(ClassReader classReader, int offset, int length, char[] chars, int codeOffset, Label[] labels) {
        // The algorithm is stored as a 2-byte constant-pool index, which is why the offset then
        // advances by 2.
        String algorithm = classReader.readUTF8(offset, chars);
        int offset4 = offset + 2;
        int m = classReader.readUnsignedShort(offset4);
        int offset5 = offset4 + 2;
        List<String> names = new ArrayList<>(m);
        ArrayList hashes = new ArrayList(m);
        // Example: m = 1 with a 3-byte hash consumes 2 bytes of name index, 2 bytes of length and
        // 3 hash bytes after the count.
        for (int i = 0; i < m; i++) {
            String name = classReader.readModule(offset5, chars);
            offset5 += 2;
            names.add(name);
            int n = classReader.readUnsignedShort(offset5);
            offset5 += 2;
            byte[] hash = new byte[n];
            for (int j = 0; j < n; j++) {
                // readByte yields an unsigned value; the cast keeps the low 8 bits, so 0xFF is
                // stored as -1.
                hash[j] = (byte) classReader.readByte(offset5);
                offset5++;
            }
            hashes.add(hash);
        }
        return new ModuleHashesAttribute(algorithm, names, hashes);
    }

    @Override
    protected ByteVector write(ClassWriter classWriter, byte[] code, int codeLength, int maxStack, int maxLocals) {
        ByteVector byteVector = new ByteVector();
        byteVector.putShort(classWriter.newUTF8(this.algorithm));
        List<String> names = this.moduleNames;
        // A null name list writes a count of 0 and no entries. Otherwise moduleHashes needs an
        // entry at every index of moduleNames.
        if (names == null) {
            byteVector.putShort(0);
        } else {
            int size = names.size();
            byteVector.putShort(size);
            for (int i = 0; i < size; i++) {
                String moduleName = this.moduleNames.get(i);
                byte[] hash = this.moduleHashes.get(i);
                // Mirrors read: the module's constant-pool index, a 2-byte hash length, then the
                // raw hash bytes.
                byteVector.putShort(classWriter.newModule(moduleName)).putShort(hash.length).putByteArray(hash, 0, hash.length);
            }
        }
        return byteVector;
    }
}
