#!/usr/bin/env python3
"""Iteratively compile; files with errors join the pom's left-out list until the build compiles.
usage: leftout.py [--reset]   (--reset: start from an empty list)"""
import re, subprocess, sys, os, shutil
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
POM = 'pom.xml'
B, E = '<!-- LEFT-OUT-BEGIN -->\n', '<!-- LEFT-OUT-END -->'
def read():
    p = open(POM).read()
    i, j = p.index(B) + len(B), p.index(E)
    return p, i, j, re.findall(r'<exclude name="([^"]+)"/>', p[i:j])
def write(lst):
    p, i, j, _ = read()
    body = ''.join(f'                    <exclude name="{f}"/>\n' for f in sorted(set(lst)))
    open(POM, 'w').write(p[:i] + body + p[j:])
if '--reset' in sys.argv:
    write([])
rx = re.compile(r'target/src-main/([^\s:\[]+\.(?:kt|java))')
for rnd in range(40):
    shutil.rmtree('target/classes', ignore_errors=True); shutil.rmtree('target/test-classes', ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/leftout-last.log', 'w').write(out); open(f'/tmp/leftout-{os.path.basename(os.getcwd())}-r{rnd}.log', 'w').write(out)
    if r.returncode == 0:
        print('compiles; left out:', len(read()[3])); break
    bad = set(m.group(1) for line in out.splitlines() if line.startswith('[ERROR]') for m in [rx.search(line)] if m)
    if not bad:
        print(out[-3000:]); sys.exit(1)
    cur = read()[3]
    print(f'round {rnd}: +{len(bad)} (was {len(cur)})', flush=True)
    write(cur + list(bad))
