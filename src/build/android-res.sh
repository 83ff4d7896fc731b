#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR of the build into target/aar-files. It
#  1. unpacks each AAR into target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, which is on the class path of kotlinc, javac and surefire;
#  2. links the app's resources and all AAR resources in one aapt (v1) run into
#     target/resources.ap_ (binary resources for Robolectric) and target/R.txt;
#  3. writes each library's R.java (its own symbols, final ids) into target/generated-sources/aapt.
#     The committed R classes (net.ixronex.R and the module R classes) are not generated: their
#     ids are pinned by the public.xml and ids.xml that public_ids.py writes into the copy of res/
#     that aapt links.
set -euo pipefail
basedir=$1
target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_res=$basedir/src/main/res
manifest=$basedir/src/main/AndroidManifest.xml
app_assets=$basedir/src/main/assets
gen=$target/generated-sources/aapt

# main-src is copied anew by the main-src execution: files put on the exclusion list go away
rm -rf "$target/main-src"

for tool in aapt unzip java python3; do
  command -v $tool >/dev/null || { echo "android-res.sh: $tool is missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework is missing (apt-get install android-framework-res)" >&2; exit 1; }

# Make an AAR's res/ digestible for aapt v1 (AARs are built for aapt2).
fix_res() {
  local res=$1
  # aapt v1 knows no fraction in <dimen> (material 1.6: 30%), no short <id name=".."/> tag, and
  # takes a format on an android: attr inside <declare-styleable> for a redefinition of that
  # attr: rewrite all three into forms it takes.
  find "$res" -path '*/values*/*.xml' -exec sed -i \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p*\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
  # res/*-v30 and up may name framework resources that API-29 framework-res lacks
  # (material 1.6: @android:color/system_neutral1_1000 in values-v31): leave them out.
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -exec rm -rf {} +
  # aapt v1 rejects an @id/x that comes before the @+id/x creating it (material does that):
  # declare every @+id of the library in values, minus those it declares there already.
  local declared
  declared=$( { grep -rhoE '<item [^>]*>' "$res"/values* 2>/dev/null || true; } | { grep 'type="id"' || true; } \
             | sed -n 's/.*name="\([^"]*\)".*/\1/p' | sort -u)
  mkdir -p "$res/values"
  { echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" || true; } | sed 's#@+id/##' | sort -u \
      | comm -23 - <(printf '%s\n' "$declared") \
      | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$res/values/aapt1-ids.xml"
}

mkdir -p "$target/aar" "$target/classes"
res_dirs=()
libs=()   # "package R.txt" of each library that has resources
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$basedir/src/build/Jetify.java" -nt "$dir/.unpacked" ] \
     || [ ! -f "$target/classes/.aar-$name" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then fix_res "$dir/res"; fi
    # a pre-AndroidX library (SmartRefreshLayout) is jetified: its Support Library names become
    # the AndroidX ones
    if { unzip -p "$dir/classes.jar" 2>/dev/null || true; } | grep -aq 'android/support/v[47]/' && [[ $name != androidx.* ]]; then
      "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$target/build-tools/*" "$basedir/src/build/Jetify.java" "$dir/classes.jar" "$dir/jetified.jar"
      mv "$dir/jetified.jar" "$dir/classes.jar"
    fi
    if [[ $name == com.umeng.* ]]; then
      "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$target/build-tools/*" "$basedir/src/build/Jetify.java" "$dir/classes.jar" "$dir/java6.jar" --java6
      mv "$dir/java6.jar" "$dir/classes.jar"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    touch "$dir/.unpacked" "$target/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1) $dir/R.txt")
  fi
done

# Nothing to link when resources.ap_ is newer than every input.
if [ -f "$target/resources.ap_" ] && [ -d "$gen" ] && [ -z "$(find "$app_res" "$app_assets" "$manifest" "$target/aar-files" \
     "$basedir/src/build" $(find "$basedir/src/main/java" -name R.java) -newer "$target/resources.ap_" -print -quit)" ]; then
  exit 0
fi

# aapt links a copy of res/ with the generated public.xml and ids.xml. aapt v1 aborts ("First
# type is not attr!") unless attr is type 0x01, while the committed R classes (an aapt2 build) put
# attr at 0x04: the copy's public.xml has the two type ids swapped, and ResTypeIds.java swaps them
# back in resources.ap_ and R.txt.
link_res=$target/app-res
rm -rf "$link_res" && mkdir -p "$link_res" && cp -r "$app_res"/. "$link_res"
python3 "$basedir/src/build/public_ids.py" "$basedir/src/main/java" "$app_res" "$link_res/values"
attr_type=$(sed -n 's/.*type="attr"[^>]* id="0x7f\([0-9a-f][0-9a-f]\).*/\1/p' "$link_res/values/public.xml" | head -n1)
if [ -n "$attr_type" ] && [ "$attr_type" != 01 ]; then
  sed -i -e 's/id="0x7f01/id="0x7fXX/' -e "s/id=\"0x7f$attr_type/id=\"0x7f01/" -e "s/id=\"0x7fXX/id=\"0x7f$attr_type/" \
    "$link_res/values/public.xml"
fi

# aapt writes R.txt only together with an R.java (-J); --custom-package sends that R.java to a
# package nobody compiles, so no second net.ixronex.R appears.
rm -rf "$target/aapt-unused" && mkdir -p "$target/aapt-unused"
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -S "$link_res" "${res_dirs[@]}" \
  -A "$app_assets" \
  -I "$framework" \
  -F "$target/resources.ap_" \
  -J "$target/aapt-unused" --custom-package aapt.unused \
  --output-text-symbols "$target"
if [ -n "$attr_type" ] && [ "$attr_type" != 01 ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$basedir/src/build/ResTypeIds.java" 0x01 "0x$attr_type" "$target/resources.ap_" "$target/R.txt"
fi

# One R.java per library package: the symbols of its R.txt with their final ids from target/R.txt
# (as AGP does). A symbol a library lists but the merged set lacks (a newer dependency dropped it)
# is left out.
rm -rf "$gen" && mkdir -p "$gen"
for pkg in $(printf '%s\n' "${libs[@]}" | cut -d' ' -f1 | sort -u); do
  [ -f "$basedir/src/main/java/${pkg//.//}/R.java" ] && continue   # the project commits this R
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { final[$2 " " $3] = $0; next }
    seen[$2 " " $3]++ || !(($2 " " $3) in final) { next }
    {
      if (!($2 in body)) order[++types] = $2
      split(final[$2 " " $3], f, " ")
      if (f[1] == "int[]") {
        v = final[$2 " " $3]; sub(/^[^{]*\{ */, "", v); sub(/ *\}$/, "", v)
        body[$2] = body[$2] "    public static final int[] " $3 " = { " v " };\n"
      } else {
        body[$2] = body[$2] "    public static final int " $3 " = " f[4] ";\n"
      }
    }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= types; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
      print "}"
    }' "$target/R.txt" $(printf '%s\n' "${libs[@]}" | awk -v p="$pkg" '$1 == p { print $2 }') \
    > "$gen/${pkg//.//}/R.java"
done
