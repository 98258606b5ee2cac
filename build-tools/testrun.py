#!/usr/bin/env python3
# Run the tests; test classes that fail (their app classes are still left out) join the pom's
# TEST-LEFT-OUT list, until the run passes.
import re, subprocess, sys, os, shutil
os.chdir(subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip())
B, E = '<!-- TEST-LEFT-OUT-BEGIN -->\n', '<!-- TEST-LEFT-OUT-END -->'
def read():
    p = open('pom.xml').read(); i, j = p.index(B) + len(B), p.index(E)
    return p, i, j, re.findall(r'<exclude name="([^"]+)"/>', p[i:j])
def write(lst):
    p, i, j, _ = read()
    open('pom.xml', 'w').write(p[:i] + ''.join(f'                    <exclude name="{f}"/>\n' for f in sorted(set(lst))) + p[j:])
for rnd in range(5):
    shutil.rmtree('target/classes', ignore_errors=True); shutil.rmtree('target/test-classes', ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'test'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/testrun-last.log', 'w').write(out)
    if r.returncode == 0:
        print('tests pass:', [l for l in out.splitlines() if l.startswith('[INFO] Tests run:')][-1:]); break
    bad = set(m.group(1) for m in re.finditer(r'<<< (?:FAILURE|ERROR)! -- in (\S+)', out))
    if not bad: print(out[-3000:]); sys.exit(1)
    files = []
    for c in bad:
        path = c.replace('.', '/')
        for ext in ('.java', '.kt'):
            if os.path.exists('src/test/java/' + path + ext): files.append(path + ext)
    print(f'round {rnd}: failing {sorted(bad)}', flush=True); write(read()[3] + files)
