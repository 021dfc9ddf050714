/*
 * Exercises both scanner items end to end: two uses of the point scanner select a cuboid, and the
 * scan yields a chat report of block counts and an estimated price plus CSV and JSON files. Other
 * tests check the ground scanner's column rule, the debug lines for an empty result, the
 * exporter's quoting and its fallback directory. Each test points user.home at a fresh temporary
 * directory so exports land there, and the class runs under a German default locale, where numbers
 * formatted by locale would use a decimal comma.
 */
package com.eldenex.builder.scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldenex.builder.data.EldeNexBlockData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScannerTest {
	private static final String SCANNER = "magpixbuilder:eldenex_scanner";
	private static final String GROUND_SCANNER = "magpixbuilder:eldenex_ground_scanner";
	private static final String DIRT = "magpixbuilder:dirt_001";
	/**
	 * Top Y 70, and a border of 1000 leaves every cell used below inside the world.
	 */
	private final ExampleHost host = new ExampleHost(70, 1000);
	private static Locale locale;
	private String userHome;
	@TempDir
	Path home;

	@BeforeAll
	static void start() throws Exception {
		ExampleHost.loadMod();
		// The exports must keep a dot in prices where the default locale writes a decimal comma.
		locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
	}

	@AfterAll
	static void restoreLocale() {
		Locale.setDefault(locale);
	}

	@BeforeEach
	void pointUserHomeAtTempDir() {
		// The previous value is saved before each test and restored after it, so a temporary home
		// never leaks into another test or test class.
		userHome = System.getProperty("user.home");
		System.setProperty("user.home", home.toString());
	}

	@AfterEach
	void restoreUserHome() {
		System.setProperty("user.home", userHome);
	}

	private List<String> run(String command) {
		return host.run(command.split(" "));
	}

	@Test
	void cuboidScanReportsExportsAndStartsANewSelection() throws Exception {
		// Builds the region 0 64 0 to 3 66 3: a door at 1 64 1 and 1 65 1, a bed with its foot at
		// 2 64 2 and head at 3 64 2 since the player faces east, two dirt blocks and one minecraft
		// block at 3 64 3.
		run("face north");
		run("use magpixbuilder:oak_door_097 1 64 1");
		run("face east");
		run("use magpixbuilder:single_bed_073 2 64 2");
		run("use " + DIRT + " 0 64 0");
		run("use " + DIRT + " 0 65 0");
		run("setblock minecraft:field_10340 3 64 3");
		List<String> pointA = run("use " + SCANNER + " 0 64 0");
		assertEquals("[chat] Point A selected: x=0, y=64, z=0", pointA.get(0));
		// Only the count of particles is fixed; their coordinates follow after it, so the rest of
		// the line is not compared.
		assertTrue(pointA.get(1).startsWith("particles: 12 "), pointA.get(1));

		// A total of 4 means each two-cell block counts once and the minecraft block not at all:
		// two dirt, one bed, one door; at 1.25 each the estimate is 4 x 1.25 = 5.00, and the lines
		// come in SKU order.
		List<String> report = run("use " + SCANNER + " 3 66 3");
		assertEquals(List.of("[chat] Point B selected: x=3, y=66, z=3", "[chat] Scanning EldeNex blocks...",
			"[chat] Scan complete. Total blocks: 4", "[chat] Estimated total: $5.00",
			"[chat] EN-001 Dirt: 2 pcs", "[chat] EN-073 Single Bed: 1 pcs", "[chat] EN-097 Oak Door: 1 pcs"), report.subList(0, 7));
		assertTrue(report.get(9).startsWith("particles: "), report.get(9));
		// Report entries 7 and 8 carry the export paths and entry 9 the particle summary; the
		// files must sit under the temporary home's Downloads/eldenex_exports.
		Path csv = Path.of(report.get(7).substring("[chat] CSV exported to ".length()));
		assertEquals(home.resolve("Downloads/eldenex_exports"), csv.getParent());
		// Prices keep a dot under the German locale: dirt is 2 x 1.25 = 2.50; text fields are
		// quoted, quantities and prices are not.
		assertEquals(List.of("SKU,Block Name,Block ID,Quantity,Unit Price,Subtotal,Product URL",
			"\"EN-001\",\"Dirt\",\"magpixbuilder:dirt_001\",2,1.25,2.50,\"https://shop.example/product/dirt-001\"",
			"\"EN-073\",\"Single Bed\",\"magpixbuilder:single_bed_073\",1,1.25,1.25,\"https://shop.example/product/single-bed-073\"",
			"\"EN-097\",\"Oak Door\",\"magpixbuilder:oak_door_097\",1,1.25,1.25,\"https://shop.example/product/oak-door-097\""),
			Files.readAllLines(csv));
		// The JSON holds the same figures as numbers, e.g. dirt subtotal 2 x 1.25 = 2.5 and
		// estimated_total 5.0.
		JsonObject json = JsonParser.parseString(Files.readString(Path.of(report.get(8).substring("[chat] JSON exported to ".length())))).getAsJsonObject();
		assertEquals("EldeNex Build", json.get("project_name").getAsString());
		assertEquals(4, json.get("total_blocks").getAsInt());
		assertEquals(5.0, json.get("estimated_total").getAsDouble());
		assertEquals(List.of("EN-001 2 2.5", "EN-073 1 1.25", "EN-097 1 1.25"), json.getAsJsonArray("items").asList().stream()
			.map(item -> item.getAsJsonObject())
			.map(item -> item.get("sku").getAsString() + " " + item.get("quantity").getAsInt() + " " + item.get("subtotal").getAsDouble())
			.toList());

		// Using the scanner again after a completed scan starts a new selection at point A.
		assertEquals("[chat] Point A selected: x=3, y=66, z=3", run("use " + SCANNER + " 3 66 3").get(0));
	}

	@Test
	void emptyRegionSendsDebugLines() {
		// The minecraft block at 10 64 10 and points at 10 64 10 and 12 64 12 give a 3 x 1 x 3
		// region with one non-air block and no mod block, so the total is 0 and debug lines follow
		// with the region size, the non-air count, the single-layer tip and each block id with its
		// count.
		run("setblock minecraft:field_10340 10 64 10");
		run("use " + SCANNER + " 10 64 10");
		assertEquals(List.of("[chat] Scan complete. Total blocks: 0", "[chat] Estimated total: $0.00",
			"[chat] Debug: scanned region size = 3 x 1 x 3", "[chat] Debug: non-air blocks in region = 1",
			"[chat] Tip: both selected points are on the same Y level, so only one layer was scanned.",
			"[chat] Debug block: minecraft:field_10340 x1"), run("use " + SCANNER + " 12 64 12").subList(2, 8));
	}

	@Test
	void groundScanCountsOnlyAboveTheHigherGroundPointUpToTheTop() {
		// Ground points at y 63 and 62 make 63 the floor, so only cells above it up to top Y 70
		// within x and z 0 to 3 count: 1 64 1 and 2 70 2 are in, 0 63 0 is on the floor and 5 64 5
		// is outside, giving 2 x 1.25 = 2.50.
		run("use " + DIRT + " 0 63 0");
		run("use " + DIRT + " 1 64 1");
		run("use " + DIRT + " 2 70 2");
		run("use " + DIRT + " 5 64 5");
		assertEquals("[chat] Ground Point A selected: x=0, y=63, z=0", run("use " + GROUND_SCANNER + " 0 63 0").get(0));
		assertEquals(List.of("[chat] Ground scan complete. Total blocks: 2", "[chat] Estimated total: $2.50", "[chat] EN-001 Dirt: 2 pcs"),
			run("use " + GROUND_SCANNER + " 3 62 3").subList(2, 5));
	}

	private static MaterialCounter.ScanSummary summary(String name) {
		// A hand-made summary needs no world: quantity 3 at unit price 2.0 gives a subtotal and
		// total of 6.0, with both corners at the origin and an empty map.
		MaterialCounter.MaterialLine line = new MaterialCounter.MaterialLine(new EldeNexBlockData("magpixbuilder:x_001", "EN-001", name, "", "https://shop.example/x", 2.0), 3);
		return new MaterialCounter.ScanSummary("EldeNex Build", List.of(line), 3, 6.0, new class_2338(0, 0, 0), new class_2338(0, 0, 0), 3, Map.of());
	}

	@Test
	void csvEscapesQuotes() {
		// A double quote inside a name is doubled while the field stays wrapped in quotes, and
		// prices print with two decimals, 2.00 and 6.00.
		assertEquals("\"EN-001\",\"Say \"\"hi\"\"\",\"magpixbuilder:x_001\",3,2.00,6.00,\"https://shop.example/x\"",
			MaterialListExporter.renderCsv(summary("Say \"hi\"")).lines().toList().get(1));
	}

	@Test
	void exportFallsBackToTheGameDirWhenDownloadsCannotBeMade() throws Exception {
		System.setProperty("user.home", Files.createFile(home.resolve("plain-file")).toString());
		MaterialListExporter.ExportResult result = MaterialListExporter.export(summary("X"));
		assertEquals(FabricLoader.getInstance().getGameDir().resolve("eldenex_exports"), result.csvPath().getParent());
		assertTrue(Files.exists(result.csvPath()) && Files.exists(result.jsonPath()));
		Files.delete(result.csvPath());
		Files.delete(result.jsonPath());
	}
}
