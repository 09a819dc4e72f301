#!/usr/bin/env python3
"""Lays out what the build compiles: every .kt and .java file under the given roots, less the files named in
build/not-built.txt (paths relative to the repository), as links under OUT.
Usage: sources.py REPO OUT ROOT..."""
import os, shutil, sys

repo, out, roots = sys.argv[1], sys.argv[2], sys.argv[3:]
with open(os.path.join(repo, 'build', 'not-built.txt')) as f:
    skipped = {line.strip() for line in f if line.strip() and not line.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
for root in roots:
    base = os.path.join(repo, root)
    for folder, _, files in os.walk(base):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, repo)
            if not name.endswith(('.kt', '.java')) or rel in skipped:
                continue
            link = os.path.join(out, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.abspath(path), link)
