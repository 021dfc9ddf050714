// Stand-in for Minecraft's horizontal facing block: a block with a facing property.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2383 extends class_2248 {
	public static final class_2754<class_2350> field_11177 = new class_2754<>("facing", class_2350.class);

	protected class_2383(class_4970.class_2251 settings) {
		super(settings);
	}

	protected abstract MapCodec<? extends class_2383> method_53969();
}
