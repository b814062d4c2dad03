# Moves a support-library build onto AndroidX, as Android's build does for such a library (Jetifier): rewrites the
# support class names in the class files' constant pools and in the layouts under the given folders.
import pathlib, struct, sys
MAP = [('android/support/v7/app/', 'androidx/appcompat/app/'), ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
       ('android/support/v4/content/', 'androidx/core/content/'), ('android/support/v4/app/', 'androidx/fragment/app/'),
       ('android/support/annotation/', 'androidx/annotation/')]
MAP += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def remap(b):
    for a, t in MAP: b = b.replace(a.encode(), t.encode())
    return b
def jetify_class(data):
    out, i = bytearray(data[:10]), 10
    n, k = struct.unpack('>H', data[8:10])[0], 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = remap(data[i + 3:i + 3 + ln])
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])
for root in sys.argv[1:]:
    for p in pathlib.Path(root).rglob('*'):
        if p.suffix == '.class':
            p.write_bytes(jetify_class(p.read_bytes()))
        elif p.suffix == '.xml':
            p.write_bytes(remap(p.read_bytes()))
