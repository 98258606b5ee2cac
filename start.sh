#!/bin/bash
# Start command: prepare and build, start the backend stand-in, launch the app under Robolectric
# from its manifest's launcher; a PNG of the screen it reaches goes to target/screens/ and its
# visible texts are printed.
set -euo pipefail
cd "$(dirname "$0")"
./android-prep.sh
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^(start|screen|  text|  hint|\[backend\]|\[ERROR\]|Tests run)' || true
ls target/screens/
