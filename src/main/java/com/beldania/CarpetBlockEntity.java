/*
 * Stores which block a placed carpet copies, as a registry id string, and carries it from the
 * server's save to the client's model. The server persists the id under BlockId and ships it in
 * the update tag. The client reloads it and publishes it to the renderer through getModelData.
 * After each load, packet or change, it asks for fresh model data and a re-render so the new
 * texture shows.
 */
package com.beldania;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.model.data.ModelData;
import net.neoforged.neoforge.model.data.ModelProperty;

public class CarpetBlockEntity extends BlockEntity {
    /**
     * Key under which the id is exposed in ModelData; CarpetDynamicModel reads it back to choose
     * the texture.
     */
    public static final ModelProperty<String> BLOCK_PROPERTY = new ModelProperty<>();

    private String blockId = "minecraft:stone";
    /**
     * Set on client load so the next clientTick repeats the refresh once, then cleared.
     */
    private boolean needsModelRefresh = false;

    public CarpetBlockEntity(BlockPos pos, BlockState state) {
        super(CarpetRegistry.BLOCK_ENTITY.get(), pos, state);
    }

    public String getBlockId() {
        return blockId;
    }

    public void setBlockId(String id) {
        this.blockId = id;
        this.setChanged();
        this.requestModelDataUpdate();
        // Force client sync for world placement and existing block updates
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    public ModelData getModelData() {
        return ModelData.builder().with(BLOCK_PROPERTY, blockId).build();
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putString("BlockId", blockId);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing key falls back to stone, matching the field default and the fallbacks in the
        // model and item code.
        this.blockId = input.getStringOr("BlockId", "minecraft:stone");
        if (level != null && level.isClientSide()) {
            requestModelDataUpdate();
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (level != null && level.isClientSide()) {
            needsModelRefresh = true;
            requestModelDataUpdate();
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    public void clientTick() {
        // Works only once per load: the flag is cleared before refreshing, so later ticks return
        // at once.
        if (needsModelRefresh && level != null && level.isClientSide()) {
            needsModelRefresh = false;
            requestModelDataUpdate();
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public void onDataPacket(Connection net, ValueInput data) {
        super.onDataPacket(net, data);
        if (level != null && level.isClientSide()) {
            requestModelDataUpdate();
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Supplies the full saved data, BlockId included, for chunk sync and for the packet built
        // by getUpdatePacket, so onDataPacket on the client receives the id.
        return saveWithoutMetadata(registries);
    }

    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
