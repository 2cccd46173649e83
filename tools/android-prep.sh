#!/bin/bash
# Prepares AAR classes and Android resources for a plain-Maven Robolectric build.
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project base dir:
#   android-prep.sh <target dir> <framework-res.apk>
# Inputs : <target>/aar-files/main/*.aar  (compile-scope AARs, copied by dependency:copy-dependencies)
#          <target>/aar-files/test/*.aar  (test-only AARs, e.g. androidx.test:monitor from Robolectric)
#          src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Outputs: <target>/aar/<artifactId>/{classes.jar,res,AndroidManifest.xml}
#          classes of main AARs unpacked into <target>/classes, of test AARs into <target>/test-classes
#          <target>/generated-sources/r/**/R.java  (app package + every library package that has res/)
#          <target>/resources.ap_               (binary resources + assets, for Robolectric)
set -euo pipefail
T=$(cd "${1:?target dir}" && pwd)
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip is much faster than the JDK's jar tool (one JVM start per archive); jar is the fallback
if command -v unzip >/dev/null; then
  unpack() { unzip -q -o "$1" -d "$2"; }
else
  unpack() { (cd "$2" && jar xf "$1"); }
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=(-S src/main/res)          # app resources first: they win over library ones
pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unpack "$aar" "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unpack "$dir/classes.jar" "$dest"
      rm -rf "$dest/META-INF"       # AAR manifests/version files; resources are copied in later
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# the project's own androidx.versionedparcelable.ParcelUtils (src/main/java) is the one compiled
# and used: drop the AAR's copy so that javac always writes it
rm -f "$T/classes/androidx/versionedparcelable/ParcelUtils.class"

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
echo "android-prep: R for app + $extra; $(ls "$T/aar" | wc -l) AARs"
