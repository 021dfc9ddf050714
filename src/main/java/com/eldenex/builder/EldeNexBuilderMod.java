/*
 * Mod entry point that, at initialization, loads the block metadata JSON first and then registers
 * blocks, items and item groups in that order, logging one line when done. The id helper builds
 * identifiers in the mod's namespace.
 */
package com.eldenex.builder;

import com.eldenex.builder.data.EldeNexBlockRegistry;
import com.eldenex.builder.registry.ModBlocks;
import com.eldenex.builder.registry.ModItemGroups;
import com.eldenex.builder.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EldeNexBuilderMod implements ModInitializer {
	public static final String MOD_ID = "magpixbuilder";
	public static final String MOD_NAME = "EldeNex Builder";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

	@Override
	public void onInitialize() {
		EldeNexBlockRegistry.load();
		ModBlocks.register();
		ModItems.register();
		ModItemGroups.register();

		LOGGER.info("{} initialized", MOD_NAME);
	}

	public static class_2960 id(String path) {
		// For example, id("chair") yields the identifier magpixbuilder:chair.
		return class_2960.method_60655(MOD_ID, path);
	}
}
