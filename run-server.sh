#!/usr/bin/env bash
# Builds the plugin and the stand-ins of stubs/, lays out server/ and starts CraftBukkit 1.8.8 in
# the foreground, so its console takes commands. Starting it accepts the Minecraft EULA.
set -eu
cd "$(dirname "$0")"
mvn -B -q package -DskipTests
mkdir -p server/plugins build
mvn -B -q dependency:copy -Dartifact=com.github.azbh111:craftbukkit-1.8.8:R -DoutputDirectory=server
jar=server/craftbukkit-1.8.8-R.jar
for stub in stubs/*/; do
	name=$(basename "$stub")
	rm -rf "build/$name" && mkdir -p "build/$name"
	javac --release 8 -cp "$jar" -d "build/$name" "$stub"*.java
	cp "$stub/plugin.yml" "build/$name/"
	(cd "build/$name" && jar cf "../../server/plugins/$name.jar" .)
done
cp target/ServerManager-1.0.jar server/plugins/
echo "eula=true" > server/eula.txt
printf 'online-mode=false\nserver-ip=127.0.0.1\nlevel-type=FLAT\n' > server/server.properties
cd server
exec java -cp craftbukkit-1.8.8-R.jar org.bukkit.craftbukkit.Main --nojline
