/*
 * Writes a ScanSummary to disk as a CSV file and a pretty-printed JSON file whose names share one
 * timestamp. export picks a directory with resolveExportDir, renders both texts, and writes the
 * CSV first, then the JSON. If the second write throws, the CSV already written stays on disk.
 * Prices in both files use two decimals with a US decimal point, whatever the default locale.
 */
package com.eldenex.builder.scanner;

import com.eldenex.builder.EldeNexBuilderMod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public final class MaterialListExporter {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Locale.US fixes "." as the separator, so 1234.5 prints as 1234.50 and never adds a comma
     * inside a CSV field.
     */
    private static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * The stamp has one-second resolution. Two exports in the same second produce the same file
     * names, and Files.writeString's default options truncate and overwrite the earlier files.
     */
    private static final DateTimeFormatter FILE_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss");
    private static final String EXPORT_FOLDER_NAME = "eldenex_exports";

    private MaterialListExporter() {
    }

    public static ExportResult export(MaterialCounter.ScanSummary summary) throws IOException {
        // The directory is created before any file name is built.
        Path exportDir = resolveExportDir();

        String stamp = LocalDateTime.now().format(FILE_STAMP);
        Path csvPath = exportDir.resolve("eldenex_material_list_" + stamp + ".csv");
        Path jsonPath = exportDir.resolve("eldenex_material_list_" + stamp + ".json");

        Files.writeString(csvPath, renderCsv(summary), StandardCharsets.UTF_8);
        Files.writeString(jsonPath, renderJson(summary), StandardCharsets.UTF_8);
        return new ExportResult(csvPath, jsonPath);
    }

    static String renderCsv(MaterialCounter.ScanSummary summary) {
        StringBuilder builder = new StringBuilder();
        // The header's column order must match the append order in the loop below.
        builder.append("SKU,Block Name,Block ID,Quantity,Unit Price,Subtotal,Product URL\n");
        for (MaterialCounter.MaterialLine line : summary.items()) {
            // Text fields are quoted through csv(), while quantity and prices are written bare.
            builder.append(csv(line.data().sku())).append(',')
                    .append(csv(line.data().name())).append(',')
                    .append(csv(line.data().block_id())).append(',')
                    .append(line.quantity()).append(',')
                    .append(PRICE_FORMAT.format(line.data().unit_price())).append(',')
                    .append(PRICE_FORMAT.format(line.subtotal())).append(',')
                    .append(csv(line.data().product_url()))
                    .append('\n');
        }
        return builder.toString();
    }

    static String renderJson(MaterialCounter.ScanSummary summary) {
        // Insertion-ordered maps keep the JSON keys in this written order.
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("project_name", summary.projectName());
        root.put("mod_name", EldeNexBuilderMod.MOD_NAME);
        root.put("mod_id", EldeNexBuilderMod.MOD_ID);
        root.put("total_blocks", summary.totalBlocks());
        // Stored as a two-decimal number rather than a string, so the JSON holds 10.5, not
        // "10.50".
        root.put("estimated_total", rounded(summary.estimatedTotal()));

        List<Map<String, Object>> items = summary.items().stream().map(line -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sku", line.data().sku());
            item.put("name", line.data().name());
            item.put("block_id", line.data().block_id());
            item.put("quantity", line.quantity());
            item.put("unit_price", rounded(line.data().unit_price()));
            item.put("subtotal", rounded(line.subtotal()));
            item.put("product_url", line.data().product_url());
            return item;
        }).toList();

        root.put("items", items);
        return GSON.toJson(root);
    }

    /**
     * Prefers eldenex_exports under the user's Downloads folder. If creating it throws, it falls
     * back to the same folder name under the game directory, and a failure there propagates to
     * export's caller.
     */
    static Path resolveExportDir() throws IOException {
        Path downloadsDir = Path.of(System.getProperty("user.home"), "Downloads", EXPORT_FOLDER_NAME);
        try {
            Files.createDirectories(downloadsDir);
            return downloadsDir;
        } catch (IOException exception) {
            Path fallbackDir = FabricLoader.getInstance().getGameDir().resolve(EXPORT_FOLDER_NAME);
            Files.createDirectories(fallbackDir);
            return fallbackDir;
        }
    }

    private static String csv(String value) {
        // Wraps the value in quotes and doubles any inner quotes, so a"b becomes "a""b", and
        // commas or newlines stay inside one field.
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    private static double rounded(double value) {
        // Rounds by formatting with "%.2f" in US locale and parsing the result back, so 3.14159
        // becomes 3.14.
        return Double.parseDouble(String.format(Locale.US, "%.2f", value));
    }

    public record ExportResult(Path csvPath, Path jsonPath) {
    }
}
