#!/usr/bin/env bash
# Copies src/main/java into $1, less the files that src/build/left-out.txt names (paths or globs
# relative to src/main/java; '#' starts a comment). The compilers read $1, so a left-out file stays
# in the tree untouched but out of the build until its gaps are filled.
set -euo pipefail
out=$1
rm -rf "$out" && mkdir -p "$out"
cd src/main/java
shopt -s globstar nullglob
declare -A skip=()
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  for f in $line; do skip[$f]=1; done
done < ../../build/left-out.txt
n=0
for f in **/*.java **/*.kt; do
  [ -z "${skip[$f]:-}" ] || continue
  mkdir -p "$out/$(dirname "$f")" && cp "$f" "$out/$f"; n=$((n+1))
done
echo "sources.sh: $n files in the build, ${#skip[@]} left out"
