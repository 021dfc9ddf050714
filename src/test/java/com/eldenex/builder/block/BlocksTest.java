/*
 * Drives the mod's block types through the example host's text commands and compares the state
 * strings it prints. The tests cover facing blocks turned toward the player, doors and beds that
 * place, break, rotate and mirror as a pair, and refusals at the world's top, past the border or
 * onto an occupied cell. JUnit makes a new instance per test, so each test gets a new host and an
 * empty world, while the mod is loaded once for the class.
 */
package com.eldenex.builder.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldenex.builder.EldeNexBuilderMod;

import host.ExampleHost;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	private static final String DOOR = "magpixbuilder:oak_door_097";
	private static final String BED = "magpixbuilder:single_bed_073";
	private static final String STONE = "minecraft:field_10340";
	// Top Y 70, border from x/z -10 to 9.
	private final ExampleHost host = new ExampleHost(70, 20);

	@BeforeAll
	static void start() throws Exception {
		ExampleHost.loadMod();
	}

	private String run(String command) {
		// Joins the host's output lines with newlines, so a one-line result compares directly with
		// a single string.
		return String.join("\n", host.run(command.split(" ")));
	}

	@Test
	void facingBlockFacesThePlayerAndTurnsUnderRotateAndMirror() {
		// Facing east, the pumpkin placed at 0 64 0 faces west, toward the player; clockwise_90
		// turns west to north, front_back mirroring leaves north as it is, and left_right flips it
		// to south.
		run("face east");
		assertEquals("0 64 0: magpixbuilder:carved_pumpkin_031[facing=west]", run("use magpixbuilder:carved_pumpkin_031 0 64 0"));
		assertEquals("0 64 0: magpixbuilder:carved_pumpkin_031[facing=north]", run("rotate 0 64 0 clockwise_90"));
		assertEquals("0 64 0: magpixbuilder:carved_pumpkin_031[facing=north]", run("mirror 0 64 0 front_back"));
		assertEquals("0 64 0: magpixbuilder:carved_pumpkin_031[facing=south]", run("mirror 0 64 0 left_right"));
		// A block without a facing property prints with no bracketed state.
		assertEquals("1 64 0: magpixbuilder:dirt_001", run("use magpixbuilder:dirt_001 1 64 0"));
	}

	@Test
	void doorPlacesBothHalvesAndLosesBothWhenEitherBreaks() {
		// Facing north, the lower half at y 64 faces south and the upper half appears at y 65;
		// breaking either half must clear the other.
		run("face north");
		assertEquals("0 64 0: " + DOOR + "[facing=south,half=lower]", run("use " + DOOR + " 0 64 0"));
		assertEquals("0 65 0: " + DOOR + "[facing=south,half=upper]", run("show 0 65 0"));
		run("break 0 65 0");
		assertEquals("0 64 0: minecraft:air", run("show 0 64 0"));
		run("use " + DOOR + " 0 64 0");
		run("break 0 64 0");
		assertEquals("0 65 0: minecraft:air", run("show 0 65 0"));
		run("use " + DOOR + " 1 64 0");
		// Rotate and mirror act on a single cell with neighbour updates off, so each half is
		// checked on its own: the lower half turns from south to west, and the upper half mirrors
		// from south to north.
		assertEquals("1 64 0: " + DOOR + "[facing=west,half=lower]", run("rotate 1 64 0 clockwise_90"));
		assertEquals("1 65 0: " + DOOR + "[facing=north,half=upper]", run("mirror 1 65 0 left_right"));
	}

	@Test
	void doorIsRefusedAtTheTopOutsideTheBorderAndUnderATakenCell() {
		// Top Y 70 is the last usable cell: a lower half at 70 has no room for its upper half,
		// while at 69 the upper half lands on 70. x 10 is past the border's last cell 9, and the
		// STONE block at 2 65 0 blocks the upper half of a door at 2 64 0.
		assertEquals("refused", run("use " + DOOR + " 0 70 0"));
		assertEquals("0 69 0: " + DOOR + "[facing=south,half=lower]", run("use " + DOOR + " 0 69 0"));
		assertEquals("refused", run("use " + DOOR + " 10 64 0"));
		run("setblock " + STONE + " 2 65 0");
		assertEquals("refused", run("use " + DOOR + " 2 64 0"));
	}

	@Test
	void doorUpperHalfStandsOnlyOnAMatchingLowerHalf() {
		class_2248 door = class_7923.field_41175.get(EldeNexBuilderMod.id("oak_door_097"));
		class_2680 lower = door.method_9564().method_11657(class_2383.field_11177, class_2350.field_11035);
		class_2680 upper = lower.method_11657(DoubleHeightFacingEldeNexBlock.HALF, class_2756.field_12609);
		class_3218 world = new class_3218(70, 20);
		class_2338 pos = new class_2338(0, 65, 0);
		// Calls the placement check directly on a fresh world: an upper half at y 65 is refused
		// over air and over a lower half facing east, and accepted over a lower half facing south
		// like itself.
		assertFalse(door.method_9558(upper, world, pos));
		// Flag 16 sets the lower cell without the neighbours' shape update, so only the two states
		// themselves decide the check.
		world.method_8652(pos.method_10074(), lower.method_11657(class_2383.field_11177, class_2350.field_11034), 16);
		assertFalse(door.method_9558(upper, world, pos));
		world.method_8652(pos.method_10074(), lower, 16);
		assertTrue(door.method_9558(upper, world, pos));
		assertTrue(door.method_9558(lower, world, pos.method_10074()));
	}

	@Test
	void bedLiesAwayFromThePlayerIsRefusedOutsideOrOntoATakenCellAndBreaksWhole() {
		// Facing east, the foot goes on the used cell and the head one step east, both facing
		// east; breaking either part must clear the other.
		run("face east");
		assertEquals("5 64 0: " + BED + "[facing=east,part=foot]", run("use " + BED + " 5 64 0"));
		assertEquals("6 64 0: " + BED + "[facing=east,part=head]", run("show 6 64 0"));
		run("break 6 64 0");
		assertEquals("5 64 0: minecraft:air", run("show 5 64 0"));
		run("use " + BED + " 5 64 0");
		run("break 5 64 0");
		assertEquals("6 64 0: minecraft:air", run("show 6 64 0"));
		// At 9 64 0 the head would fall on x 10, outside the border; with STONE at 6 64 3 the head
		// cell is taken, and the foot cell must stay air, so nothing is half placed.
		assertEquals("refused", run("use " + BED + " 9 64 0"));
		run("setblock " + STONE + " 6 64 3");
		assertEquals("refused", run("use " + BED + " 5 64 3"));
		assertEquals("5 64 3: minecraft:air", run("show 5 64 3"));
		run("use " + BED + " 0 64 5");
		// The foot at 0 64 5 turns from east to south, and the head at 1 64 5 mirrors front_back
		// from east to west, each on its own cell.
		assertEquals("0 64 5: " + BED + "[facing=south,part=foot]", run("rotate 0 64 5 clockwise_90"));
		assertEquals("1 64 5: " + BED + "[facing=west,part=head]", run("mirror 1 64 5 front_back"));
	}
}
