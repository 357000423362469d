#!/usr/bin/env bash
# Startet die Ersatzserver aus stubs/ und den quadatra-Server (nach mvn package) im Hintergrund
# und wartet, bis alle antworten. "bash stubs/start.sh stop" beendet sie wieder.
cd "$(dirname "$0")/.." || exit 1
if [ "${1:-}" = stop ]; then
	[ -f target/server.pids ] && kill $(cat target/server.pids) 2>/dev/null
	rm -f target/server.pids
	exit 0
fi
mkdir -p target
sh stubs/browser-einrichten.sh
for s in RechenServer ModellServer WebAnwendungen; do
	java stubs/$s.java > target/$s.log 2>&1 &
	echo $! >> target/server.pids
done
java -cp "target/classes:target/lib/*" quadatra.QuadaTraApplication > target/quadatra.log 2>&1 &
echo $! >> target/server.pids
for port in 8090 11434 8080 1234; do
	timeout 180 bash -c "until (echo > /dev/tcp/localhost/$port) 2>/dev/null; do sleep 1; done" \
		|| { echo "Port $port antwortet nicht"; exit 1; }
done
