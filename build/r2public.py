#!/usr/bin/env python3
"""Writes res/values/public.xml from the hand-kept R.java so aapt (v1) assigns exactly those ids.
usage: r2public.py R.java res-dir out.xml
Only resources that res-dir defines are listed (aapt refuses a public name with no resource).
Style fields use '_' where the resource name has '.', so real style names are read from res-dir."""
import re, sys, glob, os, xml.etree.ElementTree as ET
rjava, resdir, out = sys.argv[1:4]
styles, defined = {}, set()
for d in glob.glob(f"{resdir}/*"):
    typ = os.path.basename(d).split('-')[0]
    for f in glob.glob(f"{d}/*"):
        if typ != 'values':
            defined.add((typ, os.path.basename(f).split('.')[0]))
            continue
        try:
            for e in ET.parse(f).getroot():
                t = e.get('type') if e.tag == 'item' else e.tag
                t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                defined.add((t, e.get('name')))
                if t == 'style': styles[e.get('name').replace('.', '_')] = e.get('name')
        except ET.ParseError:
            pass
typ, rows = None, []
for line in open(rjava):
    m = re.search(r'class\s+(\w+)\s*\{', line)
    if m and m.group(1) != 'R': typ = m.group(1); continue
    m = re.search(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
    if m and typ:
        name, val = m.group(1), int(m.group(2), 0)
        if typ == 'style': name = styles.get(name, name)
        if typ != 'id' and (typ, name) not in defined: continue
        rows.append(f'    <public type="{typ}" name="{name}" id="0x{val:08x}" />')
        if typ == 'id':  # aapt v1 only accepts <public> for ids that a values file defines (not just @+id)
            rows.append(f'    <item type="id" name="{name}" />')
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
print(f"{len(rows)} public ids -> {out}")
