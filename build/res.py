#!/usr/bin/env python3
"""Makes the R classes and the resource apk with Debian's aapt.

Usage: res.py ROOT AAR_DIR TARGET
Links src/main/res, src/main/assets and src/main/AndroidManifest.xml, with the res/ of every AAR in AAR_DIR, against
Debian's framework-res.apk and writes TARGET/generated-sources/r and TARGET/resources.ap_ (the apk
that Robolectric reads, see test_config.properties).
- Each AAR's res/ is copied once into TARGET/aar-res/NAME/res, cleaned so that aapt 1 reads it
  (unpack() below: <id> items, android: attrs without format, @+id in layouts, material's
  macros inlined, percentage dimens as fractions, no -v31+ folders); the copy is kept while the
  AAR's size and mtime stay the same.
- The app's res comes first (it wins over the libraries), then the libraries (-S overlays), and
  a second -I apk that defines android:lStar (androidx.core 1.7+ names it).
- R classes, all with the same ids: the full R in com.pelnenix; each package of
  build/r-packages.txt gets an R whose classes extend com.pelnenix.R's (the same constants, one
  copy to compile); each AAR package gets the symbols of its own R.txt, as the Android Gradle
  plugin does.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

root, aar_dir, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
CLEAN_VERSION = '5'  # raise when clean() changes, to redo the cached copies
APP_PACKAGE = 'com.pelnenix'


def clean_values(text):
    # aapt 1 knows no <id name=...> shorthand.
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', text)
    # No format= on a redeclared android: attr.
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', text)
    # A percentage dimen is a fraction to aapt 1.
    text = re.sub(r'<dimen\s+name="([^"]*)">\s*(-?[\d.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # A dimen without a unit is a float to aapt 1.
    text = re.sub(r'<dimen\s+name="([^"]*)">\s*(-?[\d.]+)\s*</dimen>',
                  r'<item type="dimen" format="float" name="\1">\2</item>', text)
    return text


def one_format_per_attr(libs):
    """Two libraries that define one attr with other formats (shimmer and shimmerlayout): the
    later ones on the command line refer to the first one's attr, without a format."""
    formats = {}
    def first_format(m):
        if formats.setdefault(m.group(4), m.group(2)) == m.group(2):
            return m.group(0)
        return m.group(1) + m.group(3)
    for _, _, res, _ in libs:
        for path in glob.glob(os.path.join(res, 'values', '*.xml')) if res else []:
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'(<attr\s+)format="([^"]*)"\s+(name="([^"]*)"\s*/>)', first_format, text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def inline_macros(values_files, files):
    """material's <macro name="x">value</macro> and its @macro/x uses: the value put in place."""
    macros = {}
    for path in values_files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return

    def value(name, depth=0):
        v = macros[name]
        m = re.fullmatch(r'@macro/(\S+)', v)
        return value(m.group(1), depth + 1) if m and depth < 10 else v
    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
        new = re.sub(r'@macro/([\w.]+)', lambda m: value(m.group(1)), new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def wanted(folder):
    """The res folders to link: no *-v31+ folders (they name attrs and colours that API 29's
    framework lacks)."""
    m = re.search(r'-v(\d+)$', folder)
    return not (m and int(m.group(1)) >= 31)


def unpack(aar, dest):
    """Copies the AAR's res/ into dest/res, cleaned; returns the number of files."""
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    res = os.path.join(dest, 'res')
    count = 0
    values_files, xml_files = [], []
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            parts = entry.split('/')
            if len(parts) != 3 or parts[0] != 'res' or not parts[2] or not wanted(parts[1]):
                continue
            data = z.read(entry)
            out = os.path.join(res, parts[1], parts[2])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if entry.endswith('.xml'):
                xml_files.append(out)
                text = data.decode('utf-8')
                if parts[1].startswith('values'):
                    text = clean_values(text)
                    values_files.append(out)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
            count += 1
    inline_macros(values_files, xml_files)
    return count


def aar_libraries():
    """[(package, res dir or None, R.txt symbols)] for the AARs, res dirs cached."""
    cache = os.path.join(target, 'aar-res')
    os.makedirs(cache, exist_ok=True)
    libs, names = [], set()
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(aar_dir, name)
        base = name[:-4]
        names.add(base)
        dest = os.path.join(cache, base)
        st = os.stat(aar)
        stamp = '%s %d %d\n' % (CLEAN_VERSION, st.st_size, int(st.st_mtime))
        stamp_file = os.path.join(dest, 'stamp')
        if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
            with zipfile.ZipFile(aar) as z:
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                symbols = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
            count = unpack(aar, dest)
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            with open(os.path.join(dest, 'package'), 'w') as f:
                f.write(package)
            with open(os.path.join(dest, 'R.txt'), 'w') as f:
                f.write(symbols)
            if not count:
                shutil.rmtree(os.path.join(dest, 'res'), ignore_errors=True)
            with open(stamp_file, 'w') as f:
                f.write(stamp)
        package = open(os.path.join(dest, 'package')).read()
        res = os.path.join(dest, 'res')
        symbols = set()
        for line in open(os.path.join(dest, 'R.txt')):
            p = line.split()
            if len(p) >= 3:
                symbols.add((p[1], p[2]))
        libs.append((base, package, res if os.path.isdir(res) else None, symbols))
    for stale in set(os.listdir(cache)) - names:
        shutil.rmtree(os.path.join(cache, stale), ignore_errors=True)
    # The libraries that build on others first (an overlay earlier on the command line wins):
    # the more resources a library has, the higher it stands (material over appcompat over core).
    libs.sort(key=lambda l: -sum(len(fs) for _, _, fs in os.walk(l[2])) if l[2] else 0)
    one_format_per_attr(libs)
    return libs


def lstar_apk():
    """A package "android" with attr lStar at its id in API 31+, for androidx.core 1.7+."""
    out = os.path.join(target, 'android-lstar.apk')
    if os.path.exists(out):
        return out
    work = os.path.join(target, 'android-lstar')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, 'res', 'values'))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                'package="android"/>\n')
    with open(os.path.join(work, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
                    '-S', os.path.join(work, 'res'), '-I', FRAMEWORK, '-F', out + '.tmp'],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    os.replace(out + '.tmp', out)
    return out


def read_symbols(path):
    """R.txt lines: [(kind, type, name, value)] in file order."""
    rows = []
    for line in open(path):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4:
            rows.append(tuple(p))
    return rows


def write_r(package, rows, base=None):
    """R.java of package: the rows' fields, or (base) nested classes that take base's fields."""
    path = os.path.join(r_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    by_type = {}
    for kind, rtype, name, value in rows:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = ['/* Made by build/res.py from aapt\'s symbols. */\npackage %s;\n\npublic final class R {\n'
           % package]
    for rtype in sorted(by_type):
        if base:
            out.append('  public static final class %s extends %s.R.%s { private %s() {} }\n'
                       % (rtype, base, rtype, rtype))
            continue
        out.append('  public static class %s {\n    protected %s() {}\n' % (rtype, rtype))
        for kind, name, value in by_type[rtype]:
            out.append('    public static final %s %s = %s;\n' % (kind, name, value))
        out.append('  }\n')
    out.append('}\n')
    text = ''.join(out)
    written.add(path)
    # An unchanged R keeps its mtime, so the compilers see nothing new.
    if not (os.path.exists(path) and open(path).read() == text):
        with open(path, 'w') as f:
            f.write(text)


def inputs_signature():
    """A digest of what the outputs come from: names, sizes and mtimes of the app's res, the
    assets, the manifest, r-packages.txt, this script and the AARs."""
    h = hashlib.sha1()
    paths = [os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
             os.path.join(root, 'build', 'r-packages.txt'), os.path.abspath(__file__)]
    for d in (os.path.join(root, 'src', 'main', 'res'), os.path.join(root, 'src', 'main', 'assets'),
              aar_dir):
        for dirpath, dirnames, filenames in os.walk(d):
            dirnames.sort()
            paths += [os.path.join(dirpath, n) for n in sorted(filenames)]
    for path in paths:
        st = os.stat(path)
        h.update(('%s %d %d\n' % (path, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


r_dir = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')
stamp_path = os.path.join(target, 'res-inputs.sha1')
signature = inputs_signature()
if os.path.exists(apk) and os.path.isdir(r_dir) and os.path.exists(stamp_path) \
        and open(stamp_path).read() == signature:
    sys.exit(0)
if os.path.exists(stamp_path):
    os.remove(stamp_path)
os.makedirs(r_dir, exist_ok=True)
written = set()
packages = [l.strip() for l in open(os.path.join(root, 'build', 'r-packages.txt'))
            if l.strip() and not l.startswith('#')]
libs = aar_libraries()
symbols_dir = os.path.join(target, 'r-symbols')
os.makedirs(symbols_dir, exist_ok=True)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(root, 'src', 'main', 'res'), '-A', os.path.join(root, 'src', 'main', 'assets')]
for _, _, res, _ in libs:
    if res:
        cmd += ['-S', res]
cmd += ['-I', FRAMEWORK, '-I', lstar_apk(), '-J', symbols_dir, '--output-text-symbols', symbols_dir,
        '-F', apk]
proc = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
NOISE = re.compile(r'ResourceType W .*(entry count inconsistent|is beyond type entryCount)'
                   r'|nothing matches overlay file|^\s*$')
for line in proc.stdout.splitlines():
    if proc.returncode or not NOISE.search(line):
        print(line)
if proc.returncode:
    sys.exit('aapt failed')

rows = read_symbols(os.path.join(symbols_dir, 'R.txt'))
# The app's packages share one full R: com.pelnenix.R, whose fields the others inherit (the same
# constants for javac and Kotlin, one copy to compile).
write_r(APP_PACKAGE, rows)
done = set([APP_PACKAGE] + packages)
for package in sorted(done - {APP_PACKAGE}):
    write_r(package, rows, base=APP_PACKAGE)
# Each AAR package: the symbols of its R.txt, with the final ids.
lib_symbols = {}
for _, package, _, symbols in libs:
    lib_symbols.setdefault(package, set()).update(symbols)
for package, symbols in sorted(lib_symbols.items()):
    if symbols and package not in done:
        write_r(package, [r for r in rows if (r[1], r[2]) in symbols])
# R classes of packages no longer listed go.
for dirpath, dirnames, filenames in os.walk(r_dir, topdown=False):
    for n in filenames:
        if os.path.join(dirpath, n) not in written:
            os.remove(os.path.join(dirpath, n))
    if dirpath != r_dir and not os.listdir(dirpath):
        os.rmdir(dirpath)
with open(stamp_path, 'w') as f:
    f.write(signature)
