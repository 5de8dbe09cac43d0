// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    final boolean canOcclude;
    protected final String descriptionId;

    protected BlockBehaviour(Properties properties) {
        canOcclude = properties.canOcclude;
        // A slash in the path is kept; Minecraft's description id turns it into a dot.
        descriptionId = "block." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }

    public static class Properties {
        private boolean canOcclude = true;
        private ResourceKey<Block> id;

        public static Properties of() { return new Properties(); }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }

        public Properties noOcclusion() { canOcclude = false; return this; }

        public Properties strength(float strength) { return this; }

        public Properties sound(SoundType sound) { return this; }

        public Properties noLootTable() { return this; }
    }
}
