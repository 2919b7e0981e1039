#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar go
into target/classes, so that javac and the tests see them; its res/ is fed to Debian's aapt together with
the app's own src/main/res, which writes the R classes (app, commonwidget and every library package) and
the resource APK. Last, it writes the test_config.properties through which Robolectric finds that APK.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(base, 'src', 'main')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
rdir = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.apk')
manifest = os.path.join(main, 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.evvalia.user'
EXTRA_OWN_PACKAGES = ['com.evvalia.commonwidget']


def fix_values(text):
    """What Debian's aapt (API 29) can't read in the libraries' resources."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)


def unpack(name):
    out = os.path.join(unpacked, name[:-4])
    if os.path.isdir(out):
        return out
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        z.extractall(out)
    for root, _, files in os.walk(os.path.join(out, 'res')):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                with open(p, encoding='utf-8') as fh:
                    text = fh.read()
                fixed = fix_values(text)
                if fixed != text:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(fixed)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith('.class') and not member.startswith('META-INF'):
                        z.extract(member, classes)
    return out


def package_of(aar_dir):
    with open(os.path.join(aar_dir, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        m = re.search(r'package="([^"]+)"', fh.read())
    return m.group(1) if m else None


def main_():
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        out = unpack(name)
        pkg = package_of(out)
        res = os.path.join(out, 'res')
        if pkg and os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(pkg)
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifest, '-I', framework,
           '-J', rdir, '-F', apk, '-S', os.path.join(main, 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(os.path.join(main, 'assets')):
        cmd += ['-A', os.path.join(main, 'assets')]
    cmd += ['--extra-packages', ':'.join(EXTRA_OWN_PACKAGES + sorted(set(packages) - {APP_PACKAGE}))]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (manifest, apk, APP_PACKAGE))


main_()
