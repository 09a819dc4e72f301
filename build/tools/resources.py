#!/usr/bin/env python3
"""Compiles the app's manifest and resources, with the AARs' resources, by Debian's aapt (v1, API 29), and writes:
- OUT/generated-sources/r: R.java for each package that the app's code imports R from (all the same ids), and one R
  for each library package with the symbols of its R.txt;
- OUT/resources.ap_ and OUT/robolectric/com/android/tools/test_config.properties, which Robolectric reads.
aapt v1 can't read some of what newer AARs hold; their copies under OUT/aar-res are mended first (see mend()).
Usage: resources.py MAIN AAR_RES OUT"""
import os, re, shutil, subprocess, sys

APP_R_PACKAGES = ['app', 'app.ui', 'common', 'com.fenvetro.aurora.mobile.android', 'com.fenvetro.dxmarket.client',
                  'com.fenvetro.dxmarket.library', 'com.fenvetro.mobile.dx.library.frameedittext']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main, aar_res, out = sys.argv[1:4]


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))


def mend(src, dst, known, macros):
    """Copies one AAR's res folder, leaving out configurations newer than API 29 and rewriting what aapt v1 refuses."""
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            with open(os.path.join(src, folder, name), 'rb') as f:
                data = f.read()
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%[^<]*)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<attr format="[^"]+" (name="android:[A-Za-z]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]+"', r'\1', text)
                text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], text)
                text = text.replace('"@id/', '"@+id/')

                # framework attributes newer than API 29: local attributes in styleables, dropped elsewhere
                def attr(m):
                    return m.group(0) if m.group(1) in known else f'<attr name="{m.group(1)}" format="float"'
                text = re.sub(r'<attr name="android:([A-Za-z]+)"', attr, text)
                text = re.sub(r'<item name="android:([A-Za-z]+)">[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
                text = re.sub(r'\s(android:([A-Za-z]+))="[^"]*"',
                              lambda m: m.group(0) if m.group(2) in known or m.group(2) in ('id', 'name') else '', text)
                data = text.encode('utf-8')
            with open(os.path.join(dst, folder, name), 'wb') as f:
                f.write(data)


def symbols(path):
    """R.txt lines: 'int type name value' and 'int[] styleable name { … }'."""
    rows = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                rows[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return rows


def write_r(package, rows, final):
    mod = 'public static final' if final else 'public static'
    lines = [f'package {package};', '', 'public final class R {']
    for kind in sorted({k for k, _ in rows}):
        lines.append(f'  public static final class {kind} {{')
        for (k, name), (jtype, value) in sorted(rows.items()):
            if k == kind:
                lines.append(f'    {mod} {jtype} {name} = {value.replace("{ ", "{").replace(" }", "}")};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def library_key(app, key):
    """The app's key for a library symbol. A styleable's framework attribute newer than API 29 is a local attribute
    here (see mend()), so the library's X_android_attr index stands as X_attr."""
    kind, name = key
    i = name.rfind('_android_')
    if key in app or kind != 'styleable' or i < 0:
        return key
    return kind, name[:i] + name[i + len('_android'):]


def main_():
    known = framework_attrs()
    mended = os.path.join(out, 'aar-res')
    shutil.rmtree(mended, ignore_errors=True)
    shutil.rmtree(os.path.join(out, 'generated-sources', 'r'), ignore_errors=True)
    os.makedirs(os.path.join(out, 'aapt-r'), exist_ok=True)
    macros = {}
    for name in os.listdir(aar_res):
        for folder, _, files in os.walk(os.path.join(aar_res, name, 'res')):
            for file in files:
                if os.path.basename(folder).startswith('values'):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(folder, file)).read()))
    libraries = []
    for name in sorted(os.listdir(aar_res)):
        res = os.path.join(aar_res, name, 'res')
        manifest = os.path.join(aar_res, name, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
        if os.path.isdir(res):
            mend(res, os.path.join(mended, name), known, macros)
        libraries.append((name, package))
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', os.path.join(main, 'AndroidManifest.xml'),
               '-I', FRAMEWORK, '-F', os.path.join(out, 'resources.ap_'), '--output-text-symbols', out, '-J', os.path.join(out, 'aapt-r')]
    if os.path.isdir(os.path.join(main, 'res')):
        command += ['-S', os.path.join(main, 'res')]
    for name, _ in libraries:
        if os.path.isdir(os.path.join(mended, name)):
            command += ['-S', os.path.join(mended, name)]
    if os.path.isdir(os.path.join(main, 'assets')):
        command += ['-A', os.path.join(main, 'assets')]
    done = subprocess.run(command, capture_output=True, text=True)
    if done.returncode:
        sys.exit('aapt failed:\n' + done.stderr)
    app = symbols(os.path.join(out, 'R.txt'))
    for package in APP_R_PACKAGES:
        write_r(package, app, True)
    seen = set(APP_R_PACKAGES)
    for name, package in libraries:
        txt = os.path.join(aar_res, name, 'R.txt')
        if package and package not in seen and os.path.exists(txt):
            seen.add(package)
            write_r(package, {key: app[library_key(app, key)] for key in symbols(txt) if library_key(app, key) in app}, False)
    tools = os.path.join(out, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    manifest_package = re.search(r'package="([^"]+)"', open(os.path.join(main, 'AndroidManifest.xml')).read()).group(1)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.abspath(os.path.join(out, "resources.ap_"))}\n'
                f'android_merged_manifest={os.path.abspath(os.path.join(main, "AndroidManifest.xml"))}\n'
                f'android_merged_assets={os.path.abspath(os.path.join(main, "assets"))}\n'
                f'android_custom_package={manifest_package}\n')


main_()
