#!/usr/bin/env bash
# Run by Maven at generate-sources (needs Debian's aapt and unzip).
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar-files/{main,test}: their
#     classes (classes.jar, libs/*.jar) into target/classes or target/test-classes; the main ones'
#     res, manifest and R.txt into target/aar/<name>/, with the values rewritten for aapt v1;
#  2. runs aapt: R.java for the app and every AAR package with resources, into
#     target/generated-sources/r, and target/resources.ap_, which Robolectric loads.
# Usage: android-prepare.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
BASE=$1 BUILD=$2 FW=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml RES=$BASE/src/main/res
GEN=$BUILD/generated-sources/r APK=$BUILD/resources.ap_
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
shopt -s nullglob

# aapt without its harmless "ResourceType W" warnings (from the second -I package)
run_aapt() {
  local log rc=0; log=$(mktemp)
  aapt "$@" 2>"$log" || rc=$?
  grep -v '^ResourceType W' "$log" >&2 || true; rm -f "$log"
  [ $rc -eq 0 ] || { echo "FAILED ($rc): aapt $*" >&2; return $rc; }
}

# extract the named entries (files or folders, absent ones skipped) of a zip into the current folder
xzip() {
  local z=$1 pats=() e rc=0; shift
  for e in "$@"; do pats+=("$e" "$e/*"); done
  unzip -qq -o "$z" "${pats[@]}" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || return $rc
}

unpack() { # <aar> <out dir> <classes dir> <entries...>
  local aar=$1 out=$2 dest=$3 j; shift 3
  [ -f "$out/.done" ] && [ "$out/.done" -nt "$aar" ] && return 0
  rm -rf "$out"; mkdir -p "$out" "$dest"
  (cd "$out" && xzip "$aar" "$@")
  for j in "$out"/classes.jar "$out"/libs/*.jar; do (cd "$dest" && unzip -qq -o "$j" -x META-INF/MANIFEST.MF); done
  # aapt v1 wants <item type="id"> and no format on android: attributes
  for j in "$out"/res/values*/*.xml; do
    sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$j"
  done
  touch "$out/.done"
}
for aar in "$BUILD"/aar-files/main/*.aar; do
  unpack "$aar" "$BUILD/aar/$(basename "$aar" .aar)" "$BUILD/classes" classes.jar libs res AndroidManifest.xml R.txt
done
for aar in "$BUILD"/aar-files/test/*.aar; do
  unpack "$aar" "$BUILD/aar-test/$(basename "$aar" .aar)" "$BUILD/test-classes" classes.jar libs
done

# aapt runs again only when its inputs changed (an untouched R.java keeps javac incremental)
STAMP=$BUILD/aapt.stamp
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] &&
   [ -z "$(find "$RES" "$MANIFEST" "$BASE/tools" "$BUILD/aar" -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi
# framework attributes newer than Debian's framework-res (android:lStar), as a second -I package
FWX=$BUILD/framework-extra.apk
run_aapt package -f -x -M "$BASE/tools/framework-extra/AndroidManifest.xml" -S "$BASE/tools/framework-extra/res" -F "$FWX"

aar_res=(); pkgs=()
for d in "$BUILD"/aar/*/; do
  d=${d%/}
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && aar_res+=(-S "$d/res")
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

# aapt v1 aborts ("First type is not attr!") unless every type is pinned once public.xml pins
# one: pass 1 lists the types, and each type public.xml leaves out gets a free type id.
IGN='!public.xml:!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~'
PINS=$BUILD/aapt-pins/res
rm -rf "$PINS"; mkdir -p "$PINS/values"
run_aapt package -f --auto-add-overlay --ignore-assets "$IGN" \
  -M "$MANIFEST" -S "$RES" "${aar_res[@]}" -I "$FW" -I "$FWX" -F "$BUILD/aapt-probe.ap_"
aapt dump resources "$BUILD/aapt-probe.ap_" 2>/dev/null > "$BUILD/aapt-probe.txt"
{
  sed -n 's#.*<public type="\([a-z-]*\)".*id="0x7f\(..\).*#PIN \1 \2#p' "$RES/values/public.xml"
  sed -n 's#^ *spec resource 0x7f[0-9a-f]* [^:]*:\([a-z-]*\)/\([^:]*\):.*#RES \1 \2#p' "$BUILD/aapt-probe.txt"
} | awk '
  $1 == "PIN" { pinned[$2] = 1; used[tolower($3)] = 1; next }
  $1 == "RES" && !($2 in first) { first[$2] = $3; order[++n] = $2 }
  END {
    print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
    next_id = 2
    for (k = 1; k <= n; k++) {
      t = order[k]
      if (t in pinned || t == "attr") continue
      while (sprintf("%02x", next_id) in used) next_id++
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t, first[t], next_id++
    }
    print "</resources>"
  }' > "$PINS/values/public-pins.xml"

rm -rf "$GEN"; mkdir -p "$GEN"
run_aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES" -S "$PINS" "${aar_res[@]}" \
  -I "$FW" -I "$FWX" -J "$GEN" -F "$APK" "${extra[@]}"
touch "$STAMP"
