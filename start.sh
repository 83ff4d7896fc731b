#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric from its launcher activity against the
# backend stand-in (net.ixronex.AppConsole), taking commands from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" net.ixronex.AppConsole
