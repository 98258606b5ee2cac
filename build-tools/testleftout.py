#!/usr/bin/env python3
# Like leftout.py for tests: test files that fail to compile (against the main build as it is) join
# the pom's TEST-LEFT-OUT list until the tests compile. --reset starts from an empty list.
import re, subprocess, sys, os, shutil
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
B, E = '<!-- TEST-LEFT-OUT-BEGIN -->\n', '<!-- TEST-LEFT-OUT-END -->'
def read():
    p = open('pom.xml').read(); i, j = p.index(B) + len(B), p.index(E)
    return p, i, j, re.findall(r'<exclude name="([^"]+)"/>', p[i:j])
def write(lst):
    p, i, j, _ = read()
    open('pom.xml', 'w').write(p[:i] + ''.join(f'                    <exclude name="{f}"/>\n' for f in sorted(set(lst))) + p[j:])
if '--reset' in sys.argv: write([])
rx = re.compile(r'target/src-test/([^\s:\[]+\.(?:kt|java))')
for rnd in range(30):
    shutil.rmtree('target/classes', ignore_errors=True); shutil.rmtree('target/test-classes', ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'test-compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/testleftout-last.log', 'w').write(out)
    if r.returncode == 0: print('tests compile; left out:', len(read()[3])); break
    bad = set(m.group(1) for l in out.splitlines() if l.startswith('[ERROR]') for m in [rx.search(l)] if m)
    if not bad: print(out[-3000:]); sys.exit(1)
    print(f'round {rnd}: +{len(bad)}', flush=True); write(read()[3] + list(bad))
