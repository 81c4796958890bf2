#!/bin/bash
# Run by Maven (antrun, generate-sources) with the build directory and the project folder as
# arguments. Maven puts no AAR on a class path: this unpacks each AAR that copy-dependencies left in
# aars/ (main) and test-aars/ (tests), puts their classes.jar into classes/ or test-classes/, has
# Debian's aapt make R for the app and for every library from src/main/res and the AARs' res/, and
# points Robolectric at the manifest and the resources apk.
set -e
shopt -s nullglob
T=$1
B=$2
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for kind in aars test-aars; do
    for a in "$T/$kind"/*.aar; do
        d="$T/unpacked-$kind/$(basename "$a" .aar)"
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
        into="$T/classes"
        [ "$kind" = aars ] || into="$T/test-classes"
        [ ! -f "$d/classes.jar" ] || (cd "$into" && jar xf "$d/classes.jar")
    done
done
res=
for d in "$T"/unpacked-aars/*/; do
    [ ! -d "$d/res" ] || res="$res -S $d/res"
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T"/unpacked-aars/*/AndroidManifest.xml | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M "$B/src/main/AndroidManifest.xml" \
    -S "$B/src/main/res" $res -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.apk" --extra-packages "$packages"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.velmelio.AnimalBirdVoice
END
