// Stand-in for Minecraft's block tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> create(Identifier id) { return new TagKey<>(Registries.BLOCK, id); }
}
