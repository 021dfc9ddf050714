// Stand-in for Minecraft's direction: the six unit steps, each with its opposite next to it.
package net.minecraft;

public enum class_2350 {
	field_11033("down", 0, -1, 0),
	field_11036("up", 0, 1, 0),
	field_11043("north", 0, 0, -1),
	field_11035("south", 0, 0, 1),
	field_11039("west", -1, 0, 0),
	field_11034("east", 1, 0, 0);

	public final String id;
	public final int dx;
	public final int dy;
	public final int dz;

	class_2350(String name, int dx, int dy, int dz) {
		this.id = name;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public static class_2350 byName(String name) {
		for (class_2350 direction : values()) {
			if (direction.id.equals(name)) {
				return direction;
			}
		}
		throw new IllegalArgumentException("Unknown direction: " + name);
	}

	@Override
	public String toString() {
		return id;
	}
}
