#!/usr/bin/env python3
"""Unpacks classes.jar and libs/*.jar of every AAR in AAR_DIR into CLASSES_DIR (one module's classes).

Usage: unpack_aars.py AAR_DIR CLASSES_DIR
"""
import io, os, sys, zipfile

aar_dir, out = sys.argv[1], sys.argv[2]
os.makedirs(out, exist_ok=True)
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.startswith('META-INF/') and not member.startswith('META-INF/services/') \
                                and not member.endswith('.kotlin_module'):
                            continue
                        jar.extract(member, out)
