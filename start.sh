#!/bin/bash
# Starts the program in its host: the backend stand-in (stubs/knee_server.py) on this machine, then
# KneeApp and the launcher activity MainActivity in Robolectric (src/test/java/.../StartApp.java).
# It prints what the first screen shows and saves target/start.png. Optional: a link to open, such
# as kneedaily://article/2.
cd "$(dirname "$0")"
port=${KNEE_PORT:-8765}
mkdir -p target
python3 stubs/knee_server.py "$port" > target/knee_server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
url=http://127.0.0.1:$port
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dknee.args="-Dknee.api.url=$url -Dknee.reader.url=$url -Dknee.link=${1:-}"
