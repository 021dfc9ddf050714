/*
 * Builds and registers one creative tab when the class is first initialized. The tab uses the
 * scanner item as its icon and lists the two scanner items followed by every registered block.
 * register() only sets a flag; calling it forces class initialization, which is what registers
 * MAIN.
 */
package com.eldenex.builder.registry;

import com.eldenex.builder.EldeNexBuilderMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItemGroups {
    public static final class_5321<class_1761> MAIN_KEY = class_5321.method_29179(class_7924.field_44688, EldeNexBuilderMod.id("main"));
    public static final class_1761 MAIN = class_2378.method_39197(class_7923.field_44687, MAIN_KEY, FabricItemGroup.builder()
        .method_47321(class_2561.method_43471("creativeTab.magpixbuilder.main"))
        .method_47320(() -> new class_1799(ModItems.ELDENEX_SCANNER))
        .method_47317((displayContext, entries) -> {
            entries.method_45421(ModItems.ELDENEX_SCANNER);
            entries.method_45421(ModItems.ELDENEX_GROUND_SCANNER);
            // The lambda reads ModBlocks.values() each time it runs, so blocks appear only if
            // ModBlocks.register() has completed by then.
            ModBlocks.values().forEach(entries::method_45421);
        })
        .method_47324());

    private static boolean initialized;

    private ModItemGroups() {
    }

    public static void register() {
        if (initialized) {
            return;
        }

        initialized = true;
    }
}
