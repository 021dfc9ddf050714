/*
 * Builds and registers a fixed, ordered list of blocks, each paired with a block item under the
 * same id. The list holds only paths and factories, and nothing is created until register() walks
 * it. For each entry, registerBlock makes both registry keys, hands the block key to the factory,
 * registers the block, then registers an item wrapping it, and records the block by path. The
 * recorded map feeds values() and isEldeNexBlock(), so both see nothing before register() has run.
 */
package com.eldenex.builder.registry;

import com.eldenex.builder.EldeNexBuilderMod;
import com.eldenex.builder.block.DoubleHeightFacingEldeNexBlock;
import com.eldenex.builder.block.DoubleLengthFacingEldeNexBlock;
import com.eldenex.builder.block.HorizontalFacingEldeNexBlock;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers every EldeNex block with a matching block item, and keeps the registered blocks in
 * declaration order for later lookup and listing.
 */
public final class ModBlocks {
    /**
     * Keyed by definition path. LinkedHashMap keeps insertion order, which matches DEFINITIONS
     * order, so values() lists blocks as declared. A repeated path would replace the earlier value
     * while keeping its original position.
     */
    private static final Map<String, class_2248> REGISTERED_BLOCKS = new LinkedHashMap<>();
    /**
     * Guards register() so that a second call does nothing. It is set only after the whole loop,
     * so if any registration throws, the flag stays false.
     */
    private static boolean initialized;

