// Stand-in for Fabric Loader's main entrypoint type: the loader creates the class named in
// fabric.mod.json and calls onInitialize() once.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
	void onInitialize();
}
