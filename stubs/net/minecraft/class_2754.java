// Stand-in for Minecraft's enum block state property: a name and the enum's values.
package net.minecraft;

public record class_2754<T extends Enum<T>>(String name, Class<T> type) {
	@Override
	public String toString() {
		return name;
	}
}
