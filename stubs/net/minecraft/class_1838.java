// Stand-in for Minecraft's item usage context: who uses the item, in which world, on which cell.
package net.minecraft;

public class class_1838 {
	private final class_1937 world;
	private final class_1309 player;
	private final class_2338 pos;

	public class_1838(class_1937 world, class_1309 player, class_2338 pos) {
		this.world = world;
		this.player = player;
		this.pos = pos;
	}

	public class_1309 method_8036() {
		return player;
	}

	public class_1937 method_8045() {
		return world;
	}

	public class_2338 method_8037() {
		return pos;
	}

	/** The user's horizontal facing. */
	public class_2350 method_8042() {
		return player.facing;
	}
}
