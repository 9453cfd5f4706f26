"""Compiles the app's resources with aapt v1 so that every resource keeps the id the committed R
classes give it: copies res/ to target/merged-res, adds public.xml (the committed ids of every
resource res/ defines) and ids.xml (the committed R.id names), links it with the unpacked AAR res,
and keeps only the libraries' R classes from aapt's output (the committed R classes stay)."""
import glob, os, re, shutil, subprocess, sys, xml.etree.ElementTree as ET

app = os.path.dirname(os.path.abspath(__file__))
target = os.path.join(app, 'target')
libs = os.path.join(app, '..', 'android-libs', 'target')
java = os.path.join(app, 'src', 'main', 'java')
OWN_R = ['com/valnevo/app/R.java', 'com/v/base/R.java', 'com/dalrario/livedatabus/R.java']

ids = {}
for path in OWN_R:
    kind = None
    for line in open(os.path.join(java, path), encoding='utf-8'):
        m = re.match(r'\s*public static (?:final )?class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', line)
        if m and kind not in ('styleable', None):
            ids[(kind, m.group(1))] = int(m.group(2), 0)

merged = os.path.join(target, 'merged-res')
shutil.rmtree(merged, ignore_errors=True)
shutil.copytree(os.path.join(app, 'src', 'main', 'res'), merged)

defined = set()
for folder in os.listdir(merged):
    kind = folder.split('-')[0]
    for name in os.listdir(os.path.join(merged, folder)):
        if kind != 'values':
            defined.add((kind, name.split('.')[0]))
            continue
        for item in ET.parse(os.path.join(merged, folder, name)).getroot():
            if 'name' not in item.attrib:
                continue
            tag = item.attrib.get('type', item.tag) if item.tag == 'item' else item.tag
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
            if tag:
                defined.add((tag, item.attrib['name']))
            if item.tag == 'declare-styleable':
                defined.update(('attr', a.attrib['name']) for a in item if not a.attrib['name'].startswith('android:'))

values = os.path.join(merged, 'values')
os.makedirs(values, exist_ok=True)
with open(os.path.join(values, 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<resources>\n')
    for kind, name in sorted(ids):
        if kind == 'id':
            out.write('  <item type="id" name="%s"/>\n' % name)
            defined.add(('id', name))
    out.write('</resources>\n')
with open(os.path.join(values, 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<resources>\n')
    for kind, name in sorted(defined):
        key = (kind, name.replace('.', '_'))
        if key in ids and kind not in ('anim', 'attr'):  # aapt v1 keeps type 0x01 for attr
            out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, ids[key]))
    out.write('</resources>\n')

aar_res = sorted(glob.glob(os.path.join(libs, 'aar-res', '*', 'res')))
packages = [p for p in open(os.path.join(libs, 'aar-packages.txt')).read().split() if p != 'com.valnevo.app']
packages.append('com.github.mikephil.charting')
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
       '-M', os.path.join(app, 'src', 'main', 'AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', merged]
for res in aar_res:
    cmd += ['-S', res]
assets = os.path.join(app, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)
for path in OWN_R:
    if os.path.exists(os.path.join(gen, path)):
        os.remove(os.path.join(gen, path))
