#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml), from the project root.

1. Lays out target/app-src: src/main/java less the files named in left-out.txt.
2. Unpacks the classes of every AAR (classes.jar and libs/*.jar) into target/classes,
   and of the test AARs into target/test-classes: Maven puts no AAR on a class path.
3. Links src/main/res with every AAR's res/ into target/resources.ap_ with Debian's aapt (v1),
   after rewriting the aapt2-era syntax that aapt1 refuses. Writes R for the app's packages
   (every symbol) and for each library package (its own R.txt symbols, ids of the merged table),
   and Robolectric's com/android/tools/test_config.properties.
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quarorio.cards"
# packages whose R the sources import (or use from inside), given every symbol
EXTRA_PACKAGES = ["ru.evtatia.sdk.auth", "ru.evtatia.sdk.two_fa", "ru.evtatia.sdk.core_api", "spay.sdk", "checkout.spay"]


def left_out():
    out = set()
    with open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line.split()[0])
    return out


def lay_out_sources():
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "app-src")
    skip = left_out()
    shutil.rmtree(dst, ignore_errors=True)
    for d, _, files in os.walk(src):
        for name in files:
            path = os.path.join(d, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip:
                continue
            target = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            try:
                os.link(path, target)
            except OSError:
                shutil.copy2(path, target)


def stamp_ok(stamp, aars):
    key = hashlib.sha1("\n".join(f"{a}:{os.path.getsize(a)}" for a in aars).encode()).hexdigest()
    ok = os.path.exists(stamp) and open(stamp).read() == key
    return ok, key


def explode(aar_dir, out_dir):
    aars = sorted(os.path.join(aar_dir, a) for a in os.listdir(aar_dir) if a.endswith(".aar")) if os.path.isdir(aar_dir) else []
    stamp = os.path.join(T, os.path.basename(aar_dir) + ".exploded")
    ok, key = stamp_ok(stamp, aars)
    if ok and os.path.isdir(out_dir):
        return
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for jar in [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                    for e in j.infolist():
                        n = e.filename
                        if e.is_dir() or n.startswith("META-INF/") and not n.endswith(".kotlin_module") \
                                and not n.startswith("META-INF/services/") or n.endswith("module-info.class"):
                            continue
                        p = os.path.join(out_dir, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, "wb") as f:
                            f.write(j.read(e))
    open(stamp, "w").write(key)


# ---------------------------------------------------------------- resources

def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


def rewrite_values(text, macros):
    text = re.sub(r"<(public|public-group|staging-public-group|overlayable)\b[^>]*/>", "", text)
    text = re.sub(r"<(public-group|staging-public-group|staging-public-group-final|overlayable)\b.*?</\1>", "", text, flags=re.S)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([-\d.]+%p?)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr\b[^>]*\bname=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    # one definition per attr and per styleable entry
    seen_top = set()

    def styleable(m):
        seen = set()

        def entry(a):
            n = a.group(1)
            if n in seen:
                return ""
            seen.add(n)
            return a.group(0)
        return re.sub(r"<attr\b[^>]*?\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", entry, m.group(0), flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)

    def top(m):
        if m.group(0).startswith("<declare-styleable"):
            return m.group(0)
        n = m.group(2)
        if n in seen_top:
            return ""
        seen_top.add(n)
        return m.group(0)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>|(<attr\b[^>]*?\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>))",
                  lambda m: top(m) if m.group(1) else m.group(0), text, flags=re.S)
    return text


def drop_new_android_attrs(text, fw, in_values):
    def attr_name(m):
        return m.group(0) if m.group(1) in fw else ""
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", attr_name, text) if not in_values else text
    if in_values:
        text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*?(/>|>.*?</item>)",
                      lambda m: m.group(0) if m.group(1) in fw else "", text, flags=re.S)
        text = re.sub(r"<attr\s+name=\"android:(\w+)\"[^>]*?(/>|>.*?</attr>)",
                      lambda m: m.group(0) if m.group(1) in fw else "", text, flags=re.S)
    return text


def unpack_res(aars, out, fw):
    """Returns [(package, res dir or None, R.txt path)] for every AAR."""
    libs = []
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith("res/values") and n.endswith(".xml"):
                    for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", z.read(n).decode("utf-8"), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
            pkg = re.search(r"package=\"([^\"]+)\"", manifest)
            pkg = pkg.group(1) if pkg else None
            rtxt = None
            if "R.txt" in names:
                os.makedirs(d, exist_ok=True)
                rtxt = os.path.join(d, "R.txt")
                open(rtxt, "wb").write(z.read("R.txt"))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            resdir = None
            for n in res:
                folder = n.split("/")[1]
                v = re.search(r"-v(\d+)(-|$)", folder)
                if v and int(v.group(1)) >= 30:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    values = folder.startswith("values")
                    if values:
                        text = rewrite_values(text, macros)
                    else:
                        text = re.sub(r"\"@id/", "\"@+id/", text)
                        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    text = drop_new_android_attrs(text, fw, values)
                    data = text.encode("utf-8")
                p = os.path.join(d, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, "wb").write(data)
                resdir = os.path.join(d, "res")
        libs.append((pkg, resdir, rtxt))
    return libs


