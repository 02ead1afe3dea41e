#!/bin/sh
# Unpacks the AARs that Maven copied, mends what aapt v1 can't read in their resources,
# and makes R (final ids) and the resource package that Robolectric reads.
set -e
B=$1
cd "$B"
for f in aar-files/*.aar; do
    d=aars/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        (cd "$d" && jar xf "../../$f")
    fi
done
for f in aars/savedstate aars/lifecycle-runtime aars/lifecycle-viewmodel; do
    sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$f/res/values/values.xml"
done
sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|g' aars/constraintlayout/res/values/values.xml
cd - >/dev/null
mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
    $(for d in "$B"/aars/*/res; do [ -d "$d" ] && echo -S "$d"; done) $([ -d src/main/assets ] && echo -A src/main/assets) \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "$2"
