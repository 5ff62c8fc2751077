// Build helper for an Android app built by Maven without the Android SDK (run with `java AndroidBuild.java ...`,
// Java 17 single-file source launch; invoked from the poms through maven-antrun-plugin).
//
//   unpack <aarFilesDir> <aarsOutDir> <classesOutDir>
//       every *.aar of aarFilesDir -> aarsOutDir/<name>/ (res/, R.txt, AndroidManifest.xml, assets/),
//       and its classes.jar + libs/*.jar exploded into classesOutDir.
//   sources <srcDir> <excludedList> <outDir>
//       copies srcDir less the files excludedList names ("path  reason", path under srcDir) to outDir, and prints how
//       many of the first commit's sources (git) that compiles.
//   res <aarsDir> <appResDir> <appManifest> <appAssetsDir> <frameworkApk> <workDir> <genSrcDir> <testConfigFile> [minSdk targetSdk]
//       links the app's res and every AAR's res with Debian's aapt (Android 10) against framework-res.apk into
//       workDir/resources.ap_, writes com.example.app.R (aapt -J, final ids) and one R class per AAR package
//       (from the AAR's R.txt, values from the final R.txt), and com/android/tools/test_config.properties
//       for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      case "res" -> res(a);
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  // ---------------------------------------------------------------- unpack
  static void unpack(Path aarFiles, Path aarsOut, Path classesOut) throws IOException {
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarFiles)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    Files.createDirectories(classesOut);
    int n = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aarsOut.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).equals(Files.getLastModifiedTime(aar))) continue;
      deleteTree(dir);
      Files.createDirectories(dir);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          if (e.isDirectory()) continue;
          String en = e.getName();
          boolean keep = en.equals("R.txt") || en.equals("AndroidManifest.xml") || en.startsWith("res/") || en.startsWith("assets/");
          boolean jar = en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"));
          if (keep) copy(z.getInputStream(e), safe(dir, en));
          if (jar) explode(z.getInputStream(e), classesOut);
        }
      }
      Files.writeString(stamp, "");
      Files.setLastModifiedTime(stamp, Files.getLastModifiedTime(aar)); // the AAR's own time: copy-dependencies keeps the repository's
      n++;
    }
    System.out.println("[AndroidBuild] unpacked " + n + " of " + aars.size() + " AARs");
  }

  static final Set<Path> EXPLODED = new HashSet<>();

  static void explode(InputStream jarIn, Path out) throws IOException {
    ZipInputStream zin = new ZipInputStream(jarIn);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String en = e.getName();
      if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.endsWith("module-info.class")) continue;
      if (en.startsWith("META-INF/") && (en.endsWith(".SF") || en.endsWith(".RSA") || en.endsWith(".DSA"))) continue;
      Path t = safe(out, en);
      if (!EXPLODED.add(t)) continue; // first one wins (duplicate classes across AARs are rare)
      Files.createDirectories(t.getParent());
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- sources
  static final int FIRST_COMMIT_SOURCES = 1338;

  static void sources(Path src, Path excludedList, Path out) throws Exception {
    Set<String> excluded = new HashSet<>();
    for (String l : Files.readAllLines(excludedList)) {
      l = l.strip();
      if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l.split("\\s+", 2)[0]);
    }
    deleteTree(out);
    List<String> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).map(f -> src.relativize(f).toString().replace('\\', '/')).sorted().toList();
    }
    for (String f : files) {
      if (excluded.contains(f)) continue;
      Path t = out.resolve(f);
      Files.createDirectories(t.getParent());
      Files.copy(src.resolve(f), t, StandardCopyOption.COPY_ATTRIBUTES);
    }
    for (String e : excluded) if (!files.contains(e)) throw new IllegalStateException(excludedList + " names a missing file: " + e);
    Set<String> first = firstCommitSources(src);
    long compiled = files.stream().filter(f -> !excluded.contains(f) && (first.isEmpty() || first.contains(f))).count();
    long added = first.isEmpty() ? 0 : files.stream().filter(f -> !first.contains(f)).count();
    System.out.println("[AndroidBuild] compiling " + compiled + " of " + FIRST_COMMIT_SOURCES + " first-commit sources ("
        + excluded.size() + " left out, listed in " + excludedList.getFileName() + "), and " + added + " added sources");
  }

  /** The first commit's files under src (relative paths; a renamed one under its new path), or none where git can't tell. */
  static Set<String> firstCommitSources(Path src) throws Exception {
    Path top = src.toAbsolutePath().normalize().getParent().getParent().getParent(); // the checkout
    String prefix = "src/main/java/";
    try {
      Process p = new ProcessBuilder("sh", "-c", "r=$(git rev-list --max-parents=0 HEAD | tail -n 1) && git ls-tree -r --name-only $r " + prefix
          + " && git diff -M --name-only --diff-filter=R $r HEAD -- " + prefix)
          .directory(top.toFile()).redirectErrorStream(false).start();
      String outp = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      if (p.waitFor() != 0) return Set.of();
      Set<String> r = new HashSet<>();
      for (String l : outp.split("\n")) if (l.startsWith(prefix)) r.add(l.substring(prefix.length()));
      return r;
    } catch (IOException e) {
      return Set.of();
    }
  }

  // ---------------------------------------------------------------- res
  static void res(String[] a) throws Exception {
    Path aarsDir = Path.of(a[1]), appRes = Path.of(a[2]), manifest = Path.of(a[3]), assets = Path.of(a[4]);
    Path framework = Path.of(a[5]), work = Path.of(a[6]), gen = Path.of(a[7]), testConfig = Path.of(a[8]);
    String minSdk = a.length > 9 ? a[9] : "21", targetSdk = a.length > 10 ? a[10] : "35";
    Files.createDirectories(work);
    Set<String> fwAttrs = frameworkAttrs(framework, work);

    // Copy each AAR's res, minus what Android 10's aapt can't link (see sanitize()).
    Path libRes = work.resolve("lib-res");
    deleteTree(libRes);
    List<String> sArgs = new ArrayList<>();
    Map<String, List<Path>> libRTxt = new TreeMap<>(); // package -> R.txt files (AARs may share a package)
    List<Path> libs;
    try (Stream<Path> s = Files.list(aarsDir)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
    int dropped = 0;
    Map<String, String> macros = new HashMap<>(); // aapt2's <macro>: aapt1 has none, so inline them
    for (Path lib : libs) {
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).toList()) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    for (Path lib : libs) {
      Path mf = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
      if (!m.find()) continue;
      String pkg = m.group(1);
      Path rtxt = lib.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      // The pre-AndroidX support library (parse-android's push builder) redefines AndroidX core's attributes in other
      // formats, which aapt refuses: its classes are used, its R takes the final ids of the same-named AndroidX ones.
      if (lib.getFileName().toString().startsWith("com.android.support.")) continue;
      Path dst = libRes.resolve(lib.getFileName().toString());
      dropped += sanitizeTree(res, dst, fwAttrs, macros);
      sArgs.add("-S"); sArgs.add(dst.toString());
    }

    Files.write(work.resolve("sanitize-report.txt"), REPORT);
    Path apk = work.resolve("resources.ap_");
    Path rtxtDir = work.resolve("symbols");
    deleteTree(gen); Files.createDirectories(gen); Files.createDirectories(rtxtDir);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-F", apk.toString(), "-J", gen.toString(),
        "--output-text-symbols", rtxtDir.toString(), "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path lib : libs) { // the libraries' assets too (e.g. libphonenumber's metadata)
      if (Files.isDirectory(lib.resolve("assets"))) { cmd.add("-A"); cmd.add(lib.resolve("assets").toString()); }
    }
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    cmd.addAll(sArgs);
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) { System.err.println(out); throw new IllegalStateException("aapt failed, command in " + work.resolve("aapt-command.txt")); }

    // Library R classes: each AAR's own symbols, with the final ids of the linked table.
    Map<String, String> fin = new HashMap<>(); // "type name" -> full R.txt line
    for (String l : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) fin.put(f[1] + " " + f[2], l);
    }
    int classes = 0, missing = 0;
    String appPkg = packageOf(manifest);
    // The bundled chat SDK and its calling plugin read the app's resources through their own R classes: copies of the
    // app's R in their packages.
    // (Debian's aapt writes every --extra-packages R to one flat file, so the copies are made here.)
    Path appR = Files.exists(gen.resolve("R.java")) ? gen.resolve("R.java") : gen.resolve(appPkg.replace('.', '/') + "/R.java");
    String appRText = Files.readString(appR);
    Files.delete(appR);
    for (String pkg : List.of(appPkg, "com.sinch.chat.sdk", "com.sinch.sdk.rtc.plugin")) {
      Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, appRText.replace("package " + appPkg + ";", "package " + pkg + ";"));
    }
    for (var e : libRTxt.entrySet()) {
      if (e.getKey().equals(appPkg)) continue;
      Map<String, StringBuilder> types = new TreeMap<>();
      Set<String> done = new HashSet<>();
      List<String> symbols = new ArrayList<>();
      for (Path rt : e.getValue()) symbols.addAll(Files.readAllLines(rt));
      for (String l : symbols) {
        String[] f = l.split(" ", 4);
        if (f.length < 4 || !done.add(f[1] + " " + f[2])) continue;
        String line = fin.get(f[1] + " " + f[2]);
        if (line == null) { // left out by sanitizeTree (API 30+ only): keep the field, so code fails softly, not NoSuchFieldError
          missing++;
          line = f[0].equals("int[]") ? f[0] + " " + f[1] + " " + f[2] + " { }" : f[0] + " " + f[1] + " " + f[2] + " 0";
        }
        String[] g = line.split(" ", 4);
        String javaType = g[0].equals("int[]") ? "int[]" : "int";
        String value = g[0].equals("int[]") ? "new int[]" + g[3] : g[3];
        types.computeIfAbsent(f[1], k -> new StringBuilder())
            .append("    public static ").append(javaType).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, src);
      classes++;
    }

    // Robolectric reads this from the test class path (binary resources mode).
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    pr.setProperty("android_merged_resources", appRes.toAbsolutePath().toString());
    pr.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    pr.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    pr.setProperty("android_custom_package", appPkg);
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) { pr.store(w, "generated by AndroidBuild.java"); }
    System.out.println("[AndroidBuild] linked app + " + sArgs.size() / 2 + " AAR res dirs (" + dropped
        + " unsupported items dropped), wrote " + classes + " library R classes (" + missing
        + " symbols absent from the linked table, set to 0), " + apk);
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package= in " + manifest);
    return m.group(1);
  }

  /** Names of the attributes android:X that framework-res.apk defines (Android 10 for Debian's). */
  static Set<String> frameworkAttrs(Path framework, Path work) throws Exception {
    Path cache = work.resolve("framework-attrs.txt");
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+):");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String l; (l = r.readLine()) != null; ) { Matcher m = sp.matcher(l); if (m.find()) names.add(m.group(1)); }
      }
      p.waitFor();
      if (names.size() < 1000) throw new IllegalStateException("could not list framework attrs of " + framework);
      Files.write(cache, names);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  static final Pattern QUAL_V = Pattern.compile("-v(\\d+)$");
  static final Pattern ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

  /**
   * Copies one AAR res dir, leaving out what aapt from Android 10 (API 29) can't link:
   * folders for API 30 and up (at run time the lower-API variants are taken instead),
   * items and attributes naming android:attrs that framework-res.apk lacks (android:lStar ...).
   */
  static int sanitizeTree(Path src, Path dst, Set<String> fw, Map<String, String> macros) throws IOException {
    int dropped = 0;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(src)) { dirs = s.filter(Files::isDirectory).toList(); }
    for (Path d : dirs) {
      Matcher v = QUAL_V.matcher(d.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) > 29) { dropped++; REPORT.add("dir " + d); continue; }
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).toList(); }
      Path dd = dst.resolve(d.getFileName().toString());
      Files.createDirectories(dd);
      for (Path f : files) {
        Path t = dd.resolve(f.getFileName().toString());
        if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
        String x = Files.readString(f);
        int[] cnt = {0};
        x = ITEM.matcher(x).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : drop(cnt, f + " item android:" + m.group(1)));
        x = ATTR.matcher(x).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : drop(cnt, f + " attribute android:" + m.group(1)));
        if (x.contains("<macro")) x = MACRO.matcher(x).replaceAll("");
        if (x.contains("@macro/")) x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        x = FRACTION_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // aapt1: no % in <dimen>
        x = FLOAT_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>"); // nor unitless
        if (!d.getFileName().toString().startsWith("values")) x = x.replace("\"@id/", "\"@+id/"); // aapt2 allows forward @id refs
        if (x.contains("<declare-styleable")) x = STYLEABLE.matcher(x).replaceAll(m -> Matcher.quoteReplacement(dedupeAttrs(m.group(), fw)));
        dropped += cnt[0];
        Files.writeString(t, x);
      }
    }
    return dropped;
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>");
  static final Pattern FLOAT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  static final Pattern ATTR_EL = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  /** aapt2 accepts an attr listed twice in one declare-styleable, aapt1 doesn't: keep the first. */
  static String dedupeAttrs(String styleable, Set<String> fw) {
    Set<String> seen = new HashSet<>();
    return ATTR_EL.matcher(styleable).replaceAll(m -> {
      String name = m.group(1), el = m.group();
      if (!seen.add(name)) return "";
      if (!name.startsWith("android:")) return Matcher.quoteReplacement(el);
      // aapt1 reads a format= on android:X inside a styleable as a redefinition of the framework attr
      el = el.replaceAll("\\s+format=\"[^\"]*\"", "");
      // android:X newer than framework-res.apk (lStar ...): a local attr android_X keeps the styleable's
      // field name (Foo_android_X) and index for the library R class; nothing ever sets it
      if (!fw.contains(name.substring(8)))
        el = el.replace("\"android:", "\"android_").replaceFirst("<attr\\b", "<attr format=\"reference|string|integer|float|boolean|color|dimension|fraction\"");
      return Matcher.quoteReplacement(el);
    });
  }

  static final List<String> REPORT = new ArrayList<>();

  static String drop(int[] cnt, String what) { cnt[0]++; REPORT.add(what); return ""; }

  // ---------------------------------------------------------------- util
  static Path safe(Path root, String entry) {
    Path t = root.resolve(entry).normalize();
    if (!t.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + entry);
    return t;
  }

  static void copy(InputStream in, Path t) throws IOException {
    Files.createDirectories(t.getParent());
    Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }
}
