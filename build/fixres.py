import re, sys, pathlib
for p in pathlib.Path(sys.argv[1]).rglob('*.xml'):
    s = p.read_text(encoding='utf-8')
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'.*android:lStar.*\n', '', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    if p.parent.name.startswith('layout'):
        t = t.replace('"@id/', '"@+id/')
    if t != s: p.write_text(t, encoding='utf-8')
