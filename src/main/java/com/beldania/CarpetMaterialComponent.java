/*
 * Data component holding the copied block's id string. Both codecs store only that string, so the
 * saved and networked forms carry the raw id, which readers resolve later with a stone fallback.
 */
package com.beldania;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record CarpetMaterialComponent(String blockId) {
    public static final Codec<CarpetMaterialComponent> CODEC = Codec.STRING
            .xmap(CarpetMaterialComponent::new, CarpetMaterialComponent::blockId);

    public static final StreamCodec<RegistryFriendlyByteBuf, CarpetMaterialComponent> STREAM_CODEC =
            ByteBufCodecs.STRING_UTF8.map(CarpetMaterialComponent::new, CarpetMaterialComponent::blockId).cast();
}
