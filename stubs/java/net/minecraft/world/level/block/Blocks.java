// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Default properties; vanilla stone sets strength too.
     */
    public static final Block STONE = BuiltInRegistries.BLOCK.register(Identifier.parse("stone"),
            new Block(Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.parse("stone")))));
}
