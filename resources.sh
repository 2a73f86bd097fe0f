#!/bin/bash
# Run by Maven (generate-sources): puts the unpacked AARs' classes into target/classes, builds the
# resource apk and the libraries' R classes with Debian's aapt, and writes Robolectric's test config.
set -e
cd target
packages=
resources=
for file in aar/*.aar; do
  aar=${file%.aar}
  unzip -qo $file -d $aar
  [ -f $aar/classes.jar ] && unzip -qo $aar/classes.jar -d classes
  [ -d $aar/res ] || continue
  # aapt 1 reads no <id name="x"/>, and framework-res lacks android:lStar (API 31).
  find $aar/res -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g; /android:lStar/d' {} +
  resources="$resources -S $aar/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml)"
done
rm -rf r && mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $resources \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk --extra-packages ${packages#:}
# The committed R.java stays the app's R.
rm r/com/norvinix/moviesearch/R.java
javac -d classes $(find r -name '*.java')
cat > classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.apk
android_custom_package=com.norvinix.moviesearch
END
