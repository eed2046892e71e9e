/*
 * Turns a list of AAR archives plus the project's own sources and resources into what a plain JDK
 * compile and a Robolectric run need, skipping work already done on a rerun. main sets the static
 * base and target paths first, because every later step resolves its paths against them. It then
 * unpacks and rewrites each archive, copies the sources, and runs aapt, in that order because aapt
 * reads the rewritten resource folders. Each archive's work is guarded by a sibling .done marker
 * file, and the aapt step by a stamp holding the newest modification time of its inputs. The
 * framework's attribute names are read once and cached in a static field that rewriteRes and
 * fixStyleables share.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by exec-maven-plugin before compiling (JDK only, no compile step):
 * unpacks each AAR (classes into target/classes, res/ rewritten for Debian's aapt), gathers the sources
 * that the build compiles (src/main/java less build/excluded-sources.txt, plus stubs/android), runs aapt
 * over the manifest, src/main/res and the AARs' res to make R and the resources apk, writes one small R
 * per library package, and the test_config.properties that Robolectric reads.
 */
public class BuildTool {
    /**
     * Used as the package of the generated R, as the custom package given to aapt and Robolectric,
     * and as the prefix for manifest class names that start with a dot.
     */
    static final String APP_PACKAGE = "com.bradevel.chuangzuoxiu";
    /**
     * aapt links against these framework resources with -I, and frameworkAttrs dumps them to learn
     * which android: attributes exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * main sets these from its two arguments, and every other method resolves paths against them,
     * so they must be set before any other method runs.
     */
    static Path base, target;
    /**
     * Null until frameworkAttrs() first succeeds, then the cached set for the rest of the process.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        // args[0] is the project root and args[1] the build output folder; both are made absolute
        // so the paths written to the properties file are absolute too.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aars = new ArrayList<>();
        // aars.txt holds the archive paths joined by the platform path separator; empty pieces,
        // such as one left by a trailing separator, are skipped.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        List<Path> resDirs = new ArrayList<>();
        // A LinkedHashMap keeps library packages in archive order; a package seen twice keeps its
        // first position but maps to the later archive's name.
        Map<String, String> packages = new LinkedHashMap<>();
        for (Path aar : aars) {
            // For example, lib/foo-1.2.aar gives the name foo-1.2, which names both the unpack
            // folder and its marker.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The marker sits beside the folder as target/aar/foo-1.2.done and is written only at
            // the end of unpack, so an unpack that stopped partway is redone from scratch.
            if (!Files.exists(target.resolve("aar").resolve(name + ".done"))) unpack(aar, dir, classes);
            // Read before the support- check but used only for the other archives; null when the
            // archive has no manifest or the manifest has no package attribute, and then no
            // library R is written for it.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // support-library classes only: their resources are AndroidX's again
            if (name.startsWith("support-")) continue;
            if (pkg != null) packages.put(pkg, name);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                Path fixed = target.resolve("aar-res").resolve(name);
                // The marker target/aar-res/foo-1.2.done is the last thing rewriteRes writes; the
                // folder is added to resDirs whether it was rewritten now or on an earlier run.
                if (!Files.exists(fixed.resolveSibling(name + ".done"))) rewriteRes(res, fixed);
                resDirs.add(fixed);
            }
        }
        // Copying sources does not depend on the archives, but aapt must come after the loop
        // because it reads resDirs.
        gatherSources();
        aapt(resDirs, packages.keySet());
        // Robolectric looks for this file on the test classpath under com/android/tools.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Path merged = target.resolve("AndroidManifest.xml");
        Files.createDirectories(config.getParent());
        // Each key ends with a newline so the file holds one entry per line; the manifest path is
        // the one that mergeManifest wrote during aapt.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                + "android_merged_manifest=" + merged + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        // Clears anything left by an earlier unpack that did not finish.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // classes.jar and every jar under libs/ are extracted into the one shared classes
                // folder, so a class found in two jars ends up as whichever copy was extracted
                // last.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // createFile throws if the marker already exists; main avoids this by unpacking only when
        // the marker is absent.
        Files.createFile(dir.resolveSibling(dir.getFileName() + ".done"));
    }

    static void unjar(InputStream jar, Path classes) throws IOException {
        // Not closed here, because closing it would also close the caller's stream, which the try
        // block in unpack owns.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directory entries, the jar manifest and signature files (.SF, .RSA, .DSA) are
            // skipped, so one jar's manifest or signatures are not carried over onto the merged
            // classes of the other jars.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads only the current entry, and getNextEntry then moves on to the next
            // one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text; the XML is not parsed.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** A copy of one AAR's res/ that aapt 10 (API 29 framework) accepts. */
    static void rewriteRes(Path res, Path out) throws IOException {
        deleteTree(out);
        // Loaded before any file is written, so if aapt fails here the output folder stays deleted
        // and no marker is written.
        Set<String> attrs = frameworkAttrs();
        // The first pass collects every macro definition from all the XML files, because a macro
        // defined in one file can be used in another; a later definition with the same name
        // replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        // ids collects every @id/ or @+id/ reference, and declaredIds every id already declared as
        // an item; their difference is declared in an extra values file, which the TreeSet keeps
        // sorted.
        Set<String> ids = new TreeSet<>(), declaredIds = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String text = Files.readString(f);
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Word characters and dots match names such as a.b, and the optional + covers both the
            // creating and the referencing form.
            m = Pattern.compile("@\\+?id/([\\w.]+)").matcher(text);
            while (m.find()) ids.add(m.group(1));
            // The three alternatives match an id item with type before name, an id item with name
            // before type, and an id element; only one group is non-null in each match.
            m = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"|<id name=\"([^\"]+)\"").matcher(text);
            while (m.find()) declaredIds.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
        }
        for (Path f : files) {
            // The first path element is the resource folder, for example layout-v31 for
            // res/layout-v31/x.xml.
            String folder = res.relativize(f).getName(0).toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
            // values-v31 is skipped and values-v28 kept; a folder with no -vN qualifier is always
            // kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files such as PNGs are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
            String text = Files.readString(f);
            // Macro definitions are removed from every file, then each @macro/name is replaced by
            // its value; the lookahead stops @macro/foo from matching the start of @macro/foo_bar.
            text = macro.matcher(text).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) text = text.replaceAll("@macro/" + Pattern.quote(e.getKey()) + "(?![\\w.])", Matcher.quoteReplacement(e.getValue()));
            // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id"
            // name="x"/>, and a dimen whose value ends in %, such as 50%, becomes a fraction item.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Runs before the attribute filters below, so the local android_ names it creates are
            // not android: attributes and survive those filters.
            text = fixStyleables(text, attrs);
            // android: attributes that the API 29 framework lacks: style items and plain uses are dropped
            Matcher item = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (item.find()) item.appendReplacement(sb, attrs.contains(item.group(1)) ? Matcher.quoteReplacement(item.group()) : "");
            item.appendTail(sb);
            text = sb.toString();
            // Matches any attribute written as android:name="value" on any element, so layouts and
            // drawables also lose unknown framework attributes.
            Matcher use = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(text);
            sb = new StringBuilder();
            while (use.find()) use.appendReplacement(sb, attrs.contains(use.group(1)) ? Matcher.quoteReplacement(use.group()) : "");
            use.appendTail(sb);
            Files.writeString(dest, sb.toString());
        }
        // Only ids that are used but never declared remain.
        ids.removeAll(declaredIds);
        if (!ids.isEmpty()) {
            // Written into the values folder of the rewritten copy, so aapt declares these ids
            // together with the library's other values.
            Path f = out.resolve("values/zz_build_ids.xml");
            Files.createDirectories(f.getParent());
            Files.writeString(f, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                    + ids.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining())
                    + "</resources>\n");
        }
        // Makes sure the output folder exists even when every file was skipped, before the marker
        // is written beside it.
        Files.createDirectories(out);
        Files.createFile(out.resolveSibling(out.getFileName() + ".done"));
    }

    /** In each declare-styleable: no format on android: attrs, no attr twice, missing framework attrs made local. */
    static String fixStyleables(String text, Set<String> attrs) {
        // (?s) lets .*? span lines, and the lazy match ends each block at its first closing tag;
        // text outside the blocks is copied through unchanged.
        Matcher ds = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (ds.find()) {
            String block = ds.group();
            // Duplicates are checked within one block only, so the same attr in two styleables is
            // kept in both.
            Set<String> seen = new HashSet<>();
            // Matches self-closing attrs as well as attrs with a body, such as enum or flag
            // children; the body is dropped whenever the attr is rewritten.
            Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), rep = a.group();
                // The second and any later occurrence of a name in the same block is removed.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    // Strips the eight-character android: prefix, so android:textSize gives
                    // textSize.
                    String bare = name.substring(8);
                    // A known framework attr becomes a bare reference with no format; an unknown
                    // one, such as android:foo, becomes a local android_foo with a broad format so
                    // the styleable still compiles.
                    rep = attrs.contains(bare) ? "<attr name=\"" + name + "\"/>"
                            : "<attr name=\"android_" + bare + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                }
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            ds.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        ds.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs() throws IOException {
        // Only the first call runs aapt; later calls in the same process return the cached set.
        if (frameworkAttrs != null) return frameworkAttrs;
        Set<String> found = new HashSet<>();
        // stderr is merged into stdout, so one read drains all the output and the process cannot
        // stall on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // The output is read in full before waitFor, so the wait cannot hang on a process that is
        // blocked writing output nobody reads.
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        int status;
        try { status = p.waitFor(); } catch (InterruptedException e) { throw new InterruptedIOException("aapt dump interrupted"); }
        // On failure the cache stays null, so a later call runs aapt again.
        if (status != 0) throw new IOException("aapt dump resources failed for " + FRAMEWORK);
        while (m.find()) found.add(m.group(1));
        frameworkAttrs = found;
        return frameworkAttrs;
    }

    /** target/app-src: the first-commit sources less build/excluded-sources.txt, and the stand-ins of stubs/android. */
    static void gatherSources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
            // Anything after # is a comment and blank lines are skipped; paths are relative to the
            // project root, such as src/main/java/a/B.kt.
            String path = line.replaceAll("#.*", "").trim();
            if (!path.isEmpty()) excluded.add(path);
        }
        Path out = target.resolve("app-src");
        // Rebuilt from scratch on every run, so files that were removed or newly excluded do not
        // linger.
        deleteTree(out);
        copySources(base.resolve("src/main/java"), out, excluded);
        // Copied second; Files.copy without REPLACE_EXISTING throws if a stub has the same
        // relative path as a source file already copied.
        copySources(base.resolve("stubs/android"), out, excluded);
    }

    static void copySources(Path from, Path out, Set<String> excluded) throws IOException {
        // A source root that does not exist is skipped instead of failing the build.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Exclusions are matched against the path relative to the project root, while the
                // copy keeps the path relative to the source root, so src/main/java/a/B.java lands
                // at app-src/a/B.java.
                if (excluded.contains(base.relativize(f).toString())) continue;
                Path dest = out.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    /**
     * The manifest as an app build merges it: the package becomes the application id of
     * BuildConfig.java and the class names relative to the source package are made whole.
     */
    static Path mergeManifest() throws IOException {
        // BuildConfig.java is read as text, and the application id is the quoted string after
        // APPLICATION_ID = .
        String buildConfig = Files.readString(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/BuildConfig.java"));
        Matcher id = Pattern.compile("APPLICATION_ID = \"([^\"]+)\"").matcher(buildConfig);
        if (!id.find()) throw new IllegalStateException("no APPLICATION_ID in BuildConfig.java");
        // The package swap matches only the exact package attribute equal to APP_PACKAGE, and
        // android:name=".ui.Main" becomes APP_PACKAGE followed by .ui.Main.
        String text = Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replace("package=\"" + APP_PACKAGE + "\"", "package=\"" + id.group(1) + "\"")
                .replace("android:name=\".", "android:name=\"" + APP_PACKAGE + ".")
                // the provider okdownload's own manifest adds (it hands OkDownloadProvider.context to the app)
                .replace("</application>", "    <provider android:name=\"com.liulishuo.okdownload.OkDownloadProvider\" android:authorities=\""
                        + id.group(1) + ".com.liulishuo.okdownload\" android:exported=\"false\" />\n    </application>");
        Path merged = target.resolve("AndroidManifest.xml");
        // The file is written only when its text changed, so its modification time, which feeds
        // the aapt stamp, stays the same and an unchanged manifest does not force aapt to run
        // again.
        if (!Files.exists(merged) || !Files.readString(merged).equals(text)) Files.writeString(merged, text);
        return merged;
    }

    static void aapt(List<Path> resDirs, Set<String> libraryPackages) throws Exception {
        Path manifest = mergeManifest(), appRes = base.resolve("src/main/res"),
                assets = base.resolve("src/main/assets"), gen = target.resolve("generated-sources/r"),
                apk = target.resolve("resources.apk"), stamp = target.resolve("aapt.stamp");
        // The source manifest, the merged manifest, the app's resources and assets, this build
        // script and every rewritten library folder all count as inputs.
        List<Path> inputs = new ArrayList<>(List.of(base.resolve("src/main/AndroidManifest.xml"), manifest, appRes, assets, base.resolve("build/BuildTool.java")));
        inputs.addAll(resDirs);
        // The key is the newest modification time, in milliseconds, of any file under the inputs.
        String key = String.valueOf(latest(inputs));
        // aapt is skipped only when the apk exists and the stamp matches; the stamp is written
        // last, so a run that failed is tried again.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under gen, and --auto-add-overlay lets the later -S folders
        // add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--custom-package", APP_PACKAGE, "--min-sdk-version", "24", "--target-sdk-version", "34", "-S", appRes.toString()));
        // Assets are optional and passed only when the folder exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's own messages to the build console, and any non-zero exit stops
        // the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path r = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // final is removed from the app R's inner classes so the library R classes written below
        // can extend them.
        String text = Files.readString(r).replace("public static final class", "public static class");
        Files.writeString(r, text);
        // each library's R: inner classes that extend the app R's, so the library's ids resolve at run time
        List<String> kinds = new ArrayList<>();
        // Each inner class name found, such as id, layout or string, becomes one nested class in
        // every library R.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(text);
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : libraryPackages) {
            // A library that declares the app's own package is skipped, because writing it would
            // overwrite the app R just edited.
            if (pkg.equals(APP_PACKAGE)) continue;
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            // For a library package a.b this writes gen/a/b/R.java, in which R.layout extends the
            // app's R.layout, so a.b.R.layout.x is the same constant as the app's.
            Files.writeString(f, "package " + pkg + ";\n\npublic final class R {\n" + kinds.stream()
                    .map(k -> "  public static final class " + k + " extends " + APP_PACKAGE + ".R." + k + " {}\n")
                    .collect(Collectors.joining()) + "}\n");
        }
        Files.writeString(stamp, key);
    }

    static long latest(List<Path> paths) throws IOException {
        // Starts at 0, so the key is 0 when none of the inputs exists; missing paths are skipped.
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                // Walks folders recursively; a plain file walks to itself alone.
                for (Path f : s.collect(Collectors.toList())) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each folder is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
