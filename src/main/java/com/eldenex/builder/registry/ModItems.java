/*
 * Registers two scanner items in static field initializers, each under a key made from its own id
 * and with that key set in its settings. register() has an empty body, but calling it still forces
 * class initialization, which performs both registrations. ModItemGroups also triggers it by
 * reading ELDENEX_SCANNER.
 */
package com.eldenex.builder.registry;

import com.eldenex.builder.EldeNexBuilderMod;
import com.eldenex.builder.scanner.GroundRectScannerItem;
import com.eldenex.builder.scanner.EldeNexScannerItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    private static final class_5321<class_1792> ELDENEX_SCANNER_KEY = class_5321.method_29179(class_7924.field_41197, EldeNexBuilderMod.id("eldenex_scanner"));
    private static final class_5321<class_1792> ELDENEX_GROUND_SCANNER_KEY = class_5321.method_29179(class_7924.field_41197, EldeNexBuilderMod.id("eldenex_ground_scanner"));

    /**
     * Declared after the keys, because static initializers run top to bottom and each registration
     * reads its key.
     */
    public static final class_1792 ELDENEX_SCANNER = class_2378.method_39197(
        class_7923.field_41178,
        ELDENEX_SCANNER_KEY,
        new EldeNexScannerItem(new class_1792.class_1793().method_63686(ELDENEX_SCANNER_KEY).method_7889(1))
    );
    public static final class_1792 ELDENEX_GROUND_SCANNER = class_2378.method_39197(
        class_7923.field_41178,
        ELDENEX_GROUND_SCANNER_KEY,
        new GroundRectScannerItem(new class_1792.class_1793().method_63686(ELDENEX_GROUND_SCANNER_KEY).method_7889(1))
    );

    private ModItems() {
    }

    public static void register() {
    }
}
