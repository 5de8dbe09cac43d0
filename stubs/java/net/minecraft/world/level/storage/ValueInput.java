// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueInput(CompoundTag tag) {
    public String getStringOr(String key, String fallback) { return tag.getString(key).orElse(fallback); }
}
