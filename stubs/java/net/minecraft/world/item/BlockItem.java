// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /**
     * Always sets the block; Minecraft's version checks placement, consumes the item and returns
     * an InteractionResult.
     */
    public void place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        BlockPos pos = context.getClickedPos();
        context.level().setBlock(pos, state, Block.UPDATE_ALL);
        updateCustomBlockEntityTag(pos, context.level(), context.player(), context.itemInHand(), state);
    }

    protected boolean updateCustomBlockEntityTag(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) { return false; }
}
