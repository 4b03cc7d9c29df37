#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts the classes of the unpacked AARs on the class path
# (target/classes for the app's, target/test-classes for the tests'), makes R.java with Debian's aapt for the
# app, for each AAR's package and for package `unnamed`, and the resource package that Robolectric loads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unjar() { # dir-of-aars dest
  for aar in "$1"/*.aar; do
    mkdir -p "${aar%.aar}" && unzip -qo "$aar" -d "${aar%.aar}"
  done
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
unjar "$t/aar" "$t/classes"
[ -d "$t/aar-test" ] && unjar "$t/aar-test" "$t/test-classes"

packages=unnamed
res=(-S src/main/res)
for dir in "$t"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$dir/res" ]; then
    # aapt (v1) reads neither <id name=".."/> nor a format given again for a framework attribute
    fixed="$t/aar-res/$(basename "$dir")"
    rm -rf "$fixed" && mkdir -p "$fixed" && cp -r "$dir/res/." "$fixed"
    find "$fixed" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$fixed")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$framework" \
  --extra-packages "$packages" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=fliqlo.flip.flipclock.pomodoro.studyclock
PROPS
