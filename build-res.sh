#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that it copied into target/aars (their
# classes into target/classes, the rest into target/aar), compiles src/main/res with the AARs'
# res folders using Debian's aapt into target/app.ap_ and the R sources, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
rm -rf "$T/gen-res" "$T/lstar" "$T/generated-sources/r"
mkdir -p "$T/gen-res/values" "$T/lstar/res/values" "$T/generated-sources/r"

res=()
packages=()
for aar in "$T"/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
      # What the API 29 aapt can't read, rewritten with the same meaning.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="dimension" name="\(android:translation[XYZ]\)"/>|<attr name="\1"/>|g' \
        -e 's|<attr name="\(android:translation[XYZ]\)" format="dimension"/>|<attr name="\1"/>|g' \
        -e 's|<dimen name="m3_fab_corner_size">30%</dimen>|<item name="m3_fab_corner_size" type="dimen">30%</item>|g' {} +
    fi
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Layouts use some @id/ names before the layout that declares them with @+id/.
{
  echo '<resources>'
  cat src/main/res/layout*/*.xml "$T"/aar/*/res/layout*/*.xml 2>/dev/null \
    | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'
} > "$T/gen-res/values/ids.xml"

# android:lStar (API 31) is not in the API 29 framework that aapt reads: declare it at its id.
cat > "$T/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$T/lstar/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -I "$FW" -F "$T/lstar.apk"

aapt package -f -m --auto-add-overlay --max-res-version 29 --min-sdk-version 24 \
  -M src/main/AndroidManifest.xml -I "$FW" -I "$T/lstar.apk" \
  -S src/main/res "${res[@]}" -S "$T/gen-res" \
  --custom-package com.alravio.toptap --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_" 2>&1 \
  | { grep -v 'is beyond type entryCount' || true; }

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.alravio.toptap
EOF
