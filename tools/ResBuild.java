// Resource step of the Maven build (exec-maven-plugin, generate-sources; see pom.xml), run from the
// project root as: java tools/ResBuild.java <framework-res.apk>
//
// 1. unzips the AARs' classes.jar and libs/*.jar (target/aar, from maven-dependency-plugin) into
//    target/classes: the old support-library AARs first, so that the AndroidX copies win;
// 2. prepares the AndroidX AARs' res/ for Debian's aapt1 (API 29 framework) in target/aar-res;
// 3. pins the app's resources to the ids of the checked-in R.java (public.xml) and links everything
//    with aapt into target/resources.ap_ (read by Robolectric, see test_config.properties);
// 4. exchanges the anim and attr type ids back (aapt1 insists on attr being type 0x01, R.java has anim
//    there) in resources.arsc, in every compiled XML and in the library R sources
//    (target/generated-sources/r; the R.java aapt writes for pl.landanex is not compiled);
// 5. fails if an id of R.java whose resource src/main/res defines differs from the table.

import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a single-file program whose state lives only in static fields; each path is relative to
 * the working directory, so it only finds its inputs when started from the project root.
 */
public class ResBuild {
    static final String APP = "pl.landanex";
    static final Path T = Path.of("target"), RES = Path.of("src/main/res"),
            MANIFEST = Path.of("src/main/AndroidManifest.xml"), R_JAVA = Path.of("src/main/java/pl/landanex/R.java"),
            AARS = T.resolve("aar"), CLASSES = T.resolve("classes"), AAR_RES = T.resolve("aar-res"),
            WORK = T.resolve("res-work"), GEN = T.resolve("aapt-gen"), R_OUT = T.resolve("generated-sources/r"),
            APK = T.resolve("resources.ap_"), STAMP = T.resolve("resbuild.stamp");
    /** the two type ids that are exchanged while aapt links (anim 0x01 and attr 0x03 in R.java) */
    static final int ANIM = 1, ATTR = 3;
    /**
     * Names of the framework's attrs, filled at the start of build before fixLibraryXml and
     * dropUnknownAttributes read it; it must be set before any XML is rewritten.
     */
    static Set<String> fwAttrs;

    public static void main(String[] args) throws Exception {
        Files.createDirectories(T);
        // The lock is exclusive and held until build returns, so a second run waits here and then
        // usually finds the stamp already current.
        try (var lock = java.nio.channels.FileChannel.open(T.resolve("resbuild.lock"), StandardOpenOption.CREATE,
                StandardOpenOption.WRITE).lock()) {                 // builds started side by side take turns
            build(args[0]);
        }
    }

