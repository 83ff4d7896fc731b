#!/usr/bin/env python3
"""Pins the committed resource ids for aapt: reads the R classes committed under src/main/java and
the resources that src/main/res defines, and writes the public.xml (every defined resource at its
committed id) and ids.xml (every committed id) that the copy of res/ in target/ is linked with.
Usage: public_ids.py <java src dir> <res dir> <out values dir>"""
import os, re, sys

java, res, out = sys.argv[1:4]
field = re.compile(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);')
committed = {}  # (type, field name) -> id
for root, _, files in os.walk(java):
    if 'R.java' in files:
        rtype = None
        for line in open(os.path.join(root, 'R.java'), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                rtype = m.group(1)
                continue
            m = field.search(line)
            if m and rtype != 'styleable':
                committed.setdefault((rtype, m.group(1)), int(m.group(2), 0))

defined = set()  # (type, resource name)
for d in sorted(os.listdir(res)):
    rtype = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if rtype != 'values':
            defined.add((rtype, f.split('.')[0]))
            continue
        text = open(path, encoding='utf-8').read()
        for tag, attrs in re.findall(r'<([\w-]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
            a = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
            if 'name' not in a or tag in ('public', 'declare-styleable', 'enum', 'flag') or a['name'].startswith('android:'):
                continue
            if tag == 'item':
                if 'type' in a:
                    defined.add((a['type'], a['name']))
                continue
            kind = {'string-array': 'array', 'integer-array': 'array', 'integer': 'integer'}.get(tag, tag)
            defined.add((kind, a['name']))

names = {(t, n.replace('.', '_')): n for t, n in defined}
pins = []
for (rtype, fname), rid in sorted(committed.items(), key=lambda kv: kv[1]):
    if rtype == 'id' or (rtype, fname) in names:
        pins.append((rtype, names.get((rtype, fname), fname), rid))
os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <public type="%s" name="%s" id="0x%08x" />\n' % p for p in pins)
    f.write('</resources>\n')
with open(os.path.join(out, 'ids.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('    <item type="id" name="%s" />\n' % n for t, n, _ in pins if t == 'id')
    f.write('</resources>\n')
