/*
 * Loads block metadata from a bundled JSON array once and keeps it in a static map keyed by
 * block_id, in file order. get looks up one entry and all returns a read-only view. load must run
 * before lookups; before it runs, both see an empty map.
 */
package com.eldenex.builder.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldenex.builder.EldeNexBuilderMod;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class EldeNexBlockRegistry {
	private static final Gson GSON = new Gson();
	private static final Type LIST_TYPE = new TypeToken<List<EldeNexBlockData>>() {}.getType();
	/**
	 * LinkedHashMap keeps the JSON order; a duplicate block_id replaces the earlier entry's data
	 * but keeps the earlier position.
	 */
	private static final Map<String, EldeNexBlockData> BY_BLOCK_ID = new LinkedHashMap<>();
	/**
	 * Set only after a full successful read, so a failed load leaves it false and a later call
	 * tries again.
	 */
	private static boolean loaded = false;

	private EldeNexBlockRegistry() {
	}

	public static void load() {
		if (loaded) {
			return;
		}
		try (InputStream stream = EldeNexBlockRegistry.class.getResourceAsStream("/data/magpixbuilder/eldenex_blocks.json")) {
			if (stream == null) {
				// This exception is caught below and rethrown wrapped, like every other failure.
				throw new IllegalStateException("Missing eldenex_blocks.json");
			}
			List<EldeNexBlockData> blocks = GSON.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), LIST_TYPE);
			// Clearing first drops any entries left from an earlier attempt.
			BY_BLOCK_ID.clear();
			for (EldeNexBlockData block : blocks) {
				BY_BLOCK_ID.put(block.block_id(), block);
			}
			loaded = true;
		} catch (Exception e) {
			// Each failure is logged and rethrown unchecked, so mod initialization stops instead
			// of going on without metadata.
			EldeNexBuilderMod.LOGGER.error("Failed to load EldeNex metadata", e);
			throw new RuntimeException("Unable to load EldeNex block metadata", e);
		}
	}

	public static Optional<EldeNexBlockData> get(String blockId) {
		// An unknown or absent id gives an empty Optional.
		return Optional.ofNullable(BY_BLOCK_ID.get(blockId));
	}

	public static Collection<EldeNexBlockData> all() {
		// A live read-only view, not a copy: it reflects later changes to the map.
		return Collections.unmodifiableCollection(BY_BLOCK_ID.values());
	}
}
