// Stand-in for Minecraft's cardinal lighting setting.
package net.minecraft.world.level;

public enum CardinalLighting { DEFAULT }
