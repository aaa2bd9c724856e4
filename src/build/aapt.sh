#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class paths and links the app's resources with theirs
# through Debian's aapt, which writes R for the app and for every library package.
# args: target dir, main AARs (':'-separated), test AARs (':'-separated), ASM jars (for Jetify.java)
set -euo pipefail
target=$1; main=$2; test=$3; asm=$4
FW=/usr/share/android-framework-res/framework-res.apk
aar=$target/aar; rm -rf "$aar" "$target/generated-sources/r" "$target/aapt"
mkdir -p "$aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aapt"

# classes of a jar into a folder; what an earlier run put there is deleted first
extract() { # jar dest list
  (cd "$2" && unzip -qo "$1" -x 'META-INF/*' 2>/dev/null && unzip -Z1 "$1" | grep -v '^META-INF/' >> "$3") || true
  # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope, ...) through its
  # META-INF/*.kotlin_module, so those come along too
  (cd "$2" && unzip -qo "$1" 'META-INF/*.kotlin_module' 2>/dev/null && unzip -Z1 "$1" | grep '^META-INF/.*\.kotlin_module$' >> "$3") || true
}
for list in "$target/aar-main.list" "$target/aar-test.list"; do
  [ -f "$list" ] && (d=$([ "$list" = "$target/aar-main.list" ] && echo classes || echo test-classes)
    cd "$target/$d" && xargs -a "$list" -d '\n' rm -f 2>/dev/null || true)
  rm -f "$list"; touch "$list"
done

res=(); pkgs=(); i=0
IFS=: read -ra mains <<< "$main"
for a in "${mains[@]}"; do
  [ -n "$a" ] || continue
  i=$((i+1)); d=$aar/$(printf %03d $i)-$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" 2>/dev/null | grep -ac 'android/support/' || true)" != 0 ]; then
    java -cp "$asm" src/build/Jetify.java "$d/classes.jar" "$d/classes-x.jar" && mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  [ -s "$d/classes.jar" ] && unzip -Z1 "$d/classes.jar" >/dev/null 2>&1 && extract "$d/classes.jar" "$target/classes" "$target/aar-main.list"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$target/classes" "$target/aar-main.list"; done
  if [ -d "$d/res" ]; then
    # aapt 1 can't read some things that newer AARs write: rewrite them in the unpacked copy
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr )format="[^"]*" (name="android:[^"]*")#\1\2#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
IFS=: read -ra tests <<< "$test"
for a in "${tests[@]}"; do
  [ -n "$a" ] || continue
  case ":$main:" in *":$a:"*) continue;; esac
  d=$aar/test-$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -s "$d/classes.jar" ] && unzip -Z1 "$d/classes.jar" >/dev/null 2>&1 && extract "$d/classes.jar" "$target/test-classes" "$target/aar-test.list"
done

extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$target/aapt" -F "$target/aapt/resources.ap_"
cp src/main/AndroidManifest.xml "$target/aapt/AndroidManifest.xml"
echo "aapt.sh: ${#mains[@]} AARs, R for com.fq.haodanku and ${#pkgs[@]} library packages"
