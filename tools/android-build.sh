#!/usr/bin/env bash
# Run by Maven (generate-sources): the compiled source tree, the AARs' classes, R and the
# resource package from Debian's aapt, and Robolectric's test config.
set -euo pipefail
root=$(pwd)
t=$root/target

# src/main/java less the files that not-compiled.txt names
rm -rf "$t/compiled-src"
mkdir -p "$t"
cp -rs "$root/src/main/java" "$t/compiled-src"
{ grep -v '^\s*\(#\|$\)' "$root/not-compiled.txt" || true; } | while read -r f; do
  rm -f "$t/compiled-src/$f"
done

# the AARs: classes into the class folders, res and package names for aapt
unpack() {  # aar-folder classes-folder
  local res=() pkgs=()
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dir/classes" 2>/dev/null || true
      # aapt v1 reads a lone <id name="x"/> only as <item type="id" .../>
      # Debian's aapt v1: a lone <id name="x"/> is read only as <item type="id" .../>, a format
      # on an android: attribute counts as a second definition, and an @id used before its
      # @+id in a layout is not found
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} + 2>/dev/null || true
    fi
    mkdir -p "$2"
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$2/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      echo "-S $dir/res" >> "$t/aapt-res.txt"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$t/aapt-pkgs.txt"
    fi
  done
}
rm -f "$t/aapt-res.txt" "$t/aapt-pkgs.txt"
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"

# R for the app and for every library package, and the resource package for Robolectric
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
# shellcheck disable=SC2046
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$t/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" $(cat "$t/aapt-res.txt") "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(cat "$t/aapt-pkgs.txt" <(grep -v '^\s*\(#\|$\)' "$root/tools/r-packages.txt") | sort -u | paste -sd:)" \
  -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.welrovan.os14.launcher
CFG

# the small icon pack of src/test/iconpack, for the tests and the start command's -DiconPack
aapt package -f -M "$root/src/test/iconpack/AndroidManifest.xml" -S "$root/src/test/iconpack/res" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/iconpack.apk"
