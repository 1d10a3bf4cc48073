#!/bin/bash
# Resource step of the build (run by exec-maven-plugin in generate-sources with the test class path).
#  1. extracts res/ and AndroidManifest.xml of each AAR on the class path (the .aar that lies
#     beside each jar tools/aars.sh installed) into target/aar-res/
#  2. aapt (Debian's, v1) links src/main/res + the AARs' res against Debian's framework-res.apk:
#     R.java for the app and for every library package -> target/generated-sources/r
#     resources.ap_ (binary manifest, resources.arsc, res/) -> target/aapt/resources.ap_
#  3. writes target/aapt/config/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
CP="$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar-res" "$T/generated-sources/r" "$T/aapt" "$T/src-main"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/aapt/config/com/android/tools"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
S_ARGS=(-S src/main/res)
PKGS=()
IFS=: read -ra ENTRIES <<<"$CP"
for j in "${ENTRIES[@]}"; do
  aar="${j%.jar}.aar"
  [[ "$j" == *.jar && -f "$aar" ]] || continue
  d="$T/aar-res/$(basename "${aar%.aar}")"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
# aapt v1 predates some aapt2 syntax that AARs use: <id name="x"/> -> <item type="id" name="x"/>
find "$T/aar-res" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
# Debian's framework-res.apk is Android 10 (API 29); AARs use newer framework attrs (android:lStar...).
# Build a small include package "android" (id 0x01, aapt -x) that declares every public attr of the
# android-all jar on the class path that framework-res.apk lacks, under its real public id.
ALL=$(tr : '\n' <<<"$CP" | grep '/android-all-[^/]*\.jar$' | head -1)
X="$T/aapt/android-extra"; mkdir -p "$X/res/values"
aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x0101.... android:attr/\([^:]*\):.*#\1#p' | sort -u > "$X/have.txt"
rm -rf "$X/cls"; mkdir "$X/cls"; unzip -q -o "$ALL" 'android/R$attr.class' -d "$X/cls"
javap -constants -cp "$X/cls" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' | sort > "$X/all.txt"
{ echo '<resources>'
  join -v1 "$X/all.txt" "$X/have.txt" | while read -r name id; do
    printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$id"; done
  echo '</resources>'; } > "$X/res/values/attrs.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/android-extra.apk"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml "${S_ARGS[@]}" \
  -I "$X/android-extra.apk" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/aapt/resources.ap_" 2>&1 | { grep -v 'ResourceType W .*\(entry index\|entry count\)' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt.sh: aapt failed" >&2; exit 1; }
cat > "$T/aapt/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: ${#PKGS[@]} library res dirs, R for $APP_PKG + $(echo "$EXTRA" | tr : '\n' | grep -c .) packages"
