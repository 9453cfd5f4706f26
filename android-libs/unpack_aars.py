"""Unpacks every AAR in target/aars: classes.jar (and libs/*.jar) into target/classes, res/ into
target/aar-res/<name>/res with the three rewrites aapt v1 needs, and the packages into aar-packages.txt."""
import io, os, re, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
packages = []


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF':
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(entry))


def rewrite(folder, text):
    if folder.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    elif folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return text


for name in sorted(os.listdir(os.path.join(target, 'aars'))):
    with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        for entry in aar.namelist():
            if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                unzip_jar(aar.read(entry))
            elif entry.startswith('res/') and not entry.endswith('/'):
                folder = entry.split('/')[1]
                data = aar.read(entry)
                if entry.endswith('.xml'):
                    data = rewrite(folder, data.decode('utf-8')).encode('utf-8')
                path = os.path.join(res_root, name[:-4], entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as out:
                    out.write(data)

with open(os.path.join(target, 'aar-packages.txt'), 'w') as out:
    out.write('\n'.join(packages) + '\n')
