// Stand-in for Minecraft's scheduled tick view: the world passes itself; the mod schedules no ticks.
package net.minecraft;

public interface class_10225 {
}
