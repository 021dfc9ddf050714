/*
 * Counts blocks in an axis-aligned, inclusive box and prices them. Both public entry points turn
 * two clicked points into min and max corners and pass them to scanRange. scanRange visits every
 * position, tallies every id it sees for diagnostics, and separately tallies the ids that belong
 * to the mod and pass the multi-block filter. Those tallies are joined with EldeNexBlockRegistry
 * data into MaterialLines, sorted by SKU, and returned in a ScanSummary along with the totals and
 * the scanned bounds.
 */
package com.eldenex.builder.scanner;

import com.eldenex.builder.EldeNexBuilderMod;
import com.eldenex.builder.data.EldeNexBlockData;
import com.eldenex.builder.data.EldeNexBlockRegistry;
import com.eldenex.builder.registry.ModBlocks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2742;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class MaterialCounter {
    private MaterialCounter() {
    }

    /**
     * Normalises each axis so click order does not matter. For example, A=(5,70,-2) and B=(1,64,3)
     * give min (1,64,-2) and max (5,70,3).
     */
    public static ScanSummary scan(class_1937 world, class_2338 pointA, class_2338 pointB) {
        class_2338 min = new class_2338(
                Math.min(pointA.method_10263(), pointB.method_10263()),
                Math.min(pointA.method_10264(), pointB.method_10264()),
                Math.min(pointA.method_10260(), pointB.method_10260())
        );
        class_2338 max = new class_2338(
                Math.max(pointA.method_10263(), pointB.method_10263()),
                Math.max(pointA.method_10264(), pointB.method_10264()),
                Math.max(pointA.method_10260(), pointB.method_10260())
        );

        return scanRange(world, min, max, "EldeNex Build");
    }

    /**
     * Only x and z use both points. The height runs from just above the higher click up to the
     * world's method_31600 value.
     */
    public static ScanSummary scanAboveGroundRect(class_1937 world, class_2338 pointA, class_2338 pointB) {
        int minX = Math.min(pointA.method_10263(), pointB.method_10263());
        int maxX = Math.max(pointA.method_10263(), pointB.method_10263());
        int minZ = Math.min(pointA.method_10260(), pointB.method_10260());
        int maxZ = Math.max(pointA.method_10260(), pointB.method_10260());

        // The +1 skips the ground layer. If that would pass topY, the start is pulled down to topY
        // so min never exceeds max, and one layer is scanned.
        int startY = Math.max(pointA.method_10264(), pointB.method_10264()) + 1;
        int topY = world.method_31600();
        if (startY > topY) {
            startY = topY;
        }

        class_2338 min = new class_2338(minX, startY, minZ);
        class_2338 max = new class_2338(maxX, topY, maxZ);
        return scanRange(world, min, max, "EldeNex Ground Scan");
    }

    private static ScanSummary scanRange(class_1937 world, class_2338 min, class_2338 max, String projectName) {
        // Insertion-ordered maps keep ids in first-seen order, which callers rely on when breaking
        // ties in the debug list.
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, Integer> encountered = new LinkedHashMap<>();
        int nonAirBlocks = 0;

        // Reads every position in the inclusive box, so cost grows with volume: a 100x100x100 box
        // reads one million states.
        for (class_2338 current : class_2338.method_10097(min, max)) {
            class_2680 state = world.method_8320(current);
            // nonAirBlocks counts only states for which method_26215 is false, but those states
            // are still tallied in encountered.
            if (!state.method_26215()) {
                nonAirBlocks++;
            }

            class_2960 blockId = class_7923.field_41175.method_10221(state.method_26204());
            // Every id is recorded here, air included, before the filter below.
            encountered.merge(blockId.toString(), 1, Integer::sum);
            // A block counts if either ModBlocks flags it or its id's namespace equals the mod id,
            // and it must also pass shouldCountState.
            if ((!ModBlocks.isEldeNexBlock(state.method_26204()) && !EldeNexBuilderMod.MOD_ID.equals(blockId.method_12836()))
                    || !shouldCountState(state)) {
                continue;
            }

            counts.merge(blockId.toString(), 1, Integer::sum);
        }

        List<MaterialLine> lines = new ArrayList<>();
        int totalBlocks = 0;
        double estimatedTotal = 0.0;

        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // An id missing from the registry still gets a line, with sku UNKNOWN, the id as its
            // name and block id, and a unit price of 0.0. It adds to totalBlocks but nothing to
            // estimatedTotal.
            EldeNexBlockData data = EldeNexBlockRegistry.get(entry.getKey()).orElseGet(() ->
                    new EldeNexBlockData(entry.getKey(), "UNKNOWN", entry.getKey(), "", "https://shop.example/product/custom-magnetic-pixel-blocks", 0.0)
            );
            MaterialLine line = new MaterialLine(data, entry.getValue());
            lines.add(line);
            totalBlocks += line.quantity();
            estimatedTotal += line.subtotal();
        }

        // Sorts lines by plain string order of SKU, so UNKNOWN rows fall wherever that letter
        // order puts them.
        lines.sort(Comparator.comparing(line -> line.data().sku()));
        return new ScanSummary(projectName, lines, totalBlocks, estimatedTotal, min, max, nonAirBlocks, encountered);
    }

    // Multi-block pieces (beds, doors, tall plants) are only counted once
    private static boolean shouldCountState(class_2680 state) {
        // Rejects a state only when it carries the property and holds exactly that value; a state
        // without the property passes this check.
        if (state.method_28498(class_2741.field_12483)
                && state.method_11654(class_2741.field_12483) == class_2742.field_12560) {
            return false;
        }
        if (state.method_28498(class_2741.field_12533)
                && state.method_11654(class_2741.field_12533) == class_2756.field_12609) {
            return false;
        }
        return true;
    }

    public record MaterialLine(EldeNexBlockData data, int quantity) {
        /**
         * The subtotal is unit price times quantity, for example 1.25 * 8 = 10.0.
         */
        public double subtotal() {
            return data.unit_price() * quantity;
        }
    }

    /**
     * min and max are the scanned corners, which callers use to report the region size.
     * encounteredBlockCounts includes air, while items holds only counted blocks.
     */
    public record ScanSummary(
            String projectName,
            List<MaterialLine> items,
            int totalBlocks,
            double estimatedTotal,
            class_2338 min,
            class_2338 max,
            int nonAirBlocks,
            Map<String, Integer> encounteredBlockCounts
    ) {
    }
}
