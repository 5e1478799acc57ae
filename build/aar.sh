# Unpacks each AAR in target/aar: its classes go to target/classes, its res/ is linked with the
# app's by aapt, which writes R for the app and for each AAR's package, and target/resources.ap_.
set -e
cd target
mkdir -p classes gen
res= pkgs=com.valdario.salahalyami
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -J gen --extra-packages "$pkgs" \
  -F resources.ap_
