#!/usr/bin/env bash
# The resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar-files, puts their classes on the class paths (target/classes, and target/test-classes
# for androidx.test), then packs src/main/res, src/main/assets and the AARs' res with Debian's aapt
# into target/resources.ap_ (the APK that Robolectric loads) and writes R for the AAR packages.
# The app's own R is the committed src/main/java/galrolor/app/swifnixtech/R.java.
set -euo pipefail
base=$1
target=$base/target
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$gen"
res=() pkgs=()
for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir=$target/aar/$name
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$f")
    classes=$target/classes
    [ "$name" = monitor ] && classes=$target/test-classes
    [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        # aapt 1 takes <item type="id" name="x"/>, not <id name="x"/>.
        [ -f "$dir/res/values/values.xml" ] && sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -A "$base/src/main/assets" --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_" -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm "$gen/galrolor/app/swifnixtech/R.java"
