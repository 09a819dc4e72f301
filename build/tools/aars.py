#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into AARS: their classes (classes.jar and libs/*.jar) into CLASSES,
and their resources, R.txt and manifest into RES/<name>/, for the app's aapt step.
Usage: aars.py AARS CLASSES RES"""
import io, os, re, shutil, sys, zipfile

aars, classes, res = sys.argv[1:4]
stamp = os.path.join(classes, 'META-INF', 'aars.txt')
listing = '\n'.join(sorted(os.listdir(aars)))
if os.path.exists(stamp) and open(stamp).read() == listing:
    sys.exit(0)
shutil.rmtree(res, ignore_errors=True)
shutil.rmtree(classes, ignore_errors=True)
for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(jar))) as j:
                for entry in j.infolist():
                    if entry.is_dir():
                        continue
                    target = entry.filename
                    # two AARs may ship the same module file name: keep each one
                    if re.match(r'META-INF/[^/]+\.kotlin_module$', target):
                        target = f'META-INF/{name}-{os.path.basename(jar)[:-4]}.kotlin_module'
                    path = os.path.join(classes, target)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(j.read(entry))
        for entry in z.infolist():
            n = entry.filename
            if entry.is_dir() or not (n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml') or n.startswith('assets/')):
                continue
            path = os.path.join(res, name, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(z.read(entry))
with open(stamp, 'w') as f:
    f.write(listing)
