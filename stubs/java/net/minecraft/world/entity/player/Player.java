// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;

public record Player(BlockPos blockPosition, Direction direction) {}
