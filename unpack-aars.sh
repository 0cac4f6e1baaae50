#!/usr/bin/env bash
# Run by the pom (in target/) after copy-aars: unpacks each AAR in aars/, puts its classes in
# classes/ (androidx.test's, which only the tests use, in test-aar-classes/), then makes R for the
# app and every AAR package, and the resource APK that Robolectric reads, with aapt.
# Usage: unpack-aars.sh <app's src/main> <framework-res.apk>
set -e
main=$1
res=()
pkgs=()
for a in aars/*.aar; do
    d=aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    out=classes
    case $d in aar/androidx.*) out=test-aar-classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
    done
    if [ $out = classes ]; then
        if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
        pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
    -I "$2" -J generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