    /**
     * An immutable list whose order is the registration order. Each entry picks a block class
     * through its helper (simple, facing, doubleFacing or doubleHeightFacing) and names a template
     * block whose settings are copied. Paths carry a numeric suffix, so for example oak_log_026
     * and oak_log_160 stay distinct ids.
     */
    private static final List<BlockDefinition> DEFINITIONS = List.of(
        simple("dirt_001", class_2246.field_10566),
        simple("grass_002", class_2246.field_10566),
        simple("dry_grass_003", class_2246.field_10566),
        simple("snowy_grass_004", class_2246.field_10566),
        simple("sand_005", class_2246.field_10102),
        simple("water_006", class_2246.field_10033),
        simple("ice_007", class_2246.field_10033),
        simple("snow_008", class_2246.field_10340),
        simple("bedrock_009", class_2246.field_9987),
        simple("coal_ore_010", class_2246.field_10340),
        simple("iron_ore_011", class_2246.field_10340),
        simple("copper_ore_012", class_2246.field_10340),
        simple("gold_ore_013", class_2246.field_10340),
        simple("lapis_ore_014", class_2246.field_10340),
        simple("redstone_ore_015", class_2246.field_10340),
        simple("diamond_ore_016", class_2246.field_10340),
        simple("emerald_ore_017", class_2246.field_10340),
        simple("glowstone_018", class_2246.field_10171),
        simple("stone_019", class_2246.field_10340),
        simple("cobblestone_020", class_2246.field_10445),
        simple("mossy_cobblestone_021", class_2246.field_9989),
        simple("netherrack_022", class_2246.field_10515),
        simple("obsidian_023", class_2246.field_10540),
        simple("crying_obsidian_024", class_2246.field_22423),
        simple("birch_log_025", class_2246.field_10161),
        simple("oak_log_026", class_2246.field_10161),
        simple("leaves_027", class_2246.field_28681),
        simple("melon_028", class_2246.field_10359),
        simple("cactus_029", class_2246.field_10170),
        simple("pumpkin_030", class_2246.field_10161),
        facing("carved_pumpkin_031", class_2246.field_10147),
        facing("jack_o_lantern_032", class_2246.field_10009),
        facing("board_033", class_2246.field_10161),
        facing("birch_planks_034", class_2246.field_10148),
        facing("spruce_planks_035", class_2246.field_9975),
        facing("jungle_planks_036", class_2246.field_10334),
        facing("dark_oak_planks_037", class_2246.field_10075),
        facing("acacia_planks_038", class_2246.field_10218),
        facing("bricks_039", class_2246.field_10104),
        facing("red_nether_bricks_040", class_2246.field_9986),
        facing("nether_bricks_041", class_2246.field_10266),
        facing("stone_bricks_042", class_2246.field_10056),
        facing("mossy_stone_bricks_043", class_2246.field_10065),
        facing("deepslate_bricks_044", class_2246.field_28900),
        facing("polished_blackstone_bricks_045", class_2246.field_23874),
        facing("prismarine_bricks_046", class_2246.field_10006),
        facing("quartz_bricks_047", class_2246.field_23868),
        facing("coal_block_048", class_2246.field_10381),
        facing("iron_block_049", class_2246.field_10085),
        facing("copper_block_050", class_2246.field_27119),
        facing("gold_block_051", class_2246.field_10205),
        facing("lapis_block_052", class_2246.field_10441),
        facing("redstone_block_053", class_2246.field_10002),
        facing("diamond_block_054", class_2246.field_10201),
        facing("emerald_block_055", class_2246.field_10234),
        facing("purpur_block_056", class_2246.field_10286),
        facing("amethyst_block_057", class_2246.field_27159),
        facing("lodestone_058", class_2246.field_10085),
        facing("furnace_059", class_2246.field_10340),
        facing("crafting_060", class_2246.field_10161),
        facing("casting_table_061", class_2246.field_10161),
        facing("smoker_062", class_2246.field_10340),
        facing("blast_furnace_063", class_2246.field_10340),
        facing("fletching_table_064", class_2246.field_10161),
        facing("cartography_table_065", class_2246.field_10161),
        facing("loom_066", class_2246.field_10161),
        simple("enchanting_table_067", class_2246.field_10540),
        facing("lucky_068", class_2246.field_10205),
        facing("terminal_shadow_eye_069", class_2246.field_10540),
        facing("ender_chest_070", class_2246.field_10540),
        facing("redstone_lamp_071", class_2246.field_10340),
        simple("tnt_072", class_2246.field_10314),
        doubleFacing("single_bed_073", class_2246.field_10446),
        simple("jukebox_074", class_2246.field_10161),
        simple("bookshelf_075", class_2246.field_10504),
        facing("chest_076", class_2246.field_10161),
        facing("barrel_077", class_2246.field_10161),
        facing("christmas_gift_078", class_2246.field_10314),
        facing("bee_nest_079", class_2246.field_10161),
        facing("beehive_080", class_2246.field_10161),
        simple("honeycomb_block_081", class_2246.field_21212),
        simple("hay_bale_082", class_2246.field_10490),
        simple("cake_083", class_2246.field_10183),
        simple("deepslate_gold_ore_084", class_2246.field_29026),
        simple("nether_quartz_ore_085", class_2246.field_10213),
        simple("magma_block_086", class_2246.field_10092),
        simple("lava_087", class_2246.field_10092),
        simple("spruce_log_088", class_2246.field_10161),
        facing("piston_089", class_2246.field_10340),
        simple("spawner_090", class_2246.field_10260),
        simple("acacia_log_091", class_2246.field_10161),
        simple("dark_oak_log_092", class_2246.field_10161),
        simple("warped_stem_093", class_2246.field_10161),
        simple("white_stained_glass_094", class_2246.field_10087),
        doubleHeightFacing("birch_door_095", class_2246.field_10148),
        doubleHeightFacing("dark_oak_door_096", class_2246.field_10075),
        doubleHeightFacing("oak_door_097", class_2246.field_10161),
        doubleHeightFacing("iron_door_098", class_2246.field_10085),
        simple("end_crystal_099", class_2246.field_27159),
        facing("unknown_element_100", class_2246.field_10540),
        facing("steve_101", class_2246.field_10514),
        facing("alex_102", class_2246.field_10095),
        facing("bat_103", class_2246.field_10146),
        facing("bee_104", class_2246.field_10490),
        facing("blaze_105", class_2246.field_10490),
        facing("cave_spider_106", class_2246.field_10619),
        facing("ocelot_115", class_2246.field_10490),
        facing("squid_121", class_2246.field_10146),
        facing("zombie_pigman_130", class_2246.field_10459),
        facing("enderman_134", class_2246.field_10146),
        facing("wandering_trader14_135", class_2246.field_10514),
        facing("wandering_trader18_136", class_2246.field_10514),
        facing("wandering_trader17_137", class_2246.field_10514),
        facing("reducer_138", class_2246.field_10340),
        simple("reactor_core_139", class_2246.field_10540),
        facing("impulse_command_block_140", class_2246.field_10095),
        facing("chain_command_block_141", class_2246.field_10028),
        facing("repeating_command_block_142", class_2246.field_10259),
        simple("soul_sand_143", class_2246.field_10114),
        simple("end_stone_144", class_2246.field_10471),
        simple("snowy_stone_145", class_2246.field_10340),
        simple("snowy_cobblestone_146", class_2246.field_10445),
        facing("snowy_stone_bricks_147", class_2246.field_10056),
        facing("snowy_bricks_148", class_2246.field_10104),
        facing("snowy_planks_149", class_2246.field_10161),
        simple("snowy_leaves_150", class_2246.field_28681),
        simple("moss_cover_151", class_2246.field_28681),
        simple("light_blue_glass_152", class_2246.field_10271),
        simple("pink_glass_153", class_2246.field_10317),
        simple("cherry_blossom_154", class_2246.field_10459),
        simple("glass_155", class_2246.field_10033),
        simple("azalea_156", class_2246.field_28681),
        simple("flowering_azalea_157", class_2246.field_28681),
        simple("cobblestone_158", class_2246.field_10445),
        facing("red_bricks_159", class_2246.field_10104),
        simple("oak_log_160", class_2246.field_10161),
        simple("blue_ocean_161", class_2246.field_10033),
        facing("grass_162", class_2246.field_10566),
        facing("chest_163", class_2246.field_10161),
        facing("furnace_164", class_2246.field_10340)
    );