    static void build(String fw) throws Exception {
        String stamp = stamp(fw);
        // A matching stamp alone does not skip the work: if target/classes no longer holds the
        // unpacked androidx classes, everything is rebuilt.
        if (Files.exists(STAMP) && Files.readString(STAMP).equals(stamp) && Files.isDirectory(CLASSES.resolve("androidx"))) {
            System.out.println("ResBuild: resources up to date");
            return;
        }
        // Only generated folders are cleared, so no file from a removed AAR survives;
        // target/classes is left alone and gets overwritten.
        for (Path p : List.of(AAR_RES, WORK, GEN, R_OUT)) delete(p);
        Files.createDirectories(WORK.resolve("values"));
        // Each dump line matching the pattern shrinks to the bare attr name; a line it does not
        // match stays whole and is dropped by the space filter unless it has no spaces.
        fwAttrs = run("aapt", "dump", "resources", fw).lines()
                .map(l -> l.replaceFirst(".* android:attr/([^:]+):.*", "$1")).filter(l -> !l.contains(" "))
                .collect(Collectors.toSet());

        // 1, 2: AARs; support ones give classes only, their packages still get R classes from the table
        List<Path> aars;
        try (Stream<Path> s = Files.list(AARS)) {
            // The sort key is !isSupport, and false sorts before true, so support AARs come first;
            // unjar overwrites existing files, so the AndroidX classes unpacked later replace
            // same-named support ones.
            aars = s.sorted(Comparator.comparing((Path p) -> !isSupport(p)).thenComparing(Path::toString)).toList();
        }
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> supportSymbols = new TreeSet<>();
        Map<String, Set<String>> symbols = new HashMap<>();     // package -> type/name of its R.txt
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar"))
                        unjar(z.getInputStream(e), CLASSES);
                String pkg = attr(text(z, "AndroidManifest.xml"), "package");
                // An AAR without R.txt is treated as declaring no symbols; "".lines() gives no
                // lines, so it adds nothing below.
                String rtxt = z.getEntry("R.txt") == null ? "" : text(z, "R.txt");
                // Only packages with a non-blank R.txt, each once, become --extra-packages, so
                // aapt writes an R class for each of them.
                if (!rtxt.isBlank() && !packages.contains(pkg)) packages.add(pkg);
                Set<String> own = symbols.computeIfAbsent(pkg, k -> new HashSet<>());
                // R.txt lines split on spaces as kind, type, name, value, so "int attr foo
                // 0x7f010000" records "attr/foo" and a styleable array line records
                // "styleable/Name".
                rtxt.lines().map(l -> l.split(" ")).forEach(f -> own.add(f[1] + "/" + f[2]));
                if (isSupport(aar)) {
                    // Support AARs contribute no res/; their non-styleable symbols are later given
                    // placeholders unless some res dir defines them.
                    own.stream().filter(f -> !f.startsWith("styleable/")).forEach(supportSymbols::add);
                    continue;
                }
                Path dir = AAR_RES.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    Matcher v = Pattern.compile("res/[^/]+-v(\\d+)(-[^/]*)?/").matcher(n);
                    // The && binds tighter than ||, so only qualified folders above v29 are
                    // skipped: res/values-v31/ is dropped, res/layout-v21/ is copied.
                    if (e.isDirectory() || !n.startsWith("res/") || v.lookingAt() && Integer.parseInt(v.group(1)) > 29)
                        continue;
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] b = z.getInputStream(e).readAllBytes();
                    // Values files get the full rewrite of ids, styleable attrs and style items;
                    // other XML only loses android: attributes the framework lacks.
                    if (n.endsWith(".xml"))
                        b = fixLibraryXml(new String(b, "UTF-8"), n.startsWith("res/values")).getBytes("UTF-8");
                    Files.write(out, b);
                }
                // Only AARs that actually carried a res folder are passed to aapt as an -S dir.
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            }
        }

        // 3: public.xml from R.java, for what src/main/res defines; placeholders for the support R fields
        Map<String, String> appDefined = defined(RES);      // type/Field_name -> resource name
        Map<String, Integer> rJava = parseR(Files.readString(R_JAVA));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        rJava.forEach((key, id) -> {
            // Keys look like "drawable/ic_x"; R.java fields that src/main/res does not define are
            // skipped here and reported in the final count as not in src/main/res.
            String name = appDefined.get(key), type = key.substring(0, key.indexOf('/'));
            if (name == null) return;
            if (type.equals("id")) pub.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            // The pinned id goes through swap because aapt places attr at type 0x01; an attr
            // 0x7f030004 of R.java is pinned as 0x7f010004 and swapped back after linking.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, swap(id)));
        });
        Set<String> libDefined = new HashSet<>(appDefined.keySet());
        for (Path d : resDirs) libDefined.addAll(defined(d).keySet());
        int placeholders = 0;
        // A support symbol nothing defines gets a placeholder resource so that the support
        // packages' R classes still get a field for it.
        for (String s : supportSymbols) if (!libDefined.contains(s)) { pub.append(placeholder(s)); placeholders++; }
        Files.writeString(WORK.resolve("values/public.xml"), pub.append("</resources>\n"));

        // the manifest without attributes that API 29 lacks
        Path manifest = T.resolve("AndroidManifest.xml");
        // The manifest copy loses every android: attribute absent from the framework's attrs, so
        // aapt can link it against that framework.
        Files.writeString(manifest, dropUnknownAttributes(Files.readString(MANIFEST)));

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", fw, "-J", GEN.toString(), "-F", APK.toString(),
                "-S", WORK.toString(), "-S", RES.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // The app's own package must not also be an extra package; the remaining ones are joined
        // with ':' for aapt.
        packages.remove(APP);
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Files.createDirectories(GEN);
        // run already stops the build on a non-zero exit; what comes back here is only printed.
        String warnings = run(cmd.toArray(String[]::new));
        if (!warnings.isBlank()) System.out.print(warnings);

        // 4: exchange anim/attr back everywhere
        swapApk();
        Map<String, Integer> table = null;
        try (Stream<Path> s = Files.walk(GEN)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // R sources are renumbered first; the package name comes from the folder path, so
                // aapt-gen/androidx/core/R.java gives androidx.core.
                String src = swapSource(Files.readString(p)), pkg = GEN.relativize(p.getParent()).toString().replace('/', '.');
                // The app's R is only parsed into the table for the check and never written out.
                if (pkg.equals(APP)) { table = parseR(src); continue; }
                Path out = R_OUT.resolve(GEN.relativize(p));
                Files.createDirectories(out.getParent());
                // Each library R keeps just its R.txt fields; its ids are those of the shared
                // table.
                Files.writeString(out, trimR(src, symbols.get(pkg)));
            }
        }

        // 5: the check
        List<String> bad = new ArrayList<>();
        // Only fields the app's res defines are checked; for them a differing or missing id in the
        // table is collected and fails the build.
        for (var e : rJava.entrySet()) {
            if (!appDefined.containsKey(e.getKey())) continue;
            Integer got = table.get(e.getKey());
            if (!e.getValue().equals(got))
                bad.add(String.format("R.%s = 0x%08x in R.java, %s in the table", e.getKey().replace('/', '.'),
                        e.getValue(), got == null ? "missing" : String.format("0x%08x", got)));
        }
        if (!bad.isEmpty()) fail("resource ids differ from src/main/java/pl/landanex/R.java:\n  " + String.join("\n  ", bad));
        long pinned = rJava.keySet().stream().filter(appDefined::containsKey).count();
        System.out.printf("ResBuild: %d resources of R.java pinned and checked (%d of R.java not in src/main/res), "
                + "%d library packages, %d support placeholders%n", pinned, rJava.size() - pinned, packages.size(), placeholders);
        // The stamp is written only after every step succeeded; fail exits earlier, so a failed
        // run is retried in full next time.
        Files.writeString(STAMP, stamp);
    }

    /** a value for an R field of the support AARs that nothing in the table defines */
    static String placeholder(String symbol) {
        // For "dimen/abc_gap", type is "dimen" and name "abc_gap", giving a 0dp dimen; any type
        // outside the switch stops the build.
        String type = symbol.substring(0, symbol.indexOf('/')), name = symbol.substring(type.length() + 1);
        return switch (type) {
            case "id" -> "  <item type=\"id\" name=\"" + name + "\"/>\n";
            case "attr" -> "  <attr name=\"" + name + "\" format=\"reference\"/>\n";
            case "style" -> "  <style name=\"" + name + "\"/>\n";
            case "string" -> "  <string name=\"" + name + "\"></string>\n";
            case "drawable", "color" -> "  <item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>\n";
            case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
            case "bool" -> "  <bool name=\"" + name + "\">false</bool>\n";
            case "integer" -> "  <integer name=\"" + name + "\">0</integer>\n";
            default -> throw new IllegalStateException("no placeholder for support R field " + symbol);
        };
    }

    static boolean isSupport(Path aar) { return aar.getFileName().toString().startsWith("com.android.support."); }

    // ---- library res for aapt1 -------------------------------------------------------------------

    static final String ANY_FORMAT = "float|reference|color|dimension|integer|boolean|string";

    /**
     * For values files, <id name="x"/> becomes an id item first, then framework attrs in
     * styleables and style items are handled.
     */
    static String fixLibraryXml(String x, boolean values) {
        if (!values) return dropUnknownAttributes(x);
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // styleable entries of framework attrs: no format; ones API 29 lacks become local attrs (same R field name)
        x = replace(x, "<attr\\b[^>]*?name=\"android:(\\w+)\"[^>]*?(/?)>", m -> fwAttrs.contains(m.group(1))
                ? m.group().replaceAll("\\s*format=\"[^\"]*\"", "")
                : "<attr name=\"android_" + m.group(1) + "\" format=\"" + ANY_FORMAT + "\"" + m.group(2) + ">");
        // style items of framework attrs that API 29 lacks
        return replace(x, "(?s)<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)",
                m -> fwAttrs.contains(m.group(1)) ? m.group() : "");
    }

    /**
     * The match takes the leading whitespace too, so a removed attribute leaves no blank gap.
     */
    static String dropUnknownAttributes(String x) {
        return replace(x, "\\s+android:(\\w+)=\"[^\"]*\"", m -> fwAttrs.contains(m.group(1)) ? m.group() : "");
    }

    static String replace(String x, String regex, java.util.function.Function<MatchResult, String> f) {
        // quoteReplacement makes a '$' or '\' in the produced text literal instead of a group
        // reference.
        return Pattern.compile(regex).matcher(x).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    // ---- what a res dir defines, and R.java ------------------------------------------------------

    static final Pattern VALUE_TAG = Pattern.compile("<(string|color|dimen|style|attr|declare-styleable|item|id|integer|bool|"
            + "array|string-array|integer-array|plurals|drawable|fraction|enum|flag)\\b([^>]*)>");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/(\\w+)");

    /** type/R-field-name -> resource name, for every resource that a res dir defines */
    static Map<String, String> defined(Path res) throws IOException {
        Map<String, String> out = new HashMap<>();
        // A missing res dir defines nothing, which is how absent library or app folders are
        // handled.
        if (!Files.isDirectory(res)) return out;
        try (Stream<Path> s = Files.walk(res, 2)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // The type is the folder name before its first '-': "drawable-hdpi" gives
                // "drawable", "values-v21" gives "values".
                String type = p.getParent().getFileName().toString().split("-")[0], file = p.getFileName().toString();
                // Comments are removed first so commented-out resources and ids count as
                // undefined; non-XML files give an empty text.
                String x = file.endsWith(".xml") ? Files.readString(p).replaceAll("(?s)<!--.*?-->", "") : "";
                // A file resource is named up to its first dot, so "bg.9.png" defines
                // "drawable/bg".
                if (!type.equals("values")) put(out, type, file.substring(0, file.indexOf('.')));
                else for (Matcher m = VALUE_TAG.matcher(x); m.find(); ) {
                    String tag = m.group(1), name = attr(m.group(2), "name"), t = attr(m.group(2), "type");
                    // Names with android: refer to framework attrs, and an item without type is a
                    // style item, so neither defines anything.
                    if (name == null || name.startsWith("android:") || tag.equals("item") && t == null) continue;
                    put(out, switch (tag) {
                        case "item" -> t;
                        case "declare-styleable" -> "styleable";
                        case "string-array", "integer-array" -> "array";
                        case "enum", "flag" -> "id";
                        default -> tag;
                    }, name);
                }
                // @+id references in any XML file, layouts included, define ids too.
                for (Matcher m = PLUS_ID.matcher(x); m.find(); ) put(out, "id", m.group(1));
            }
        }
        return out;
    }

    /**
     * R field names replace '.', ':' and '-' with '_', so style "Theme.App" becomes key
     * "style/Theme_App" mapped to "Theme.App".
     */
    static void put(Map<String, String> m, String type, String name) { m.put(type + "/" + name.replaceAll("[.:-]", "_"), name); }

    static final Pattern R_CLASS = Pattern.compile("class (\\w+)"),
            R_FIELD = Pattern.compile("int (\\w+)\\s*=\\s*0x([0-9a-fA-F]+);");

    /** type/field -> id of the int fields of an R source (styleables left out) */
    static Map<String, Integer> parseR(String src) {
        // Insertion order follows the source, which fixes the order of public.xml entries and of
        // reported mismatches.
        Map<String, Integer> out = new LinkedHashMap<>();
        String type = null;
        for (String line : src.split("\n")) {
            Matcher c = R_CLASS.matcher(line), f = R_FIELD.matcher(line);
            // The class line sets the current type; only hex literals match, so a line "int
            // app_name = 0x7f0b0001;" in class string gives "string/app_name" with id 0x7f0b0001.
            if (line.contains("static final class") && c.find()) type = c.group(1);
            else if (type != null && !type.equals("styleable") && f.find())
                out.put(type + "/" + f.group(1), Integer.parseUnsignedInt(f.group(2), 16));
        }
        return out;
    }

    /** a library's R source with just the fields of its R.txt, without comments */
    static String trimR(String src, Set<String> keep) {
        StringBuilder out = new StringBuilder();
        String type = null;
        // comment is true inside a block comment; on says whether the lines of the current field
        // are copied.
        boolean comment = false, on = true;
        for (String line : src.split("\n")) {
            String t = line.trim();
            if (comment || t.startsWith("/*")) { comment = !t.endsWith("*/"); continue; }
            Matcher c = R_CLASS.matcher(line), f = R_ANY_FIELD.matcher(line);
            // Lines after a field inherit its on value, so an array initializer spread over lines
            // is kept or dropped with it.
            if (line.contains("static final class") && c.find()) { type = c.group(1); on = true; }
            else if (f.find()) on = keep.contains(type + "/" + f.group(1));
            else if (line.matches(" {0,4}\\};?")) on = true;          // end of a class
            // Blank lines are always dropped; a class's closing brace turns on back, so dropped
            // fields never take the brace with them.
            if (on && !t.isEmpty()) out.append(line).append('\n');
        }
        return out.toString();
    }

    /**
     * Matches both int and int[] fields, so styleable arrays are kept or dropped by R.txt like the
     * rest.
     */
    static final Pattern R_ANY_FIELD = Pattern.compile("static final int(?:\\[\\])? (\\w+)");

    // ---- the anim <-> attr exchange ------------------------------------------------------------------

    static int swap(int id) {
        // t is the type byte of a package-id, type-id, entry-index id.
        int t = id >>> 16 & 0xff;
        // Only app ids (package 0x7f) change: 0x7f010005 becomes 0x7f030005, 0x7f030005 becomes
        // 0x7f010005, and 0x01010000 stays as it is.
        return id >>> 24 != 0x7f ? id : t == ANIM ? id & 0xff00ffff | ATTR << 16 : t == ATTR ? id & 0xff00ffff | ANIM << 16 : id;
    }

    static String swapSource(String src) {
        // Only literals whose type byte is 01 or 03 match: "0x7f0100ab" becomes "0x7f0300ab",
        // while 0x7f11xxxx never matches.
        return replace(src, "0x7f0([13])([0-9a-fA-F]{4})\\b", m -> "0x7f0" + (m.group(1).equals("1") ? "3" : "1") + m.group(2));
    }

    static void swapApk() throws IOException {
        Path tmp = T.resolve("resources.ap_.tmp");
        // The archive is copied to a temporary file entry by entry, since entries cannot be
        // rewritten in place.
        try (ZipFile in = new ZipFile(APK.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] b = in.getInputStream(e).readAllBytes();
                // All multi-byte fields are read little-endian, as the compiled resource formats
                // store them.
                ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
                // Only resources.arsc and entries of more than 8 bytes starting with type 0x0003
                // are rewritten; images and other files are copied as read.
                if (e.getName().equals("resources.arsc")) b = swapTable(bb);
                else if (b.length > 8 && bb.getShort(0) == 0x0003) swapXml(bb);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its size and CRC set before putNextEntry, since the bytes
                // are written without compression.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    n.setSize(b.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(b);
                out.closeEntry();
            }
        }
        // Only a finished copy replaces the apk; a failure before this leaves the original in
        // place.
        Files.move(tmp, APK, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Rewrites the four bytes at `at` with their exchanged id.
     */
    static void swapInt(ByteBuffer b, int at) { b.putInt(at, swap(b.getInt(at))); }

    /** a Res_value at `at`: references and attribute references */
    static void swapValue(ByteBuffer b, int at) {
        // The data type is the byte at offset 3; the id at offset 4 is exchanged only for types 1,
        // 2, 7 and 8, other values keep their data.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) swapInt(b, at + 4);
    }

    static byte[] swapTable(ByteBuffer b) {
        // The header size sits at offset 2 of the chunk, so reading starts right after it.
        int pos = b.getShort(2);                                    // after the table header
        while (pos < b.limit()) {
            int type = b.getShort(pos), size = b.getInt(pos + 4);
            // Chunks are stepped over by their own size; only a 0x0200 chunk with id 0x7f at
            // offset 8 is renumbered.
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) swapPackage(b, pos, size);
            pos += size;
        }
        return b.array();
    }

    static void swapPackage(ByteBuffer b, int pkg, int pkgSize) {
        // The ints at offsets 268 and 276 are read as offsets of the type and key string pools
        // from the package start.
        int typeStrings = pkg + b.getInt(pkg + 268), keyStrings = pkg + b.getInt(pkg + 276);
        int offsets = typeStrings + b.getShort(typeStrings + 2);     // type names: index = type id - 1
        // Exchanging offsets 0 and 2 of the type-name pool makes the name "anim" or "attr" follow
        // its exchanged id.
        int o1 = b.getInt(offsets + 4 * (ANIM - 1));
        b.putInt(offsets + 4 * (ANIM - 1), b.getInt(offsets + 4 * (ATTR - 1)));
        b.putInt(offsets + 4 * (ATTR - 1), o1);
        // The type chunks start after whichever string pool ends later; offset 4 of each pool
        // holds its size.
        int start = Math.max(typeStrings + b.getInt(typeStrings + 4), keyStrings + b.getInt(keyStrings + 4));
        List<int[]> chunks = new ArrayList<>();                     // {type id, offset, size}
        for (int pos = start; pos < pkg + pkgSize; ) {
            // hdr is the chunk's header size, which also locates its entry offset array.
            int type = b.getShort(pos), hdr = b.getShort(pos + 2), size = b.getInt(pos + 4);
            if (type == 0x0202 || type == 0x0201) {
                // The id byte at offset 8 is rewritten, and the chunk remembered under its new id
                // for the reordering below.
                int id = b.get(pos + 8) & 0xff, nid = id == ANIM ? ATTR : id == ATTR ? ANIM : id;
                b.put(pos + 8, (byte) nid);
                chunks.add(new int[]{nid, pos, size});
            } else chunks.add(new int[]{Integer.MAX_VALUE, pos, size});
            if (type == 0x0201) {
                // The entry count is at offset 12 and the start of the entries, relative to the
                // chunk, at offset 16.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + hdr + 4 * i);
                    // An offset of -1 marks an entry this configuration lacks.
                    if (off == -1) continue;
                    int e = entries + off, esize = b.getShort(e);
                    // With flag bit 1 clear the entry holds one value right after its header; with
                    // it set it is a map whose parent and keys are ids.
                    if ((b.getShort(e + 2) & 1) == 0) { swapValue(b, e + esize); continue; }
                    swapInt(b, e + 8);                              // parent
                    // Each map item is 12 bytes: a four-byte attribute key then an eight-byte
                    // value.
                    for (int j = 0, n = b.getInt(e + 12); j < n; j++) {
                        swapInt(b, e + esize + 12 * j);             // attribute key
                        swapValue(b, e + esize + 12 * j + 4);
                    }
                }
            }
            pos += size;
        }
        // type spec/type chunks in type id order again
        byte[] copy = Arrays.copyOfRange(b.array(), start, pkg + pkgSize);
        // List.sort is stable, so chunks of one type keep their order; other chunks, keyed
        // Integer.MAX_VALUE, go to the end.
        chunks.sort(Comparator.comparingInt(c -> c[0]));
        int at = start;
        for (int[] c : chunks) {
            // The chunks are laid back from the copy in type id order; their total size is
            // unchanged, so nothing after the package moves.
            System.arraycopy(copy, c[1] - start, b.array(), at, c[2]);
            at += c[2];
        }
    }

    static void swapXml(ByteBuffer b) {
        // Starts after the header and steps chunk by chunk using each chunk's size.
        for (int pos = b.getShort(2); pos < b.limit(); ) {
            int type = b.getShort(pos), hdr = b.getShort(pos + 2), size = b.getInt(pos + 4);
            // In a 0x0180 chunk every int after its header is an id and is exchanged; a 0x0104
            // chunk has one value after header plus 4.
            if (type == 0x0180) for (int i = pos + hdr; i < pos + size; i += 4) swapInt(b, i);
            else if (type == 0x0104) swapValue(b, pos + hdr + 4);
            else if (type == 0x0102) {
                // At offsets 8, 10 and 12 of the element's extension are the attribute start,
                // attribute size and attribute count; each attribute's value sits 12 bytes in.
                int ext = pos + hdr, start = ext + b.getShort(ext + 8), asize = b.getShort(ext + 10), n = b.getShort(ext + 12);
                for (int i = 0; i < n; i++) swapValue(b, start + asize * i + 12);
            }
            pos += size;
        }
    }

    // ---- small helpers -----------------------------------------------------------------------

    static String attr(String tag, String name) {
        // Returns the first matching attribute's value, or null when the tag has none.
        Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    static String text(ZipFile z, String name) throws IOException {
        return new String(z.getInputStream(z.getEntry(name)).readAllBytes(), "UTF-8");
    }

    static void unjar(InputStream in, Path to) throws IOException {
        // The stream is read entry by entry straight from the AAR entry, without a temporary jar
        // file.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and signature files are skipped, so the merged classes carry no
            // signatures that no longer match.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = to.resolve(n);
            Files.createDirectories(out.getParent());
            // Existing files are replaced, which is why the order of unjar calls decides which
            // copy wins.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String run(String... cmd) throws IOException, InterruptedException {
        // Errors are merged into standard output, so one read drains the process and the failure
        // message shows both.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reading everything before waitFor keeps the child from stalling on a full output pipe.
        String out = new String(p.getInputStream().readAllBytes());
        // A non-zero exit stops the whole build with the command and its output.
        if (p.waitFor() != 0) fail(String.join(" ", cmd) + "\n" + out);
        return out;
    }

    static void fail(String msg) {
        System.err.println("ResBuild FAILED: " + msg);
        // Exit status 1 makes the calling build step fail.
        System.exit(1);
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before their folders, so each folder is empty when
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
    }

    /** names, sizes and times of every input, to skip the work when nothing changed */
    static String stamp(String fw) throws IOException {
        // Every file gives "path size mtime", sorted, so an added, removed, resized or touched
        // input changes the stamp; missing roots add nothing.
        StringBuilder sb = new StringBuilder();
        for (Path root : List.of(AARS, RES, MANIFEST, R_JAVA, Path.of("tools"), Path.of(fw)))
            if (Files.exists(root)) try (Stream<Path> s = Files.walk(root)) {
                s.filter(Files::isRegularFile).sorted().forEach(p -> sb.append(p).append(' ')
                        .append(p.toFile().length()).append(' ').append(p.toFile().lastModified()).append('\n'));
            }
        return sb.toString();
    }
}
