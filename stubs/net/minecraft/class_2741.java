// Stand-in for Minecraft's block state properties: the two-block halves and bed parts.
package net.minecraft;

public final class class_2741 {
	public static final class_2754<class_2756> field_12533 = new class_2754<>("half", class_2756.class);
	public static final class_2754<class_2742> field_12483 = new class_2754<>("part", class_2742.class);

	private class_2741() {
	}
}