    /**
     * No instances; all state is static.
     */
    private ModBlocks() {
    }

    /**
     * Walks DEFINITIONS once per run, in list order. Once a full pass has completed, the guard
     * makes repeat calls harmless.
     */
    public static void register() {
        if (initialized) {
            return;
        }

        // Each definition goes through registerBlock in list order, so the map, and with it the
        // item group listing, follows this order.
        for (BlockDefinition definition : DEFINITIONS) {
            registerBlock(definition);
        }

        initialized = true;
    }

    /**
     * Returns the map's live value view rather than a copy. It is empty before register() and
     * afterwards yields blocks in declaration order. ModItemGroups reads it this way when filling
     * its entries.
     */
    public static Collection<class_2248> values() {
        return REGISTERED_BLOCKS.values();
    }

    /**
     * Scans the registered values with equals, so the cost grows with the number of blocks. It
     * returns false for every block before register() has run.
     */
    public static boolean isEldeNexBlock(class_2248 block) {
        return REGISTERED_BLOCKS.containsValue(block);
    }

    // Registers the block and a matching block item under the same path.
    private static void registerBlock(BlockDefinition definition) {
        // The block key and the item key are built from the same id. For example, path dirt_001
        // yields a block and an item both named dirt_001, each in its own registry.
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, EldeNexBuilderMod.id(definition.path()));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, EldeNexBuilderMod.id(definition.path()));
        // The factory receives the block key so the copied settings get it through method_63500
        // before the block is constructed. The block must be registered before the item, because
        // the item wraps the returned instance.
        class_2248 block = class_2378.method_39197(class_7923.field_41175, blockKey, definition.factory().create(blockKey));
        // The item settings likewise get the item key through method_63686 before method_63685 is
        // called on them. The item itself is not stored here.
        class_2378.method_39197(class_7923.field_41178, itemKey, new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685()));
        // Stored only after both registrations return, so a failure in either one leaves the path
        // out of the map.
        REGISTERED_BLOCKS.put(definition.path(), block);
    }

    private static BlockDefinition simple(String path, class_2248 template) {
        // Builds a plain class_2248 from a copy of the template's settings. The lambda defers
        // construction until registerBlock supplies the key, so one template such as
        // class_2246.field_10566 serves many paths without sharing a block instance.
        return new BlockDefinition(path, blockKey -> new class_2248(class_4970.class_2251.method_9630(template).method_63500(blockKey)));
    }

    /**
     * Same settings copy as simple(), but builds HorizontalFacingEldeNexBlock.
     */
    private static BlockDefinition facing(String path, class_2248 template) {
        return new BlockDefinition(path, blockKey -> new HorizontalFacingEldeNexBlock(class_4970.class_2251.method_9630(template).method_63500(blockKey)));
    }

    /**
     * Same settings copy, but builds DoubleLengthFacingEldeNexBlock.
     */
    private static BlockDefinition doubleFacing(String path, class_2248 template) {
        return new BlockDefinition(path, blockKey -> new DoubleLengthFacingEldeNexBlock(class_4970.class_2251.method_9630(template).method_63500(blockKey)));
    }

    /**
     * Same settings copy, but builds DoubleHeightFacingEldeNexBlock.
     */
    private static BlockDefinition doubleHeightFacing(String path, class_2248 template) {
        return new BlockDefinition(path, blockKey -> new DoubleHeightFacingEldeNexBlock(class_4970.class_2251.method_9630(template).method_63500(blockKey)));
    }

    /**
     * Pairs a path with its factory. Because no block is built until factory().create is called,
     * building DEFINITIONS at class initialization has no registry side effects.
     */
    private record BlockDefinition(String path, BlockFactory factory) {
    }

    @FunctionalInterface
    private interface BlockFactory {
        /**
         * Takes the key the block will be registered under and returns the new block, which is not
         * yet registered.
         */
        class_2248 create(class_5321<class_2248> blockKey);
    }
}
