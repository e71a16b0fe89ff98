#!/usr/bin/env bash
# Android build steps Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the resolved AARs to target/aar-files/{main,test}.
#  1. unpack each AAR to target/aar/{main,test}/<file name>/
#  2. unzip each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire see them
#  3. aapt (Debian's aapt 1, Android 10) compiles src/main/res + every main AAR's res/ against
#     framework-res.apk: target/generated-sources/r/**/R.java for the app package and every
#     library package, and target/resources.ap_ (binary resources + manifest) for Robolectric.
# Usage: build/android.sh [/usr/share/android-framework-res/framework-res.apk]
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes"

for scope in main test; do
  [ "$scope" = main ] && out="$T/classes" || out="$T/test-classes"
  for f in "$T"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aar/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$out"
    done
  done
done

# Resource dirs for API 30+ (values-v31, ...) reference framework resources that API 29's
# framework-res.apk lacks (@android:color/system_neutral1_1000, ...): drop them. Under Robolectric
# the base (lower-API) variants are used instead.
find "$T/aar/main" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' \
  | grep -E -- '-v(3[0-9]|[4-9][0-9])$' | xargs -r rm -rf

# AAR res/ is written for aapt2; rewrite the aapt2-only spellings aapt 1 rejects:
#  <id name="x"/>                       -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>     ("Attribute android:x has already been defined")
#  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>  ("Fraction types not allowed")
find "$T/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'

# aapt2 accepts @id/x before the @+id/x that creates it (material's layouts do this); aapt 1 does not.
# Declare every @+id/x of the app and its AARs up front in an extra, lowest-priority res dir.
mkdir -p "$T/aar/ids/res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T/aar/main" --include='*.xml' 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aar/ids/res/values/ids.xml"

args=()
pkgs=()
# The app's res/ comes first and wins; library res dirs follow as overlays (sorted for a stable order).
for d in $(ls -d "$T"/aar/main/*/ 2>/dev/null | sort); do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
# The project checks in its own R for these two packages (hard-coded ids): keep aapt's copy out.
# Its maker's library com.bramerio.kj keeps its resources in the app's res/ and imports com.bramerio.kj.R.
mapfile -t pkgs < <(printf '%s\n' "${pkgs[@]}" com.bramerio.kj | grep -vxE 'androidx\.cardview|androidx\.lifecycle\.viewmodel\.ktx')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 34 \
  ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -S "$T/aar/ids/res" \
  -I "$FRAMEWORK" \
  -F "$T/resources.ap_" \
  -J "$T/generated-sources/r"
echo "aapt: R for the app and ${#pkgs[@]} library packages; $T/resources.ap_ written"
