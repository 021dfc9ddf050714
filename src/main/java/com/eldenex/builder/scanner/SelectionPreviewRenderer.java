/*
 * Shows selections to one player as particles of type field_11207. A single point gets a short
 * vertical column above its block, and a box gets its 12 edges traced by drawWireframe, which
 * spaces particles along each edge through drawLine. The two box previews derive their bounds the
 * same way MaterialCounter does; the column preview does not clamp its start height to the top.
 */
package com.eldenex.builder.scanner;

import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class SelectionPreviewRenderer {
    private SelectionPreviewRenderer() {
    }

    public static void previewPoint(class_3218 world, class_3222 player, class_2338 pos) {
        double centerX = pos.method_10263() + 0.5;
        // The 1.1 offset starts the column just above the block's top face, centred on the block
        // in x and z.
        double centerY = pos.method_10264() + 1.1;
        double centerZ = pos.method_10260() + 0.5;

        // Draws 12 particles 0.08 apart, running from y+1.1 up to y+1.98.
        for (int i = 0; i < 12; i++) {
            world.method_14166(
                    player,
                    class_2398.field_11207,
                    true,
                    false,
                    centerX,
                    centerY + (i * 0.08),
                    centerZ,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }

    public static void previewCuboid(class_3218 world, class_3222 player, class_2338 pointA, class_2338 pointB) {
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

        drawWireframe(world, player, min, max);
    }

    public static void previewColumnScan(class_3218 world, class_3222 player, class_2338 groundA, class_2338 groundB) {
        // The column starts one block above the higher ground point, matching scanAboveGroundRect
        // before that method's clamp.
        class_2338 min = new class_2338(
                Math.min(groundA.method_10263(), groundB.method_10263()),
                Math.max(groundA.method_10264(), groundB.method_10264()) + 1,
                Math.min(groundA.method_10260(), groundB.method_10260())
        );
        class_2338 max = new class_2338(
                Math.max(groundA.method_10263(), groundB.method_10263()),
                world.method_31600(),
                Math.max(groundA.method_10260(), groundB.method_10260())
        );

        drawWireframe(world, player, min, max);
    }

    private static void drawWireframe(class_3218 world, class_3222 player, class_2338 min, class_2338 max) {
        double minX = min.method_10263();
        double minY = min.method_10264();
        double minZ = min.method_10260();
        // Adding 1.0 puts the lines on the outer faces of the max blocks, so min=max=(0,0,0)
        // outlines one full 1x1x1 block.
        double maxX = max.method_10263() + 1.0;
        double maxY = max.method_10264() + 1.0;
        double maxZ = max.method_10260() + 1.0;

        // Draws the four x-direction edges first, then the four z-direction edges, then the four
        // vertical edges.
        drawLine(world, player, minX, minY, minZ, maxX, minY, minZ);
        drawLine(world, player, minX, minY, maxZ, maxX, minY, maxZ);
        drawLine(world, player, minX, maxY, minZ, maxX, maxY, minZ);
        drawLine(world, player, minX, maxY, maxZ, maxX, maxY, maxZ);
        drawLine(world, player, minX, minY, minZ, minX, minY, maxZ);
        drawLine(world, player, maxX, minY, minZ, maxX, minY, maxZ);
        drawLine(world, player, minX, maxY, minZ, minX, maxY, maxZ);
        drawLine(world, player, maxX, maxY, minZ, maxX, maxY, maxZ);
        drawLine(world, player, minX, minY, minZ, minX, maxY, minZ);
        drawLine(world, player, maxX, minY, minZ, maxX, maxY, minZ);
        drawLine(world, player, minX, minY, maxZ, minX, maxY, maxZ);
        drawLine(world, player, maxX, minY, maxZ, maxX, maxY, maxZ);
    }

    private static void drawLine(
            class_3218 world,
            class_3222 player,
            double x1,
            double y1,
            double z1,
            double x2,
            double y2,
            double z2
    ) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        double maxDelta = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
        // Uses two steps per block along the longest axis, with at least 2. For example, a 5-block
        // edge gives 10 steps.
        int steps = Math.max(2, (int) Math.ceil(maxDelta * 2.0));

        // The loop includes both ends, so there are steps+1 particles, and each corner gets one
        // from every edge that meets there.
        for (int i = 0; i <= steps; i++) {
            double t = i / (double) steps;
            double x = x1 + dx * t;
            double y = y1 + dy * t;
            double z = z1 + dz * t;
            world.method_14166(
                    player,
                    class_2398.field_11207,
                    true,
                    false,
                    x,
                    y,
                    z,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }
}
