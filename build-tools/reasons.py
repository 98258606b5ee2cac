#!/usr/bin/env python3
# For each file on the pom's left-out list: its first compile error in the last leftout.py run
# (round logs /tmp/leftout-<dir>-r*.log). Prints "- `path`: reason" lines.
import re, glob, os, subprocess
top = subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
name = os.path.basename(top)
p = open(os.path.join(top,'pom.xml')).read()
files = re.findall(r'<exclude name="([^"]+)"/>', p[p.index('<!-- LEFT-OUT-BEGIN'):p.index('<!-- LEFT-OUT-END')])
first = {}
logs = sorted(glob.glob(f'/tmp/leftout-{name}-r*.log'), key=lambda f: int(re.search(r'-r(\d+)\.log', f).group(1)))
rx = re.compile(r'^\[ERROR\] \S*target/src-main/([^\s:\[]+\.(?:kt|java))[:\s]*(?:\(\d+, \d+\)|\[\d+,\d+\])?\s*(.*)$')
for lg in logs:
    lines = open(lg, errors='replace').read().splitlines()
    for i, line in enumerate(lines):
        m = rx.match(line.rstrip())
        if m and m.group(1) not in first and m.group(2).strip():
            msg = m.group(2).strip()
            if msg == 'cannot find symbol':
                for nxt in lines[i + 1:i + 4]:
                    if 'symbol:' in nxt:
                        msg += ': ' + nxt.split('symbol:', 1)[1].strip()
                        break
            first[m.group(1)] = msg
for f in files:
    r = first.get(f, 'depends on files left out')
    r = re.sub(r'\s+', ' ', r)[:160]
    print(f'- `{f}`: {r}')
