#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources) after the AARs are copied to
target/aars: puts their classes in target/classes, links the app's and their resources with aapt2
into target/app.apk (which Robolectric loads), keeping the ids of the committed R.java, and
compiles the libraries' R classes from the same link."""
import io, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.abspath(__file__))
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "android")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
classes = os.path.join(target, "classes")


def run(*args):
    subprocess.run(args, check=True)


flats, packages = [], []
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                zipfile.ZipFile(io.BytesIO(z.read(entry))).extractall(classes)
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res:
            continue
        z.extractall(os.path.join(work, name), res)
        packages.append(re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1))
    run("aapt2", "compile", "--dir", os.path.join(work, name, "res"), "-o", os.path.join(work, name + ".zip"))
    flats += ["-R", os.path.join(work, name + ".zip")]
run("aapt2", "compile", "--dir", os.path.join(base, "src/main/res"), "-o", os.path.join(work, "app.zip"))

# The committed R.java gives the app's ids: aapt2 keeps them through --stable-ids.
committed, kind = {}, None
with open(os.path.join(base, "src/main/java/app/talnetro/R.java")) as f:
    for line in f:
        m = re.search(r"class (\w+) \{", line)
        kind = m.group(1) if m else kind
        m = re.search(r"int (\w+) = (\d+);", line)
        if m:
            committed[(kind, m.group(1))] = int(m.group(2))
with open(os.path.join(work, "stable-ids.txt"), "w") as f:
    for (kind, name), value in committed.items():
        resource = name.replace("_", ".") if kind == "style" else name
        f.write(f"app.talnetro:{kind}/{resource} = 0x{value:08x}\n")

java = os.path.join(work, "java")
run("aapt2", "link", "-o", os.path.join(target, "app.apk"), "-I", framework,
    "--manifest", os.path.join(base, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
    "--stable-ids", os.path.join(work, "stable-ids.txt"), "--output-text-symbols", os.path.join(work, "R.txt"),
    "--java", java, "--extra-packages", ":".join(packages), *flats, os.path.join(work, "app.zip"))

linked = {}
with open(os.path.join(work, "R.txt")) as f:
    for line in f:
        m = re.match(r"int (\w+) (\w+) 0x([0-9a-f]+)$", line.strip())
        if m:
            linked[(m.group(1), m.group(2))] = int(m.group(3), 16)
wrong = [f"{k[0]}/{k[1]}: R.java {v:#x}, linked {linked[k]:#x}"
         for k, v in committed.items() if k in linked and linked[k] != v]
if wrong:
    sys.exit("resource ids differ from R.java:\n" + "\n".join(wrong))

# The app's R class is the committed one; the libraries' R classes come from this link.
shutil.rmtree(os.path.join(java, "app", "talnetro"))
sources = [os.path.join(d, f) for d, _, fs in os.walk(java) for f in fs]
run("javac", "-nowarn", "-d", classes, *sources)
