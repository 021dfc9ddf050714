// Stand-in for Minecraft's block item: places its block where it is used.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
		block.item = this;
	}

	/** Asks the block for its placement state (null refuses), checks it can stand there, sets it and tells the block. */
	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1750 placement = new class_1750(context);
		class_2680 state = block.method_9605(placement);
		class_1937 world = placement.method_8045();
		class_2338 pos = placement.method_8037();
		if (state == null || !block.method_9558(state, world, pos)) {
			return class_1269.field_5814;
		}
		world.method_8652(pos, state, 3);
		block.method_9567(world, pos, state, placement.method_8036(), new class_1799(this));
		return class_1269.field_5812;
	}
}
