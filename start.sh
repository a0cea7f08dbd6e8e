#!/bin/sh
# Starts the program: MainActivity under Robolectric, optionally with a deep link:
#   ./start.sh [https://service.example/verify-email?token=…]
# It prints the texts on screen and the path of the screenshot it writes.
cd "$(dirname "$0")"
mvn -q -B install -DskipTests >/dev/null || exit 1
exec mvn -q -B -pl app surefire:test -Dtest=StartProgram -Dstart.uri="$1" \
  -Dsurefire.useFile=false -DtrimStackTrace=false
