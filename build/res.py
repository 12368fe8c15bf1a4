#!/usr/bin/env python3
"""Makes the R classes and the resource apk with Debian's aapt.

Usage: res.py ROOT AAR_DIR TARGET
Links src/main/res and src/main/AndroidManifest.xml against Debian's framework-res.apk and writes
TARGET/generated-sources/r (one R class for each package of build/r-packages.txt, all with the
same ids) and TARGET/resources.ap_, the apk that Robolectric reads (test_config.properties).
"""
import os, shutil, subprocess, sys

root, aar_dir, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
packages = [l.strip() for l in open(os.path.join(root, 'build', 'r-packages.txt'))
            if l.strip() and not l.startswith('#')]
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(root, 'src', 'main', 'res'),
       '-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_')]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)
