#!/bin/sh
# The Android build's steps that Maven has no plugin for, run from pom.xml.
#   unpack: unzips the AARs that Maven copied to target/aars and target/test-aars (Maven puts no AAR
#           on a class path): their classes go to target/classes (test AARs: target/test-classes),
#           their res is patched for aapt v1, their data-binding files go to target/databinding/deps.
#   aapt:   compiles the processed app res and every AAR's res into target/resources.ap_ and makes R
#           for the app and for each AAR package.
set -e
cd "$(dirname "$0")/../target"
case "$1" in
unpack)
  rm -rf aar generated-sources processed-res databinding
  mkdir -p classes test-classes databinding/deps aar test-aar
  for f in aars/*.aar test-aars/*.aar; do
    d=aar/$(basename "$f" .aar); out=classes
    case "$f" in test-*) d=test-$d; out=test-classes;; esac
    unzip -qo "$f" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out"
    [ ! -d "$d/data-binding" ] || cp -r "$d/data-binding/." databinding/deps/
  done
  find aar -path '*/res/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find aar -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  ;;
aapt)
  res=""; packages=""
  for d in aar/*/; do
    [ -d "${d}res" ] || continue
    res="$res -S ${d}res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)"
  done
  mkdir -p generated-sources/r
  aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S processed-res $res \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
  ;;
esac
