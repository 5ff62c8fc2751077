#!/usr/bin/env python3
"""Dev-time tool: resolve the AAR/JAR graph of android-deps/roots.txt with Gradle-like
'highest version wins' semantics (using Maven's own dependency collection), and write the
flattened result into android-deps/pom.xml between the LOCK markers, every entry with
<exclusions>*:*</exclusions>, so the normal build does no transitive resolution at all.
Run from the project root:  python3 tools/lock-android-deps.py
"""
import os, re, subprocess, sys, shutil
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MOD = os.path.join(ROOT, 'android-deps')
WORK = os.path.join(MOD, 'target', 'lock')
M2 = next((x.split('=', 1)[1] for x in sys.argv[1:] if x.startswith('-Dmaven.repo.local=')),
          os.path.expanduser('~/.m2/repository'))  # extra args go to mvn, e.g. -Dmaven.repo.local=DIR
MVN = ['mvn', '-q', '-B'] + sys.argv[1:]
DEP = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'

def vkey(v):
    out = []
    for t in re.split(r'[.\-]', v):
        if t.isdigit(): out.append((1, int(t), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', t)
            q = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1).lower() if m else '', -4)
            out.append((0, q, int(m.group(2) or 0) if m else 0))
    return out + [(1, 0, '')] * (6 - len(out))

roots = []
forced = {}
dropped = set()
for line in open(os.path.join(MOD, 'roots.txt')):
    line = line.split('#')[0].strip()
    if not line: continue
    if line.startswith('-'):  # -g:a leaves g:a out of the lock whoever asks for it
        dropped.add(tuple(line[1:].split(':')[:2])); continue
    if line.startswith('='):  # =g:a:v holds g:a at v whatever asks for more (a version the registry serves)
        forced[tuple(line[1:].split(':')[:2])] = line[1:].split(':')[2]; continue
    p = line.split(':')
    roots.append((p[0], p[1], p[2], p[3] if len(p) > 3 else 'aar'))

def dep(g, a, v, t, extra=''):
    tt = '' if t == 'jar' else f'<type>{t}</type>'
    return f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}{extra}</dependency>\n'

def pom_of(g, a, v):
    f = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(f):
        subprocess.run(MVN + [f'{DEP}:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:pom'], capture_output=True)
    return open(f).read() if os.path.exists(f) else ''

def managed(pom):
    m = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', pom, re.S)
    res = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1) if m else '', re.S):
        f = {k: re.search(rf'<{k}>\s*([^<]*?)\s*</{k}>', d) for k in ('groupId', 'artifactId', 'version')}
        if all(f.values()) and '$' not in f['version'].group(1):
            res.append((f['groupId'].group(1), f['artifactId'].group(1), f['version'].group(1).strip('[]')))
    return res

boms = [(g, a, v) for g, a, v, t in roots if t == 'pom']
roots = [r for r in roots if r[3] != 'pom']
bomc = {}
for g, a, v in boms:
    for cg, ca, cv in managed(pom_of(g, a, v)): bomc[(cg, ca)] = cv
pins = {}
for g, a, v, t in roots: pins[(g, a)] = v
pins.update(forced)
os.makedirs(WORK, exist_ok=True)
for it in range(40):
    dm = ''.join(dep(g, a, v, t) for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    ds = ''.join(dep(g, a, pins[(g, a)], t) for g, a, v, t in roots)
    open(os.path.join(WORK, 'pom.xml'), 'w').write(f'''<project><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version>
<dependencyManagement><dependencies>{dm}</dependencies></dependencyManagement>
<dependencies>{ds}</dependencies></project>''')
    r = subprocess.run(MVN + [f'{DEP}:tree', '-Dverbose=true', '-DoutputFile=tree.txt'], cwd=WORK, capture_output=True, text=True)
    changed = False
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
    if m:
        for c in re.split(r', (?=[\w.]+:[\w.-]+:\w+:)', m.group(1)):
            g, a, t, v = c.split(' -> ')[-1].split(':', 3)
            v = v.strip('[]').split(',')[0]
            if (g, a) not in forced and ((g, a) not in pins or vkey(v) > vkey(pins[(g, a)])): pins[(g, a)] = v; changed = True
        if not changed: sys.exit('stuck on conflict: ' + m.group(0)[:2000])
        continue
    m = re.search(r'No versions available for ([\w.-]+):([\w.-]+):\w+:\[', r.stdout)
    if m and (m.group(1), m.group(2)) in bomc and (m.group(1), m.group(2)) not in pins:
        pins[(m.group(1), m.group(2))] = bomc[(m.group(1), m.group(2))]  # a strict range the BOM overrides
        continue
    if r.returncode != 0: sys.exit(r.stdout[-3000:])
    nodes = {}
    for line in open(os.path.join(WORK, 'tree.txt')).read().splitlines()[1:]:
        coord = re.sub(r'^[| +\\-]*\(?', '', line).split(' ')[0]
        p = coord.split(':')
        g, a, v = p[0], p[1], p[-2]
        vs = [v] + re.findall(r'(?:managed from|conflict with) ([^;)\s]+)', line)
        for x in vs:
            nodes[(g, a)] = max(nodes.get((g, a), x), x, key=vkey)
    cons = dict(bomc)
    for (g, a), v in list(nodes.items()):
        for cg, ca, cv in managed(pom_of(g, a, v)):
            if (cg, ca) not in cons or vkey(cv) > vkey(cons[(cg, ca)]): cons[(cg, ca)] = cv
    for ga, v in cons.items():
        if ga in nodes and vkey(v) > vkey(nodes[ga]): nodes[ga] = v
    for ga, v in nodes.items():
        if ga not in forced and (ga not in pins or vkey(v) > vkey(pins[ga])): pins[ga] = v; changed = True
    if not changed: break
else:
    sys.exit('no fixpoint')


missing = []
out = []
for (g, a) in sorted(nodes):
    if (g, a) in dropped: continue
    v = pins[(g, a)]
    pom = pom_of(g, a, v)
    pk = re.search(r'<packaging>(\w+)</packaging>', pom)
    pk = pk.group(1) if pk else 'jar'
    if pk == 'aar' and re.search(rf'<artifactId>{re.escape(a)}-android</artifactId>', pom):
        continue  # Kotlin-multiplatform root: its jar holds only metadata; the -android AAR is listed itself
    if not pom: missing.append(f'{g}:{a}:{v}')
    if pk == 'pom': continue
    out.append((g, a, v, 'aar' if pk == 'aar' else 'jar'))

EX = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
lines = ''
for g, a, v, t in out:
    opt = '<optional>true</optional>' if t == 'aar' else ''
    lines += '    ' + dep(g, a, v, t, opt + EX)
pomf = os.path.join(MOD, 'pom.xml')
p = open(pomf).read()
p = re.sub(r'(<!-- BEGIN LOCK[^\n]*\n).*?(\s*<!-- END LOCK)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), p, flags=re.S)
open(pomf, 'w').write(p)
print(f'{len(out)} artifacts ({sum(1 for o in out if o[3]=="aar")} aar) written to android-deps/pom.xml after {it+1} rounds')
if missing: sys.exit('NOT SERVED (pom missing), pick other versions: ' + ' '.join(missing))
