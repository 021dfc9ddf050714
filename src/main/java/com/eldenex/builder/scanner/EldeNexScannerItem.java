/*
 * Turns a use-on-block action into a two-click region scanner. The first click stores point A
 * through SelectionManager and marks it with particles. The second click stores point B, outlines
 * the box, counts its blocks with MaterialCounter.scan, reports totals and per-item lines in chat,
 * and writes CSV and JSON files through MaterialListExporter. The player's stored selection is
 * removed after every completed scan, whether or not the export succeeds.
 */
package com.eldenex.builder.scanner;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class EldeNexScannerItem extends class_1792 {
    /**
     * Uses the default locale's symbols, so the chat total may show a different decimal separator
     * from the exported files, which are fixed to US formatting.
     */
    private static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.00");

    public EldeNexScannerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Only a class_3222 player triggers selection or scanning; any other caller gets the same
        // result value with nothing changed.
        if (context.method_8036() instanceof class_3222 player) {
            class_1937 world = context.method_8045();
            // The particle preview methods need the class_3218 type, so the context world is cast
            // here.
            class_3218 serverWorld = (class_3218) world;
            class_2338 selectedPos = context.method_8037();

            SelectionManager.UpdateResult update = SelectionManager.setNextPoint(player, selectedPos);
            // On the first click of a pair, only point A exists, so the method shows the marker
            // and returns before any scan runs.
            if (!update.completed()) {
                SelectionPreviewRenderer.previewPoint(serverWorld, player, update.pointA());
                player.method_7353(class_2561.method_43470(formatPoint("Point A selected", update.pointA())), false);
                return class_1269.field_5812;
            }

            SelectionPreviewRenderer.previewCuboid(serverWorld, player, update.pointA(), update.pointB());
            player.method_7353(class_2561.method_43470(formatPoint("Point B selected", update.pointB())), false);
            player.method_7353(class_2561.method_43470("Scanning EldeNex blocks..."), false);

            // The scan covers the inclusive box spanned by both points, in whichever order they
            // were clicked.
            MaterialCounter.ScanSummary summary = MaterialCounter.scan(world, update.pointA(), update.pointB());

            player.method_7353(class_2561.method_43470("Scan complete. Total blocks: " + summary.totalBlocks()), false);
            player.method_7353(class_2561.method_43470("Estimated total: $" + PRICE_FORMAT.format(summary.estimatedTotal())), false);

            // When no blocks are counted, diagnostics are printed instead. The size is inclusive
            // on each axis, so min x=3 and max x=7 give a width of 7-3+1=5.
            if (summary.totalBlocks() == 0) {
                class_2338 min = summary.min();
                class_2338 max = summary.max();
                int sizeX = max.method_10263() - min.method_10263() + 1;
                int sizeY = max.method_10264() - min.method_10264() + 1;
                int sizeZ = max.method_10260() - min.method_10260() + 1;
                player.method_7353(class_2561.method_43470("Debug: scanned region size = " + sizeX + " x " + sizeY + " x " + sizeZ), false);
                player.method_7353(class_2561.method_43470("Debug: non-air blocks in region = " + summary.nonAirBlocks()), false);
                // A height of 1 happens only when min and max share a Y value, meaning both clicks
                // were on the same level.
                if (sizeY == 1) {
                    player.method_7353(class_2561.method_43470("Tip: both selected points are on the same Y level, so only one layer was scanned."), false);
                }
                // Shows up to five of the most frequent non-air ids seen, highest count first. The
                // sort is stable, so ids with equal counts keep their first-seen order.
                summary.encounteredBlockCounts().entrySet().stream()
                        .filter(entry -> !"minecraft:air".equals(entry.getKey()))
                        .sorted(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()))
                        .limit(5)
                        .forEach(entry -> player.method_7353(
                                class_2561.method_43470("Debug block: " + entry.getKey() + " x" + entry.getValue()),
                                false
                        ));
            }

            // Prints one line per counted id, in the summary's SKU order.
            for (MaterialCounter.MaterialLine line : summary.items()) {
                player.method_7353(class_2561.method_43470(
                        line.data().sku() + " " + line.data().name() + ": " + line.quantity() + " pcs"
                ), false);
            }

            try {
                MaterialListExporter.ExportResult exportResult = MaterialListExporter.export(summary);
                player.method_7353(class_2561.method_43470("CSV exported to " + exportResult.csvPath()), false);
                player.method_7353(class_2561.method_43470("JSON exported to " + exportResult.jsonPath()), false);
            } catch (IOException exception) {
                player.method_7353(class_2561.method_43470("Failed to export BOM: " + exception.getMessage()), false);
            } finally {
                // Removing the entry in finally drops the player's completed pair even when the
                // export throws.
                SelectionManager.clear(player);
            }

            return class_1269.field_5812;
        }

        return class_1269.field_5812;
    }

    /**
     * Builds text such as "Point A selected: x=1, y=64, z=-3".
     */
    private static String formatPoint(String label, class_2338 pos) {
        return label + ": x=" + pos.method_10263() + ", y=" + pos.method_10264() + ", z=" + pos.method_10260();
    }
}
