#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric from its launcher activity against the
# backend stand-in (net.ixronex.AppConsole), taking commands from standard input. BACKEND_DATA names
# the data file that the stand-in seeds from (default stubs/server/data.json).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Dbackend.data="${BACKEND_DATA:-stubs/server/data.json}" --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" net.ixronex.AppConsole
