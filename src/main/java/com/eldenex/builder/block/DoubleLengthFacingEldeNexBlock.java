/*
 * Horizontal-facing block spanning two cells in a row: a foot part at the placed position and a
 * head part one step farther along the facing. Unlike the double-height block, the facing equals
 * the player's horizontal facing, so the head lands in front of the placer. The server writes the
 * head right after placement. Each part watches the neighbour where its partner belongs and
 * becomes air when that partner is gone or mismatched. The head also refuses to stand without its
 * foot.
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
import net.minecraft.class_2742;
import net.minecraft.class_2754;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class DoubleLengthFacingEldeNexBlock extends class_2383 {
	public static final MapCodec<DoubleLengthFacingEldeNexBlock> CODEC = method_54094(DoubleLengthFacingEldeNexBlock::new);
	/**
	 * FOOT marks the placed cell and HEAD the cell one step along the facing.
	 */
	public static final class_2754<class_2742> PART = class_2741.field_12483;

	public DoubleLengthFacingEldeNexBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default is a foot facing north.
		this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(PART, class_2742.field_12557));
	}

	@Override
	public MapCodec<? extends DoubleLengthFacingEldeNexBlock> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11177, PART);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2350 facing = ctx.method_8042();
		// The head goes one step from the placement position along the player's facing; placing at
		// (0,64,0) while looking east puts it at (1,64,0).
		class_2338 otherPos = ctx.method_8037().method_10093(facing);
		class_1937 world = ctx.method_8045();
		// Both cells share a height, so only the world border is checked here, not the height
		// limit.
		if (!world.method_8621().method_11952(otherPos)) {
			return null;
		}
		// The head cell must be replaceable, so placement never overwrites an existing block.
		if (!world.method_8320(otherPos).method_26166(ctx)) {
			return null;
		}
		// The facing is not reversed, so the foot-to-head direction points away from the player.
		return this.method_9564().method_11657(field_11177, facing).method_11657(PART, class_2742.field_12557);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		super.method_9567(world, pos, state, placer, itemStack);
		if (!world.method_8608()) {
			// The head position is recomputed from the stored facing rather than the context,
			// matching the offset used during placement; only the server writes it, with flag 3.
			class_2338 otherPos = pos.method_10093(state.method_11654(field_11177));
			world.method_8652(otherPos, state.method_11657(PART, class_2742.field_12560), 3);
		}
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		// A foot's partner lies along its facing and a head's lies opposite: with facing east, the
		// foot checks east and the head checks west.
		class_2350 partnerDirection = state.method_11654(PART) == class_2742.field_12557 ? state.method_11654(field_11177) : state.method_11654(field_11177).method_10153();
		if (direction == partnerDirection) {
			// The neighbour must be this block, the other part and the same facing, or this part
			// becomes air, so breaking one part clears the other.
			return neighborState.method_27852(this)
				&& neighborState.method_11654(PART) != state.method_11654(PART)
				&& neighborState.method_11654(field_11177) == state.method_11654(field_11177)
					? state
					: class_2246.field_10124.method_9564();
		}
		// Updates from other directions use the parent's handling.
		return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		if (state.method_11654(PART) == class_2742.field_12560) {
			// A head needs a foot with the same facing directly behind it; a foot falls back to
			// the parent's rule.
			class_2338 firstPos = pos.method_10093(state.method_11654(field_11177).method_10153());
			class_2680 firstState = world.method_8320(firstPos);
			return firstState.method_27852(this)
				&& firstState.method_11654(PART) == class_2742.field_12557
				&& firstState.method_11654(field_11177) == state.method_11654(field_11177);
		}
		return super.method_9558(state, world, pos);
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Only the facing turns, PART stays as it is, so a 90-degree clockwise rotation takes
		// north to east.
		return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// The mirror becomes a rotation for the current facing, applied through the state's rotate
		// path.
		return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
	}
}
