/*
 * Prepares Android library archives (.aar) for a build that links resources with aapt v1. The
 * "classes" command unpacks the jars inside each archive into one class directory, rewriting old
 * support-library names in class files to androidx names. The "aapt" command extracts each
 * archive's resources, manifest and R.txt into a work directory, rewrites their XML into syntax
 * aapt v1 accepts, merges library manifest components into the app manifest, and runs aapt package
 * once. JETIFIER_MAP feeds both the class-file rewrite and the XML rewrite. The framework names
 * read from aapt dump decide which android: references survive.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin as a single-file Java program
 * ({@code ${java.home}/bin/java build/AarTool.java ...}), so the build needs
 * nothing but the JDK, Maven and Debian's aapt.
 *
 * <pre>
 * classes &lt;aarDir&gt; &lt;outDir&gt;
 *     explode classes.jar and libs/*.jar of every *.aar into outDir
 * aapt &lt;aarDir&gt; &lt;workDir&gt; &lt;manifest&gt; &lt;appResDir&gt; &lt;genDir&gt; &lt;apkOut&gt; &lt;frameworkApk&gt;
 *     extract res/ of every *.aar, make it digestible for aapt v1, run
 *     aapt package once for app + libraries: R.java for the app package and for
 *     every library package (--extra-packages, same ids), and the resource apk.
 * </pre>
 */
public class AarTool {

