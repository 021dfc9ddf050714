// Stand-in for Minecraft's block: builds its state manager from method_9515, keeps its default
// state and knows its block item.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	class_1792 item;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		Map<class_2754<?>, Object> values = new LinkedHashMap<>();
		builder.properties.forEach(property -> values.put(property, property.type().getEnumConstants()[0]));
		this.field_10647 = new class_2689<>(new class_2680(this, values));
		this.defaultState = field_10647.method_11664();
	}

	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
		// Empty codec that ignores the factory, unlike Minecraft's, which creates blocks through
		// it.
		return new MapCodec<>();
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
	}

	@Override
	public class_1792 method_8389() {
		// Null without an item here; Minecraft gives air.
		return item;
	}
}
