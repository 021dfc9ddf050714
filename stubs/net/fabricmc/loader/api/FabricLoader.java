// Stand-in for Fabric Loader's FabricLoader: the game dir is the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

@FunctionalInterface
public interface FabricLoader {
	Path getGameDir();

	static FabricLoader getInstance() {
		return () -> Path.of("").toAbsolutePath();
	}
}