    /**
     * The first argument picks the command and the rest are positional paths. With fewer arguments
     * than the chosen command reads, the array access throws before any file is touched.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "classes" -> classes(Path.of(a[1]), Path.of(a[2]));
            case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]),
                    Path.of(a[5]), Path.of(a[6]), Path.of(a[7]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Lists only the direct entries of dir, without descending, whose path ends in ".aar". They
     * are sorted so both commands see the archives in the same order on every run. A missing dir
     * makes Files.list throw.
     */
    static List<Path> aars(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- classes
    static void classes(Path aarDir, Path out) throws IOException {
        // n counts archives visited, and files counts entries written across all of them.
        int n = 0, files = 0;
        for (Path aar : aars(aarDir)) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    // Keeps only a root classes.jar and jars under libs/. For example "libs/a.jar"
                    // is read, while "res/x.xml" or "jni/x.so" is skipped.
                    if (!name.equals("classes.jar") && !(name.startsWith("libs/") && name.endsWith(".jar"))) continue;
                    // The inner jar is read as a stream straight out of the outer entry, so it is
                    // never written to disk as a jar.
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry ie; (ie = in.getNextEntry()) != null; ) {
                            String iname = ie.getName();
                            // Directories are created on demand below. The jar manifest, signature
                            // blocks and module descriptors describe one source jar rather than
                            // the combined directory, and class bytes may be rewritten, so they
                            // are not copied.
                            if (ie.isDirectory() || iname.equals("META-INF/MANIFEST.MF")
                                    || iname.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                                    || iname.endsWith("module-info.class")) continue;
                            // Normalizing and then checking the prefix keeps an entry such as
                            // "../x.class" from landing outside out. Such entries are skipped
                            // without a message.
                            Path target = out.resolve(iname).normalize();
                            if (!target.startsWith(out)) continue;
                            Files.createDirectories(target.getParent());
                            // Only class files pass through jetify; other files are copied byte
                            // for byte. Both writes overwrite, so when two jars carry the same
                            // entry, the one from the archive later in sorted order remains.
                            if (iname.endsWith(".class")) {
                                Files.write(target, jetify(in.readAllBytes()));
                            } else {
                                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            }
                            files++;
                        }
                    }
                }
            }
            // Counted per archive, even when it held no matching jar.
            n++;
        }
        System.out.println("[AarTool] " + n + " AARs -> " + files + " files in " + out);
    }

    // ---------------------------------------------------------------- jetify
    // Libraries built on the old support library (material-dialogs 0.9.6.0 with materialprogressbar, ucrop 2.2.0) name its
    // classes; the app's build ran Jetifier over them (android.enableJetifier), which points each name at
    // its androidx class. The same here, for the support classes that these libraries name: class
    // files get their constant pool's names rewritten, layouts their view tags.
    static final String[][] JETIFIER_MAP = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/AppCompat", "androidx/appcompat/widget/AppCompat"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
        {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        {"android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
        {"android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    };

    /**
     * Layout XML names view classes with dots, as in "android.support.v7.widget.RecyclerView", so
     * the map is applied in dotted form. Each pair is a plain substring replace in map order. A
     * prefix pair such as ".../widget/AppCompat" therefore also maps AppCompatTextView and any
     * other class starting with it.
     */
    static String jetifyLayout(String s) {
        for (String[] m : JETIFIER_MAP) s = s.replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        return s;
    }

    /**
     * Slash form, as in class-file names and descriptors: "Landroid/support/v7/widget/Toolbar;"
     * becomes "Landroidx/appcompat/widget/Toolbar;", and "Toolbar$LayoutParams" follows along. No
     * replacement contains "android/support/", so a name rewritten by one pair is never matched by
     * a later pair.
     */
    static String jetifyName(String s) {
        for (String[] m : JETIFIER_MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** The class file with the support names in its constant pool's UTF-8 entries mapped; the rest is copied. */
    static byte[] jetify(byte[] c) throws IOException {
        // Decoding as ISO-8859-1 maps each byte to one char, so this is a byte search for the
        // ASCII text. Class files without it return the very same array unparsed.
        if (!new String(c, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(c));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream(c.length + 256);
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // Magic number, then the minor and major version, copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots, and slot 0 does not exist, hence
        // the loop from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                // Tag 1 (UTF-8) is read and written with Data streams, whose modified UTF-8
                // matches the class-file encoding. The length prefix is recomputed, so a longer
                // androidx name grows the entry. The initial buffer size is only a capacity, not a
                // limit.
                case 1 -> { out.writeUTF(jetifyName(in.readUTF())); continue; }
                // Fixed payload sizes per the class-file format: 2 bytes for class, string, method
                // type, module and package; 3 for method handle; 4 for integer, float, the three
                // ref kinds, name-and-type, dynamic and invokedynamic.
                case 7, 8, 16, 19, 20 -> size = 2;
                case 15 -> size = 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> size = 4;
                // Long and double occupy two pool slots, so the index skips one extra.
                case 5, 6 -> { size = 8; i++; }
                // With an unknown tag the remaining pool cannot be sized, so it fails instead of
                // copying misaligned bytes.
                default -> throw new IOException("constant pool tag " + tag);
            }
            byte[] b = new byte[size];
            in.readFully(b);
            out.write(b);
        }
        // Everything after the pool refers to entries only by index. Indices are unchanged, so it
        // is copied as is.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Captures name and body of an aapt2 <macro> element. DOTALL lets the body span lines, and the
     * lazy body stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void aapt(Path aarDir, Path work, Path manifest, Path appRes, Path gen, Path apk, Path framework)
            throws Exception {
        // Work and gen are wiped so rewritten XML or R.java from an earlier run cannot mix into
        // this one. The apk's directory is only created.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());

        // 1. extract res/, AndroidManifest.xml, R.txt of each AAR
        List<Path> libs = new ArrayList<>();
        for (Path aar : aars(aarDir)) {
            // Each archive gets its own directory named after its file without ".aar", e.g.
            // foo-1.2.aar goes to work/foo-1.2.
            Path dir = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")))
                        continue;
                    Path t = dir.resolve(n).normalize();
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) {
                        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // An archive with none of these entries creates no directory and is left out of every
            // later step.
            if (Files.isDirectory(dir)) libs.add(dir);
        }

        // 2. framework resource names aapt knows (Debian's framework-res is API 29)
        Set<String> fw = frameworkNames(framework);

        // 3. rewrite aapt2-only syntax into aapt v1 syntax
        Map<String, String> macros = new HashMap<>();
        // All XML files under each library's res, in every resource type folder.
        List<Path> xmls = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // Macros are collected from all libraries before any file is rewritten, so one library's
        // macro can expand in another's file. When two files define the same name, the later file
        // wins in the map.
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        // Sorted so the log's examples are stable.
        Set<String> dropped = new TreeSet<>();
        // Shared by all files, so the first definition met in iteration order is the one kept.
        Set<String> enumAttrs = new HashSet<>();
        for (Path x : xmls) {
            String s = Files.readString(x), o = s;
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            // Macros expand first, so framework references inside macro bodies are then checked by
            // downgradeFramework like any other.
            s = jetifyLayout(expandMacros(s, macros));
            s = downgradeFramework(s, fw, dropped);
            if (values) {
                // Once the uses are expanded, the declarations are removed, since aapt v1 does not
                // know the element.
                s = MACRO.matcher(s).replaceAll("");
                // Both the self-closing and the empty-body <id> forms become an <item type="id">.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // aapt2 accepts a fraction in <dimen>, aapt v1 only in <item format="fraction">
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // re-declaring a framework attr with a format inside a styleable
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                // Same as above with name before format.
                s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                // After the rewrites above, one styleable can list the same android: attr twice,
                // so duplicates are dropped.
                s = dedupeStyleableAttrs(s);
                // Runs last so the names it compares are final.
                s = dropRedeclaredEnums(s, enumAttrs);
            } else {
                // aapt v1 resolves @id/x only if x was already created with @+id
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Only files that differ are written back and counted.
            if (!s.equals(o)) {
                Files.writeString(x, s);
                changed++;
            }
        }
        System.out.println("[AarTool] " + libs.size() + " AARs, " + macros.size() + " macros inlined, "
                + changed + " xml files rewritten; " + dropped.size() + " framework refs unknown to "
                + framework.getFileName() + " stubbed" + (dropped.isEmpty() ? "" : " (e.g. "
                + dropped.stream().limit(4).collect(Collectors.joining(", ")) + ")"));

        // 3b. merge the <application> children of the library manifests (providers such as
        //     androidx.startup's InitializationProvider, receivers, services) into the app's
        Path merged = apk.getParent().resolve("AndroidManifest.xml");
        // From here on, manifest is the merged file, which both aapt -M and packageOf read.
        mergeManifests(manifest, libs, merged);
        manifest = merged;

        // 4. one aapt run: app res first (wins), then every library
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        Path assets = appRes.resolveSibling("assets"); // src/main/assets: the thread page's scripts and styles
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Sorted and unique, so two archives sharing a package add it once and the argument is
        // stable between runs.
        Set<String> pkgs = new TreeSet<>();
        String appPkg = packageOf(manifest);
        for (Path lib : libs) {
            // An archive whose res folder exists but is empty is not passed to aapt.
            if (Files.isDirectory(lib.resolve("res")) && !isEmptyDir(lib.resolve("res")))
                cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            Path rtxt = lib.resolve("R.txt");
            // A package gets its own R only if the archive ships a non-empty R.txt. The app's
            // package is skipped because -J already writes R for it.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String p = packageOf(lib.resolve("AndroidManifest.xml"));
                if (p != null && !p.equals(appPkg)) pkgs.add(p);
            }
        }
        // Joined with colons, e.g. "a.b:c.d".
        if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        // The command is saved beside the apk, one argument per line with shell line
        // continuations.
        Files.writeString(apk.resolveSibling("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // Output and errors share one pipe, read to the end before waitFor, so a full pipe cannot
        // stall aapt.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // The log and the command are printed only when aapt fails.
        if (rc != 0) {
            System.out.println(log);
            System.out.println(String.join(" ", cmd));
            throw new IllegalStateException("aapt failed: " + rc);
        }
        System.out.println("[AarTool] aapt ok: R for " + appPkg + " + " + pkgs.size() + " library packages -> "
                + gen + ", resources -> " + apk);
    }

    /**
     * Namespace URIs used to find android:name and tools:* attributes in namespace-aware DOM
     * lookups.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /** A small stand-in for AGP's manifest merger: library <application> children are added
     *  (same tag + android:name = one element, children such as meta-data united),
     *  tools:* attributes dropped, ${applicationId} replaced by the app package. */
    static void mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        // Namespace awareness is required for getAttributeNS and for the tools namespace check in
        // stripTools.
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        org.w3c.dom.Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
        org.w3c.dom.Element root = doc.getDocumentElement();
        // Used to resolve leading-dot names in key and to fill in ${applicationId} at the end.
        String pkg = root.getAttribute("package");
        org.w3c.dom.Element app = firstChild(root, "application");
        // A manifest without <application> gets an empty one, so library components have a parent.
        if (app == null) app = (org.w3c.dom.Element) root.appendChild(doc.createElement("application"));
        Map<String, org.w3c.dom.Element> byKey = new LinkedHashMap<>();
        // The app's own children are indexed first, so a library element with the same key merges
        // into the app's element instead of being added.
        for (org.w3c.dom.Element e : children(app)) byKey.put(key(e, pkg), e);
        int added = 0;
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            org.w3c.dom.Document ld = f.newDocumentBuilder().parse(m.toFile());
            String libPkg = ld.getDocumentElement().getAttribute("package");
            org.w3c.dom.Element la = firstChild(ld.getDocumentElement(), "application");
            if (la == null) continue;
            for (org.w3c.dom.Element e : children(la)) {
                // importNode makes a deep copy owned by the app document, which appendChild
                // requires.
                org.w3c.dom.Element imported = (org.w3c.dom.Element) doc.importNode(e, true);
                stripTools(imported);
                // Qualified before keying, so ".Init" from library a.b is keyed as "a.b.Init", not
                // under the app's package.
                qualifyName(imported, libPkg);
                String k = key(imported, pkg);
                org.w3c.dom.Element have = byKey.get(k);
                if (have == null) {
                    app.appendChild(imported);
                    byKey.put(k, imported);
                    added++;
                } else {
                    // The existing element keeps its attributes. Only children whose key is new
                    // are appended, so of two meta-data with the same name, the first stays.
                    Set<String> present = new HashSet<>();
                    for (org.w3c.dom.Element c : children(have)) present.add(key(c, pkg));
                    for (org.w3c.dom.Element c : children(imported))
                        if (present.add(key(c, pkg))) have.appendChild(c.cloneNode(true));
                }
            }
        }
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
        StringWriter w = new StringWriter();
        t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(w));
        // Substituted in the serialized text, so every occurrence is covered, e.g. an authority
        // written as "${applicationId}.provider".
        Files.writeString(out, w.toString().replace("${applicationId}", pkg));
        System.out.println("[AarTool] merged manifest (+" + added + " library components) -> " + out);
    }

    /**
     * Example: <provider android:name=".Init"> in app package com.x gives "provider|com.x.Init".
     * An element without android:name is keyed by tag, trimmed text and attribute count, e.g.
     * "intent-filter||0". Two unnamed children matching on all three count as one.
     */
    static String key(org.w3c.dom.Element e, String pkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        if (n.startsWith(".")) n = pkg + n;
        return e.getTagName() + "|" + n + (n.isEmpty() ? "|" + e.getTextContent().trim() + e.getAttributes().getLength() : "");
    }

    /**
     * Turns a leading-dot name into a full class name in the library's package, e.g. ".Init" in
     * a.b becomes "a.b.Init". Only the element itself is changed, not its children.
     */
    static void qualifyName(org.w3c.dom.Element e, String libPkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        if (n.startsWith(".") && libPkg != null) e.setAttributeNS(ANDROID_NS, "android:name", libPkg + n);
    }

    static void stripTools(org.w3c.dom.Element e) {
        org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing from the live attribute map shifts later indices. The
        // xmlns:tools declaration is matched by node name.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            org.w3c.dom.Node a = attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getNodeName())) e.removeAttributeNode((org.w3c.dom.Attr) a);
        }
        for (org.w3c.dom.Element c : children(e)) stripTools(c);
    }

    static org.w3c.dom.Element firstChild(org.w3c.dom.Element parent, String tag) {
        // Direct children only, first match by tag name, or null when there is none.
        for (org.w3c.dom.Element e : children(parent)) if (e.getTagName().equals(tag)) return e;
        return null;
    }

    /**
     * Only element nodes, skipping text and comments. The list is a snapshot, so callers may
     * append to the parent while iterating over it.
     */
    static List<org.w3c.dom.Element> children(org.w3c.dom.Element parent) {
        List<org.w3c.dom.Element> r = new ArrayList<>();
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) r.add((org.w3c.dom.Element) n);
        return r;
    }

    /**
     * Any attr with a body (enum or flag values), with format allowed before or after name. The
     * name may not contain a colon, so android: attrs never match.
     */
    static final Pattern ENUM_ATTR = Pattern.compile(
            "<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"([^\":]+)\"(?:\\s+format=\"[^\"]*\")?\\s*>(.*?)</attr>", Pattern.DOTALL);

    /** aapt v1 rejects an enum/flag attr that two libraries both define (two FAB libraries
     *  define fab_size): the later definition becomes a plain reference to the first. */
    static String dropRedeclaredEnums(String s, Set<String> seen) {
        // seen spans all files. The first fab_size with values is kept and recorded, and every
        // later one becomes <attr name="fab_size"/>.
        Matcher m = ENUM_ATTR.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String repl = seen.add(m.group(1)) ? m.group(0) : "<attr name=\"" + m.group(1) + "\"/>";
            m.appendReplacement(out, Matcher.quoteReplacement(repl));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Up to 10 passes, so macros that use other macros also expand. An unknown name is put
        // back unchanged, and if it remains, the loop ends after the tenth pass.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    /**
     * References to framework resources that the API 29 framework-res.apk lacks
     * (android:lStar, @android:color/system_* ... from API 31+) cannot be linked
     * by aapt v1. Replace them: colors by a neutral literal, attributes set in
     * XML are dropped, and a styleable entry android:X becomes a local attr
     * "android_X" so the R.styleable.Foo_android_X field libraries use exists.
     */
    static String downgradeFramework(String s, Set<String> fw, Set<String> dropped) {
        // A reference like "@android:color/foo" is looked up as "color/foo", the form
        // frameworkNames stores. A missing one is recorded and replaced by a literal for its type:
        // a missing style, drawable or attr becomes "@null".
        Matcher m = Pattern.compile("@android:(color|dimen|string|integer|bool|drawable|style|attr)/([\\w.]+)").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String key = m.group(1) + "/" + m.group(2);
            if (fw.contains(key)) { m.appendReplacement(b, Matcher.quoteReplacement(m.group())); continue; }
            dropped.add(key);
            String lit = switch (m.group(1)) {
                case "color" -> "#FF808080";
                case "dimen" -> "0dp";
                case "integer" -> "0";
                case "bool" -> "false";
                case "string" -> "";
                default -> "@null";
            };
            m.appendReplacement(b, Matcher.quoteReplacement(lit));
        }
        m.appendTail(b);
        s = b.toString();
        // <attr name="android:X"/> in a declare-styleable
        m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(s);
        b = new StringBuilder();
        while (m.find()) {
            // lStar gets format float. Any other missing attr gets a format list wide enough that
            // whatever value a library assigns is accepted.
            if (fw.contains("attr/" + m.group(1))) { m.appendReplacement(b, Matcher.quoteReplacement(m.group())); continue; }
            dropped.add("attr/" + m.group(1));
            String fmt = m.group(1).equals("lStar") ? "float" : "reference|string|color|dimension|boolean|integer|float|fraction";
            m.appendReplacement(b, Matcher.quoteReplacement("<attr name=\"android_" + m.group(1) + "\" format=\"" + fmt + "\"/>"));
        }
        m.appendTail(b);
        s = b.toString();
        // style items <item name="android:X">..</item>
        m = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(s);
        // Style items for attrs the framework lacks are removed along with their leading
        // whitespace. Only items whose body holds no nested tag match.
        b = new StringBuilder();
        while (m.find()) {
            if (fw.contains("attr/" + m.group(1))) { m.appendReplacement(b, Matcher.quoteReplacement(m.group())); continue; }
            dropped.add("attr/" + m.group(1));
            m.appendReplacement(b, "");
        }
        m.appendTail(b);
        s = b.toString();
        // attributes android:X="..." in XML files
        m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
        // Finally, any android:X="..." attribute whose attr the framework lacks is removed
        // anywhere in the file, layouts included.
        b = new StringBuilder();
        while (m.find()) {
            if (fw.contains("attr/" + m.group(1))) { m.appendReplacement(b, Matcher.quoteReplacement(m.group())); continue; }
            dropped.add("attr/" + m.group(1));
            m.appendReplacement(b, "");
        }
        m.appendTail(b);
        return b.toString();
    }

    static Set<String> frameworkNames(Path framework) throws Exception {
        // Asks aapt itself which names the given framework apk defines.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        // A line such as "spec resource 0x01010000 android:attr/theme: ..." yields "attr/theme".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+):").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (m.reset(line).find()) names.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        return names;
    }

    static String dedupeStyleableAttrs(String s) {
        // Each declare-styleable block is processed on its own. The same attr in two different
        // styleables is left alone.
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(s);
        StringBuilder b = new StringBuilder();
        Pattern attr = Pattern.compile("\\s*<attr\\s+name=\"([^\"]+)\"\\s*/>");
        while (m.find()) {
            // A second self-closing attr with the same name is removed together with its leading
            // whitespace.
            Set<String> seen = new HashSet<>();
            Matcher a = attr.matcher(m.group());
            StringBuilder sb = new StringBuilder();
            while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(sb);
            m.appendReplacement(b, Matcher.quoteReplacement(sb.toString()));
        }
        m.appendTail(b);
        return b.toString();
    }

    static String packageOf(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Reads the raw text and takes the first package="..." anywhere in it. A missing file or
        // no match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) {
            // True when the directory has no entry at all.
            return s.findAny().isEmpty();
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every entry before its parent directory, so each directory
            // is already empty when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