def parse_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4 and parts[0] in ("int", "int[]"):
            table[(parts[1], parts[2])] = parts[3].strip()
    return table


# framework attrs newer than Debian's framework-res.apk (API 29), whose rewrite drops them
NEW_FRAMEWORK_ATTRS = {"lStar": 0x01010647, "fontVariationSettings": 0x01010570, "ttcIndex": 0x0101056f}


def write_library_r(pkg, rtxt, merged, gen):
    """R for a library package: the symbols of its own R.txt, with the ids of the merged table."""
    types = {}
    children = {}
    current = None
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts[0], parts[1], parts[2], parts[3].strip()
        if kind == "int[]":
            current = name
            children[name] = []
        elif typ == "styleable":
            # the entries of a styleable follow its array line
            children[current].append(name)
        else:
            v = merged.get((typ, name))
            if v is not None:
                types.setdefault(typ, []).append((name, v))
    body = []
    for typ in sorted(types):
        body.append(f"  public static final class {typ} {{")
        body += [f"    public static final int {n} = {v};" for n, v in types[typ]]
        body.append("  }")
    if children:
        body.append("  public static final class styleable {")
        for arr in sorted(children):
            merged_array = merged.get(("styleable", arr), "{}")
            values = [int(x, 16) for x in merged_array.strip("{} ").split(",") if x.strip()]
            ids = {}
            for child in children[arr]:
                index = merged.get(("styleable", child))
                attr = child[len(arr) + 1:]
                if index is not None and int(index) < len(values):
                    ids[child] = values[int(index)]
                elif attr.startswith("android_") and attr[8:] in NEW_FRAMEWORK_ATTRS:
                    ids[child] = NEW_FRAMEWORK_ATTRS[attr[8:]]
                elif ("attr", attr) in merged:
                    ids[child] = int(merged[("attr", attr)], 16)
            # styleable entries must run in ascending id order
            entries = sorted((v, c) for c, v in ids.items())
            body.append(f"    public static final int[] {arr} = {{ {', '.join(hex(v) for v, _ in entries)} }};")
            body += [f"    public static final int {c} = {i};" for i, (_, c) in enumerate(entries)]
        body.append("  }")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


def resources():
    aars = sorted(os.path.join(T, "aars", a) for a in os.listdir(os.path.join(T, "aars")) if a.endswith(".aar"))
    test_aars = sorted(os.path.join(T, "test-aars", a) for a in os.listdir(os.path.join(T, "test-aars")) if a.endswith(".aar")) \
        if os.path.isdir(os.path.join(T, "test-aars")) else []
    out = os.path.join(T, "aar-res")
    gen = os.path.join(T, "generated-sources", "r")
    app_res = os.path.join(ROOT, "src/main/res")
    inputs = aars + test_aars + [os.path.join(ROOT, "src/main/AndroidManifest.xml")]
    for d, _, files in os.walk(app_res):
        inputs += [os.path.join(d, f) for f in files]
    key = hashlib.sha1("\n".join(f"{p}:{os.path.getsize(p)}:{os.path.getmtime(p)}" for p in inputs).encode()).hexdigest()
    stamp = os.path.join(T, "resources.stamp")
    for base in ("test-classes",):
        d = os.path.join(T, base, "com/android/tools")
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "test_config.properties"), "w") as f:
            f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                    f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                    f"android_custom_package={APP_PACKAGE}\n")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(gen):
        return
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    fw = framework_attrs()
    libs = unpack_res(aars + test_aars, out, fw)
    os.makedirs(gen, exist_ok=True)
    symbols = os.path.join(out, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_"), "--output-text-symbols", symbols,
           "--extra-packages", ":".join(EXTRA_PACKAGES)]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    cmd += [a for _, r, _ in libs if r for a in ("-S", r)]
    with open(os.path.join(T, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    merged = parse_symbols(os.path.join(symbols, "R.txt"))
    own = {APP_PACKAGE, *EXTRA_PACKAGES}
    done = set()
    for pkg, _, rtxt in libs:
        if pkg and rtxt and pkg not in own and pkg not in done:
            done.add(pkg)
            write_library_r(pkg, rtxt, merged, gen)
    open(stamp, "w").write(key)


def main():
    os.makedirs(T, exist_ok=True)
    lay_out_sources()
    explode(os.path.join(T, "aars"), os.path.join(T, "classes"))
    explode(os.path.join(T, "test-aars"), os.path.join(T, "test-classes"))
    resources()


main()
