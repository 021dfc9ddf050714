/*
 * Single-cell block whose only property is a horizontal facing: it defaults to north, faces back
 * toward the player when placed and follows rotation and mirroring.
 */
package com.eldenex.builder.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

public class HorizontalFacingEldeNexBlock extends class_2383 {
	public static final MapCodec<HorizontalFacingEldeNexBlock> CODEC = method_54094(HorizontalFacingEldeNexBlock::new);

	public HorizontalFacingEldeNexBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
	}

	@Override
	public MapCodec<? extends HorizontalFacingEldeNexBlock> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// FACING is the only property, so each block has exactly four states.
		builder.method_11667(field_11177);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		// A player looking west places a block facing east, toward the player.
		return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// For example, a 180-degree rotation turns south into north.
		return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// The mirror is turned into a rotation for the current facing and applied through the
		// rotate override.
		return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
	}
}
