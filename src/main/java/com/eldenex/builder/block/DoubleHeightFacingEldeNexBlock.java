/*
 * Horizontal-facing block that fills two stacked cells, a lower and an upper half that share one
 * facing. Placement yields the lower half only when the cell above is inside the world border,
 * within the height limit and replaceable. After placement, the server writes the matching upper
 * half above it. Each half watches the vertical neighbour where its partner belongs and turns to
 * air when that partner is gone or mismatched, so breaking either half removes both. Rotation and
 * mirroring change only the facing.
 */
package com.eldenex.builder.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10225;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class DoubleHeightFacingEldeNexBlock extends class_2383 {
	public static final MapCodec<DoubleHeightFacingEldeNexBlock> CODEC = method_54094(DoubleHeightFacingEldeNexBlock::new);
	/**
	 * Tells the two cells apart; both store the same facing value.
	 */
	public static final class_2754<class_2756> HALF = class_2741.field_12533;

	public DoubleHeightFacingEldeNexBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default is the lower half facing north, so a state taken from the default stays a
		// lower half until HALF is changed.
		this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(HALF, class_2756.field_12607));
	}

	@Override
	public MapCodec<? extends DoubleHeightFacingEldeNexBlock> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, HALF);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2338 pos = ctx.method_8037();
		class_1937 world = ctx.method_8045();
		class_2338 upper = pos.method_10084();
		// Returning null cancels placement; the block must sit below the world's top limit and its
		// upper cell inside the border, or the upper half could not be written.
		if (pos.method_10264() >= world.method_31600() || !world.method_8621().method_11952(upper)) {
			return null;
		}
		// The cell above must be replaceable in this placement context, so the upper half never
		// overwrites an existing block.
		if (!world.method_8320(upper).method_26166(ctx)) {
			return null;
		}
		// Facing is the opposite of the player's horizontal facing, so the front looks back at the
		// player: a player looking north places a block facing south.
		return this.method_9564()
			.method_11657(field_11177, ctx.method_8042().method_10153())
			.method_11657(HALF, class_2756.field_12607);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		super.method_9567(world, pos, state, placer, itemStack);
		// Only the server writes the upper half, reusing the placed state so its facing matches;
		// flag 3 notifies neighbours and clients.
		if (!world.method_8608()) {
			world.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
		}
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		// A lower half expects its partner above, an upper half below.
		class_2350 partnerDirection = state.method_11654(HALF) == class_2756.field_12607 ? class_2350.field_11036 : class_2350.field_11033;
		if (direction == partnerDirection) {
			// The partner must be this block, the other half and the same facing, or this half
			// becomes air; breaking the upper half makes the lower one see air above and vanish
			// too.
			return neighborState.method_27852(this)
				&& neighborState.method_11654(HALF) != state.method_11654(HALF)
				&& neighborState.method_11654(field_11177) == state.method_11654(field_11177)
					? state
					: class_2246.field_10124.method_9564();
		}
		// Updates from any other direction use the parent's handling.
		return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		// An upper half survives only on top of a matching lower half with the same facing; a
		// lower half uses the parent's rule.
		if (state.method_11654(HALF) == class_2756.field_12609) {
			class_2680 lower = world.method_8320(pos.method_10074());
			return lower.method_27852(this)
				&& lower.method_11654(HALF) == class_2756.field_12607
				&& lower.method_11654(field_11177) == state.method_11654(field_11177);
		}
		return super.method_9558(state, world, pos);
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Only the facing turns, so a 90-degree clockwise rotation takes north to east while HALF
		// stays the same.
		return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// The mirror is converted to the rotation it implies for the current facing and applied
		// through the state, which ends up in the rotate override.
		return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
	}
}
