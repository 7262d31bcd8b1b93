#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). It
#  1. installs aapt v1 + the API 29 framework resources from Debian when missing (root only),
#  2. unpacks every AAR Maven resolved (list from dependency:build-classpath, class path order)
#     and copies each classes.jar (+ libs/*.jar) into target/classes, so kotlinc, javac and
#     surefire all see the library classes,
#  3. links app + library resources with aapt v1 into target/resources.ap_ and writes R.java
#     for the app and for every library package (same ids),
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
# usage: android-resources.sh BASEDIR AAR_LIST_FILE APP_PACKAGE
set -euo pipefail
base=$1; list=$2; app_pkg=$3
target=$base/target
aars=$target/aars
gen=$target/generated-sources/r
classes=$target/classes
assets=$target/merged-assets
manifest=$base/src/main/AndroidManifest.xml
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
java=${JAVA_HOME:+$JAVA_HOME/bin/}java

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f "$framework" ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "[android-resources] apt-get install ${need[*]}"
    log=$(mktemp)
    if ! { apt-get install -y -q "${need[@]}" || { apt-get update -q && apt-get install -y -q "${need[@]}"; }; } >"$log" 2>&1; then
      cat "$log" >&2; exit 1
    fi
    rm -f "$log"
  else
    echo "[android-resources] missing ${need[*]}: run as root: apt-get install ${need[*]}" >&2; exit 1
  fi
fi

rm -rf "$aars" "$gen" "$assets" "$target/r-txt" "$target/generated-res"
mkdir -p "$aars" "$gen" "$classes" "$assets"

res_args=()
pkgs=()
i=0
IFS=':' read -r -a files < "$list" || true
for f in "${files[@]}"; do
  [ -f "$f" ] || continue
  i=$((i + 1))
  d=$aars/$(printf '%03d' $i)-$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes" || [ $? = 1 ]  # 1 = warnings only (an empty classes.jar)
  done
  # a module descriptor in target/classes would make javac compile the app as a module
  rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=.../> and a format on an android: attr.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$assets/"; fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p=$d/R.txt"); fi
  fi
done
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi

# aapt v1 rejects a reference @id/x that comes before the @+id/x declaring it (aapt2 allows it):
# declare every id used anywhere up front, in a lowest-priority resource folder.
ids=$target/generated-res/ids
mkdir -p "$ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$base/src/main/res" "$aars"/*/res 2>/dev/null \
    | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/values/ids.xml"
res_args+=(-S "$ids")

# App resources first (highest priority), then the libraries in Maven's class path order.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$gen" --output-text-symbols "$target" \
  -F "$target/resources.ap_"

# Library R classes: the names each library's R.txt lists, with the ids of this link
# (aapt --extra-packages would give every package every id: ~2.4 MB of source each).
# AARs that share a package (an umbrella and its -android part) merge their R.txt.
declare -A rtxt=()
for e in "${pkgs[@]}"; do k=${e%%=*}; rtxt[$k]="${rtxt[$k]:-} ${e#*=}"; done
genargs=()
mkdir -p "$target/r-txt"
for k in "${!rtxt[@]}"; do
  # shellcheck disable=SC2086
  sort -u ${rtxt[$k]} > "$target/r-txt/$k.txt"
  genargs+=("$k=$target/r-txt/$k.txt")
done
"$java" "$base/build/GenLibraryR.java" "$target/R.txt" "$gen" "${genargs[@]}"

# Robolectric 4.18.1 reads these three keys (assets come from the apk, which aapt -A filled).
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "[android-resources] $i AARs unpacked, $(( ${#res_args[@]} / 2 )) res folders linked, ${#rtxt[@]} library R classes"
