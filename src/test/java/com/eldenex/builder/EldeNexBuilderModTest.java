/*
 * Checks start-up of the mod through the example host: its 140 blocks and their block items are
 * registered in the mod's namespace with metadata, both scanner items and the main tab exist, and
 * the tab lists the scanners before the blocks. The first two tests share the registries filled
 * once by loadMod in start. The third defines fresh copies of the mod's classes in its own loader,
 * so initialization runs again without the block metadata resource and must fail with a chained
 * error.
 */
package com.eldenex.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldenex.builder.data.EldeNexBlockRegistry;
import com.eldenex.builder.registry.ModBlocks;
import com.eldenex.builder.registry.ModItemGroups;
import com.eldenex.builder.registry.ModItems;
import com.eldenex.builder.scanner.EldeNexScannerItem;
import com.eldenex.builder.scanner.GroundRectScannerItem;

import host.ExampleHost;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EldeNexBuilderModTest {
	@BeforeAll
	static void start() throws Exception {
		// Runs each main entrypoint listed in fabric.mod.json once for the whole class; the first
		// two tests only read what that call registered.
		ExampleHost.loadMod();
	}

	@Test
	void startRegistersBlocksItemsScannersAndTabWithMetadata() {
		// Every block must have an id in the mod's namespace, an item under that same id that is a
		// block item, and a metadata entry; for magpixbuilder:dirt_001 the item under that id must
		// be the very object the block returns, and the metadata lookup takes the full string id.
		assertEquals(140, ModBlocks.values().size());
		for (class_2248 block : ModBlocks.values()) {
			class_2960 id = class_7923.field_41175.method_10221(block);
			assertEquals("magpixbuilder", id.method_12836());
			class_1792 item = class_7923.field_41178.get(id);
			assertInstanceOf(class_1747.class, item, id.toString());
			assertSame(item, block.method_8389());
			assertTrue(EldeNexBlockRegistry.get(id.toString()).isPresent(), id + " has no metadata");
		}
		assertInstanceOf(EldeNexScannerItem.class, class_7923.field_41178.get(EldeNexBuilderMod.id("eldenex_scanner")));
		assertInstanceOf(GroundRectScannerItem.class, class_7923.field_41178.get(EldeNexBuilderMod.id("eldenex_ground_scanner")));
		assertSame(ModItemGroups.MAIN, class_7923.field_44687.get(EldeNexBuilderMod.id("main")));
	}

	@Test
	void tabShowsScannersThenBlocksInDeclarationOrder() {
		// Expected order: the point scanner, then the ground scanner, then one item per block in
		// the order ModBlocks.values() yields; tab stacks are mapped to their items before
		// comparing.
		List<class_1792> expected = new ArrayList<>(List.of(ModItems.ELDENEX_SCANNER, ModItems.ELDENEX_GROUND_SCANNER));
		ModBlocks.values().forEach(block -> expected.add(block.method_8389()));
		assertEquals(expected, ModItemGroups.MAIN.entries().stream().map(class_1799::item).toList());
		assertEquals("creativeTab.magpixbuilder.main", ModItemGroups.MAIN.title().string());
		assertSame(ModItems.ELDENEX_SCANNER, ModItemGroups.MAIN.icon().item());
	}

	@Test
	void startStopsWithoutMetadata() throws Exception {
		// Loads the mod's own classes afresh in a loader that cannot see eldenex_blocks.json.
		ClassLoader hiding = new ClassLoader(getClass().getClassLoader()) {
			@Override
			public URL getResource(String name) {
				return name.endsWith("eldenex_blocks.json") ? null : super.getResource(name);
			}

			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.startsWith("com.eldenex.")) {
					return super.loadClass(name, resolve);
				}
				// Locking per name and checking findLoadedClass first keeps a second request for
				// the same class from calling defineClass again, which would throw a LinkageError.
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) {
						return loaded;
					}
					// The bytes are the parent's own class files, so the code is identical; only
					// the defining loader changes, which routes the copies' resource lookups
					// through the getResource override above.
					try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
						byte[] bytes = in.readAllBytes();
						return defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}
			}
		};
		// Initializing with true runs the hidden copy's static initializers, and onInitialize is
		// then called on that copy directly rather than through loadMod.
		ModInitializer mod = Class.forName(EldeNexBuilderMod.class.getName(), true, hiding).asSubclass(ModInitializer.class).getDeclaredConstructor().newInstance();
		// Both levels are checked: the outer RuntimeException carries the general message and its
		// cause names the missing file.
		RuntimeException error = assertThrows(RuntimeException.class, mod::onInitialize);
		assertEquals("Unable to load EldeNex block metadata", error.getMessage());
		assertEquals("Missing eldenex_blocks.json", error.getCause().getMessage());
	}
}
