// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level level, Player player, ItemStack itemInHand, BlockPos clickedOn, Direction getClickedFace) {
    /**
     * Always offsets; Minecraft keeps a replaceable clicked block's position.
     */
    public BlockPos getClickedPos() { return clickedOn.relative(getClickedFace); }

    public Direction getHorizontalDirection() { return player.direction(); }
}
