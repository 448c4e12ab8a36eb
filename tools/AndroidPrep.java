// Build step run by exec-maven-plugin in the initialize phase (a single-file Java 17 program):
// stages the compiled sources, unpacks the AAR dependencies, puts their classes on the class path,
// merges their manifests into the app's, and makes R and the resource APK with Debian's aapt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Reads --key=value arguments into opts, stages the sources, and then rebuilds the Android side
 * unless a SHA-1 stamp of the inputs matches the last run and resources.ap_ still exists. Main and
 * test AARs are unpacked under android-dir/aar, their jars are extracted into the class folders,
 * and their res folders are patched and collected together with a generated ids resource. The
 * library manifests are merged into one manifest, and the libraries whose R class some class reads
 * become aapt's --extra-packages. aapt then writes the R sources and resources.ap_, R files
 * outside the app package move to r-libs-dir, and the stamp is written last, so a failed run
 * repeats in full.
 */
public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * Shared by every step and read with get, so a missing required key yields null and fails
     * where it is first used, as Path.of(null) does.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The first '=' splits key from value after dropping two leading characters, so
            // "--package=a.b" maps package to a.b; an argument without '=' makes substring throw.
            int eq = a.indexOf('=');
            opts.put(a.substring(2, eq), a.substring(eq + 1));
        }
        stageSources();
        Path android = Path.of(opts.get("android-dir"));
        Path mainAars = android.resolve("aar-files/main"), testAars = android.resolve("aar-files/test");
        Path res = Path.of("src/main/res"), manifest = Path.of("src/main/AndroidManifest.xml"), assets = Path.of("src/main/assets");
        // The stamp covers paths and contents of the AAR folders, resources, manifest, assets and
        // this program, plus the extra-packages and framework options; other options such as
        // package or r-dir are not in it, so changing only those does not force a rebuild.
        String stamp = digest(mainAars, testAars, res, manifest, assets, Path.of("tools/AndroidPrep.java"))
                + opts.get("extra-packages") + opts.get("framework");
        Path stampFile = android.resolve("stamp");
        // stageSources has already run at this point, so sources are restaged even when resources
        // are up to date.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(android.resolve("resources.ap_"))) {
            System.out.println("AndroidPrep: resources up to date");
            return;
        }
        Path unpacked = android.resolve("aar");
        // Cleared so AARs removed since the last run leave no unpacked folders.
        deleteTree(unpacked);
        List<Path> main = list(mainAars), test = new ArrayList<>();
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR with the same file name as a main one is dropped, so its classes reach only
        // the main class folder and its resources are added once.
        for (Path p : list(testAars)) if (!mainNames.contains(p.getFileName().toString())) test.add(p);
        List<Path> mainDirs = new ArrayList<>(), testDirs = new ArrayList<>();
        // Test AARs unpack under aar/test/<name>, so equal base names in both sets cannot collide.
        for (Path aar : main) mainDirs.add(unzip(aar, unpacked.resolve(baseName(aar))));
        for (Path aar : test) testDirs.add(unzip(aar, unpacked.resolve("test").resolve(baseName(aar))));
        extractClasses(mainDirs, Path.of(opts.get("classes")));
        extractClasses(testDirs, Path.of(opts.get("test-classes")));

        List<Path> allDirs = new ArrayList<>(mainDirs);
        allDirs.addAll(testDirs);
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(res)) resDirs.add(res);
        for (Path d : allDirs) {
            Path r = d.resolve("res");
            // Empty or missing res folders are skipped; the app's own res stays first in the -S
            // order.
            if (Files.isDirectory(r) && !list(r).isEmpty()) {
                patchResources(r);
                resDirs.add(r);
            }
        }
        Path idsRes = android.resolve("ids-res");
        writeIds(resDirs, idsRes);
        // Added after the scan so its generated ids.xml is not itself scanned.
        resDirs.add(idsRes);

        Path merged = android.resolve("AndroidManifest.xml");
        List<String> packages = mergeManifests(manifest, allDirs, merged);
        // The TreeSet sorts and deduplicates, keeping the aapt command line stable between runs.
        Set<String> extra = new TreeSet<>(usedPackages(allDirs, packages));
        // The option splits on colons, commas or whitespace; blank pieces from leading separators
        // are dropped.
        for (String p : opts.getOrDefault("extra-packages", "").split("[:,\\s]+")) if (!p.isBlank()) extra.add(p.trim());
        extra.remove(opts.get("package"));

        Path rDir = Path.of(opts.get("r-dir")), rLibs = Path.of(opts.get("r-libs-dir"));
        deleteTree(rDir);
        // Both R folders are emptied so R files of packages no longer present vanish; rLibs is
        // recreated per moved file below.
        deleteTree(rLibs);
        Files.createDirectories(rDir);
        // -m puts R.java under package folders inside -J, -f overwrites the output, and
        // --auto-add-overlay adds resources found only in later -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(), "-I", opts.get("framework"), "-J", rDir.toString(),
                "-F", android.resolve("resources.ap_").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // The command is saved so a failing aapt run can be repeated by hand, as the error message
        // points out.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit throws before any R file moves or the stamp is written, so the next build
        // retries.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + android.resolve("aapt-command.txt"));
        // Library R classes go to their own source root, added after kotlinc (they are large).
        String appDir = opts.get("package").replace('.', '/');
        // Files are collected before moving because the walk is lazy. With package
        // com.example.app, com/example/app/R.java stays in r-dir, while androidx/core/R.java goes
        // to r-libs-dir/androidx/core/R.java.
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = rDir.relativize(f);
                if (rel.getParent() != null && rel.getParent().toString().replace('\\', '/').equals(appDir)) continue;
                Path to = rLibs.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.move(f, to);
            }
        }
        Files.writeString(stampFile, stamp);
        System.out.println("AndroidPrep: " + main.size() + " AARs, " + extra.size() + " library R packages");
    }

    /** Copies src/main/java and stubs/ into the staged source root, keeping the included and not excluded paths. */
    static void stageSources() throws IOException {
        Path staged = Path.of(opts.get("staged"));
        // The staged root is deleted and refilled on every run.
        deleteTree(staged);
        List<String> inc = paths(opts.getOrDefault("includes", "")), exc = paths(opts.getOrDefault("excludes", ""));
        int n = 0;
        for (Path root : List.of(Path.of("src/main/java"), Path.of("stubs"))) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                // Only src/main/java is filtered by includes, and "*" keeps it all; stubs are kept
                // unless excluded. Includes "com/app/" keeps com/app/Main.java but not
                // com/apple/X.java, because matches needs the exact path or the prefix followed by
                // '/'.
                if (root.startsWith("src") && !inc.contains("*") && !matches(rel, inc)) continue;
                if (matches(rel, exc)) continue;
                Path to = staged.resolve(rel);
                Files.createDirectories(to.getParent());
                // No replace option is given, so a stub at the same relative path as a staged
                // source makes Files.copy throw FileAlreadyExistsException.
                Files.copy(f, to);
                n++;
            }
        }
        System.out.println("AndroidPrep: " + n + " source files staged");
    }

    static List<String> paths(String s) {
        // Splits on commas and whitespace and drops one trailing slash, so "a/b/, c" gives [a/b,
        // c]; an empty string gives an empty list.
        return Arrays.stream(s.split("[,\\s]+")).map(String::trim).filter(x -> !x.isEmpty())
                .map(x -> x.endsWith("/") ? x.substring(0, x.length() - 1) : x).collect(Collectors.toList());
    }

    static boolean matches(String rel, List<String> prefixes) {
        for (String p : prefixes) if (rel.equals(p) || rel.startsWith(p + "/")) return true;
        return false;
    }

    static String baseName(Path aar) {
        // Strips four characters for ".aar" without checking that the name has that suffix.
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - ".aar".length());
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty mutable list; otherwise entries are sorted so every
        // later step runs in a fixed order.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String digest(Path... paths) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // Each file feeds its path string and then its bytes, so moving or renaming a file
                // changes the stamp even when its content is the same; missing roots are skipped.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static Path unzip(Path zip, Path to) throws IOException {
        Files.createDirectories(to);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalised path leaves the target folder are skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies the current entry to its end; REPLACE_EXISTING lets leftovers be
                // overwritten.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    /** Extracts classes.jar and libs/*.jar of each unpacked AAR into a class folder, forgetting the last extraction first. */
    static void extractClasses(List<Path> aarDirs, Path classes) throws IOException {
        Files.createDirectories(classes);
        Path record = classes.resolve(".aar-classes");
        if (Files.exists(record)) {
            // .aar-classes lists every entry written last time, so classes of dropped AARs go away
            // without touching other files in the same folder; emptied folders remain.
            for (String rel : Files.readAllLines(record)) Files.deleteIfExists(classes.resolve(rel));
        }
        List<String> written = new ArrayList<>();
        for (Path d : aarDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            jars.addAll(list(d.resolve("libs")).stream().filter(j -> j.toString().endsWith(".jar")).collect(Collectors.toList()));
            for (Path jar : jars) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        // A Kotlin library's top-level functions (core-ktx bundleOf, navigation-ui-ktx ...) resolve
                        // only through its META-INF/*.kotlin_module, so those are kept.
                        if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) continue;
                        Path out = classes.resolve(e.getName()).normalize();
                        if (!out.startsWith(classes)) continue;
                        Files.createDirectories(out.getParent());
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        written.add(e.getName());
                    }
                }
            }
        }
        // Written even when nothing was extracted, so the next run deletes nothing stale.
        Files.write(record, written);
    }

    static final Pattern SHORT_ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Drops format from an attr whose android: name comes after it: <attr format="color"
     * name="android:x"/> becomes <attr name="android:x"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\"[^>]*>)");
    /**
     * The same removal when format follows the android: name, as in <attr name="android:x"
     * format="color"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");

    /** The patches that aapt 1 needs on AAR resources written for aapt2. */
    static void patchResources(Path res) throws IOException {
        for (Path dir : list(res)) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(dir)) {
                // Only files in values* folders are patched. <id name="x"/> becomes <item
                // type="id" name="x"/>, and a file is rewritten only when some pattern changed it.
                String s = Files.readString(f), t = SHORT_ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("$1$2");
                t = ANDROID_ATTR_FORMAT2.matcher(t).replaceAll("$1");
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Id names may hold letters, digits, underscores and dots.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** Declares every @+id of every resource folder, so that forward @id references link. */
    static void writeIds(List<Path> resDirs, Path idsRes) throws IOException {
        // Every .xml file of every res folder is scanned. Two layouts that both declare @+id/title
        // yield one <item type="id" name="title"/>.
        Set<String> ids = new TreeSet<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = NEW_ID.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        deleteTree(idsRes);
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    }

    /** Merges library manifests into the app's; returns the libraries' packages. */
    static List<String> mergeManifests(Path appManifest, List<Path> aarDirs, Path out) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(appManifest.toFile());
        Element root = app.getDocumentElement();
        Element application = first(root, "application");
        List<String> packages = new ArrayList<>();
        Set<String> permissions = new HashSet<>();
        // getAttributeNS gives an empty string when the attribute is absent, so unnamed
        // permissions also count once.
        for (Element e : children(root, "uses-permission")) permissions.add(e.getAttributeNS(ANDROID_NS, "name"));
        for (Path d : aarDirs) {
            Path m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element lib = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
            String pkg = lib.getAttribute("package");
            if (!pkg.isEmpty()) packages.add(pkg);
            for (Element p : children(lib, "uses-permission")) {
                // Each permission not seen yet is imported once, before the app's <application>
                // element.
                if (permissions.add(p.getAttributeNS(ANDROID_NS, "name"))) root.insertBefore(app.importNode(p, true), application);
            }
            Element libApp = first(lib, "application");
            // Permissions of this library were merged already; only the application part is
            // skipped.
            if (libApp == null || application == null) continue;
            NamedNodeMap attrs = libApp.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                // Only android: attributes the app's application lacks are copied, so the app's
                // values and earlier libraries' values win.
                if (ANDROID_NS.equals(a.getNamespaceURI()) && !application.hasAttributeNS(ANDROID_NS, a.getLocalName())) {
                    application.setAttributeNS(ANDROID_NS, "android:" + a.getLocalName(), a.getValue());
                }
            }
            for (Element c : children(libApp, null)) {
                String name = c.getAttributeNS(ANDROID_NS, "name");
                Element same = null;
                // Children match by tag and android:name, and the last match is used. A new child
                // is appended; for a match, only the library child's meta-data is appended inside
                // it.
                for (Element e : children(application, c.getTagName())) if (e.getAttributeNS(ANDROID_NS, "name").equals(name)) same = e;
                if (same == null) application.appendChild(app.importNode(c, true));
                else for (Element md : children(c, "meta-data")) same.appendChild(app.importNode(md, true));
            }
        }
        String pkg = opts.get("package");
        dropTools(root);
        StringWriter w = new StringWriter();
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(w));
        Files.createDirectories(out.getParent());
        // Only ${applicationId} is replaced, using the package option; any other placeholder stays
        // as written.
        Files.writeString(out, w.toString().replace("${applicationId}", pkg));
        return packages;
    }

    static void dropTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards so removing an attribute does not shift the ones not yet visited. It
        // removes tools: attributes and the xmlns:tools declaration, recursively.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI()) || (TOOLS_NS.equals(a.getValue()) && "xmlns".equals(a.getPrefix()))) {
                e.removeAttributeNode(a);
            }
        }
        for (Element c : children(e, null)) dropTools(c);
    }

    static Element first(Element parent, String tag) {
        List<Element> l = children(parent, tag);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Only direct element children are returned, compared by qualified tag name; a null tag
     * returns them all.
     */
    static List<Element> children(Element parent, String tag) {
        List<Element> l = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) l.add((Element) n);
        }
        return l;
    }

    /** The library packages whose R class some library class reads. */
    static Set<String> usedPackages(List<Path> aarDirs, List<String> packages) throws IOException {
        Set<String> used = new HashSet<>();
        List<byte[]> needles = new ArrayList<>();
        // A needle such as com/x/R$ matches references to nested R classes like com/x/R$string in
        // class file bytes.
        for (String p : packages) needles.add((p.replace('.', '/') + "/R$").getBytes(StandardCharsets.ISO_8859_1));
        for (Path d : aarDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            jars.addAll(list(d.resolve("libs")));
            for (Path jar : jars) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        if (!e.getName().endsWith(".class")) continue;
                        // ISO-8859-1 maps each byte to one char, so a byte sequence matches
                        // exactly as a substring. Each package is searched only until it is found.
                        String s = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                        for (int i = 0; i < packages.size(); i++) {
                            if (!used.contains(packages.get(i)) && s.contains(new String(needles.get(i), StandardCharsets.ISO_8859_1))) {
                                used.add(packages.get(i));
                            }
                        }
                    }
                }
            }
        }
        return used;
    }
}
