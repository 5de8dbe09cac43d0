/*
 * Decides where a carpet sits from the face clicked when placing it, and gives every placed carpet
 * a CarpetBlockEntity. The block state records only the attachment mode and a direction, so the
 * material is not part of the state. Only a client-side level gets a ticker, and that ticker calls
 * the entity's clientTick.
 */
package com.beldania;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * A carpet on a floor, a ceiling or a wall. On a wall, FACING points to the block it hangs on.
 */
public class CarpetBlock extends Block implements EntityBlock {
    /**
     * FLOOR is the default; CEILING and WALL come only from getStateForPlacement.
     */
    public static final EnumProperty<AttachFace> FACE = EnumProperty.create("face", AttachFace.class);
    /**
     * The property allows all six directions, but placement only ever sets horizontal ones.
     */
    public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);

    public CarpetBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACE, AttachFace.FLOOR).setValue(FACING, Direction.NORTH));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The clicked face picks the mode: UP keeps the default FLOOR, DOWN gives CEILING, and any
        // side gives WALL. For example, clicking a block's SOUTH face puts the carpet south of it
        // with FACING NORTH, pointing back at that block.
        Direction clicked = context.getClickedFace();
        return switch (clicked) {
            case UP -> defaultBlockState().setValue(FACING, context.getHorizontalDirection());
            case DOWN -> defaultBlockState().setValue(FACE, AttachFace.CEILING)
                    .setValue(FACING, context.getHorizontalDirection());
            default -> defaultBlockState().setValue(FACE, AttachFace.WALL).setValue(FACING, clicked.getOpposite());
        };
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CarpetBlockEntity(pos, state);
    }

    // Only client entities tick, to refresh their model data once after loading.
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Server-side entities get no ticker at all.
        if (!level.isClientSide()) return null;
        return (tickLevel, pos, tickState, blockEntity) -> {
            // The ticker is typed by T, so the entity's type is checked before clientTick is
            // called.
            if (blockEntity instanceof CarpetBlockEntity carpet) carpet.clientTick();
        };
    }
}
