#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin wrote the
# resolved AARs' paths to target/aar/main.txt and target/aar/test.txt. Does, without Gradle or an
# Android SDK, what the Android Gradle plugin would for a Robolectric test run:
#   1. unzips each AAR under target/aar/x/ and its classes.jar (and libs/*.jar) into target/classes
#      (test-scope AARs: target/test-classes), where kotlinc, javac and surefire see them; fails if a
#      class is in two AARs, or in an AAR and a jar of the class path given as $1;
#   2. compiles every AAR's res/ and src/main/res with aapt2 (from Debian's aapt package), links them
#      against Debian's framework-res.apk into the resource APK target/android/resources.ap_ and the
#      app's R.java, and writes each library package's R.java: the symbols of its R.txt, same ids;
#   3. writes com/android/tools/test_config.properties, which tells Robolectric where that APK and
#      the manifest are.
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
BASE=$PWD
T=$BASE/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res

for tool in aapt2 unzip perl; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# ---- 0. the sources to compile: src/main/java and stubs/, less the files build-excludes.txt lists
# (files of the first commit join the build as they compile; the README says why each is still out)
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort | awk '
  NR == FNR { sub(/[ \t]*#.*/, ""); if ($0 != "") out[$0] = 1; next }
  { p = $0; keep = !(p in out)
    while (keep && sub(/[^\/]*\/?$/, "", p) && p != "") keep = !(p in out)
    if (keep) print }' <(cat build-excludes.txt 2>/dev/null; echo) - |
while read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  mkdir -p "$T/app-src/$(dirname "$rel")"; ln -s "$BASE/$f" "$T/app-src/$rel"
done

# ---- 1. AAR classes ---------------------------------------------------------------------------
[ -f "$T/aar/main.txt" ] || { echo "android-res.sh: no $T/aar/main.txt: run it through mvn" >&2; exit 1; }
rm -rf "$T/aar/x"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes"
classes_of() {  # "<class file> <where from>" for each class in jar $1
  unzip -Z1 "$1" | grep '\.class$' | grep -v -e '^META-INF/' -e 'module-info\.class$' | sed "s|\$| $2|" || true
}
main_aars=(); n=0
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  IFS=: read -r -a aars < <(cat "$T/aar/$scope.txt"; echo)
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1)); dir=$T/aar/x/$n-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ $scope = main ] && main_aars+=("$dir")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$dest"
      classes_of "$jar" "$dir"
    done
  done
done > "$T/aar/x/aar-classes.list"
# all of them now share one directory, where a class in two AARs would silently overwrite the other:
# refuse a class found in two AARs, or in an AAR and a jar of the class path ($1, from exec's <classpath/>)
IFS=: read -r -a jars <<< "${1:-}"
for jar in "${jars[@]}"; do
  [[ $jar == *.jar ]] && classes_of "$jar" "$jar"
done > "$T/aar/x/jar-classes.list"
dups=$(cut -d' ' -f1 "$T/aar/x/aar-classes.list" "$T/aar/x/jar-classes.list" | sort | uniq -d \
       | grep -F -x -f <(cut -d' ' -f1 "$T/aar/x/aar-classes.list") | head -20 || true)
if [ -n "$dups" ]; then
  echo "android-res.sh: these classes are in more than one AAR or jar:" >&2
  grep -h -F -f <(echo "$dups") "$T/aar/x/aar-classes.list" "$T/aar/x/jar-classes.list" | sort >&2
  exit 1
fi

# ---- 2. resource APK + R.java with aapt2 (Debian's aapt package ships it beside aapt) -----------
rm -rf "$T/generated-sources/r" "$T/android"
mkdir -p "$T/generated-sources/r" "$T/android/flat"
overlays=(); libs=()
for dir in "${main_aars[@]}" "$BASE/src/main"; do       # app last: for aapt2 link the last -R wins
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/android/flat/$(basename "$dir").zip"
    overlays+=(-R "$T/android/flat/$(basename "$dir").zip")
  fi
  [ -s "$dir/R.txt" ] && libs+=("$dir")   # its code reads its own R class
done
aapt2 link -o "$T/android/resources.ap_" -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay \
  --warn-manifest-validation \
  "${overlays[@]}" --java "$T/generated-sources/r" --output-text-symbols "$T/android/R.txt"
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$T/generated-sources/r/${app_pkg//.//}/R.java"  # javadoc: 80% of it
# each library package's R class: the symbols of its R.txt, with the ids the app's table gave them
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1; }
pkgs=$(for dir in "${libs[@]}"; do pkg_of "$dir"; done | sort -u | grep -v -x -F "$app_pkg" || true)
for pkg in $pkgs; do
  rtxts=(); for dir in "${libs[@]}"; do [ "$(pkg_of "$dir")" = "$pkg" ] && rtxts+=("$dir/R.txt"); done
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END { printf "package %s;\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$T/android/R.txt" "${rtxts[@]}" > "$T/generated-sources/r/${pkg//.//}/R.java"
done

# ---- 3. tell Robolectric where the resources and the manifest are ----------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res.sh: ${#main_aars[@]} AARs; R for $app_pkg and $(echo $pkgs | wc -w) library packages"
