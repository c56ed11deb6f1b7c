#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by maven-antrun in generate-sources).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied to target/aars into
   target/classes, which is on every compile and test classpath.
2. Patches a copy of each AAR's res/ into a form that Debian's aapt (aapt1) reads, then packs the
   app's res/ (first, so it wins) with them into target/resources.ap_.
3. Writes R.java for the app (all symbols) and for each library package (its own symbols).
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest
   and the resources are.
"""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.valterel.kahunas'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')


def unpack(aar, out):
    """Extracts the AAR and copies its class jars' contents into target/classes."""
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    classes = os.path.join(TARGET, 'classes')
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(('.class', '.kotlin_module')) and not name.endswith('module-info.class'):
                    z.extract(name, classes)


def inline_macros(text, macros):
    """Replaces @macro/ references by their values."""
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    return text


def patch_values(text):
    """Rewrites what aapt1 cannot read in a values file."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)

    def dedupe(match):
        seen, lines = set(), []
        for line in match.group(0).split('\n'):
            key = re.search(r'<attr name="([^"]+)"', line)
            if key and key.group(1) in seen and line.strip().endswith('/>'):
                continue
            if key:
                seen.add(key.group(1))
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def patch_res(src, dst):
    """Copies an AAR's res/ to dst in a form aapt1 accepts."""
    macros = {}
    for path in glob.glob(os.path.join(src, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()))
    for folder in os.listdir(src):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            with open(path, 'rb') as f:
                data = f.read()
            if path.endswith('.xml'):
                text = inline_macros(data.decode('utf-8'), macros)
                text = text.replace('android:lStar="', 'lStarUnused="') if 'lStar' in text else text
                text = re.sub(r'\s*lStarUnused="[^"]*"', '', text)
                if folder.startswith('values'):
                    text = patch_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/').replace('@navigation/', '@xml/')
                data = text.encode('utf-8')
            out_folder = os.path.join(dst, 'xml' if folder == 'navigation' else folder)
            os.makedirs(out_folder, exist_ok=True)
            with open(os.path.join(out_folder, os.path.basename(path)), 'wb') as f:
                f.write(data)


def read_symbols(path):
    """Reads an R.txt into {(type, name): (java type, value)} keeping its order."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, symbols):
    """Writes R.java for one package with the given symbols."""
    classes = {}
    for (kind, name), (java_type, value) in symbols.items():
        classes.setdefault(kind, []).append(
            '    public static %s %s = %s;' % (java_type, name, value))
    out = os.path.join(TARGET, 'generated-sources/r', package.replace('.', '/'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, lines in classes.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (kind, '\n'.join(lines)))
        f.write('}\n')


def fix_lstar(app, lib):
    """Puts android:lStar back into the styleables that name it (androidx.core reads it)."""
    for (kind, name), (_, index) in lib.items():
        if kind != 'styleable' or not name.endswith('_android_lStar') or (kind, name) in app:
            continue
        styleable = name[:-len('_android_lStar')]
        if ('styleable', styleable) not in app:
            continue
        lstar = lib[('styleable', styleable)][1].strip('{} ').split(',')[int(index)].strip()
        ids = [v.strip() for v in app[('styleable', styleable)][1].strip('{} ').split(',') if v.strip()]
        attrs = [(ids[int(app[key][1])], key[1]) for key in lib
                 if key in app and key[0] == 'styleable' and key[1].startswith(styleable + '_')
                 and app[key][0] == 'int']
        attrs = sorted(attrs + [(lstar, name)], key=lambda pair: int(pair[0], 16))
        app[('styleable', styleable)] = ('int[]', '{ %s }' % ', '.join(pair[0] for pair in attrs))
        for position, (_, attr) in enumerate(attrs):
            app[('styleable', attr)] = ('int', str(position))


def main():
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    libs = []
    for aar in aars:
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        if not os.path.exists(out):
            unpack(aar, out)
            if os.path.isdir(os.path.join(out, 'res')):
                patch_res(os.path.join(out, 'res'), os.path.join(out, 'res-patched'))
        manifest = open(os.path.join(out, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((out, package))

    gen = os.path.join(TARGET, 'generated-sources/r-txt')
    os.makedirs(gen, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES,
               '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', gen, '-J', gen]
    for out, _ in libs:
        if os.path.isdir(os.path.join(out, 'res-patched')):
            command += ['-S', os.path.join(out, 'res-patched')]
    subprocess.run(command, check=True)

    app = read_symbols(os.path.join(gen, 'R.txt'))
    for out, package in libs:
        r_txt = os.path.join(out, 'R.txt')
        if os.path.exists(r_txt):
            fix_lstar(app, read_symbols(r_txt))
    shutil.rmtree(os.path.join(TARGET, 'generated-sources/r'), ignore_errors=True)
    write_r(PACKAGE, app)
    for out, package in libs:
        r_txt = os.path.join(out, 'R.txt')
        if not os.path.exists(r_txt) or package == PACKAGE:
            continue
        own = {key: app[key] for key in read_symbols(r_txt) if key in app}
        write_r(package, own)

    config = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), PACKAGE))


if __name__ == '__main__':
    main()
