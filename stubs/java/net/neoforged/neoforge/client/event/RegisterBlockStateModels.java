// Stand-in for NeoForge's RegisterBlockStateModels.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.model.block.CustomUnbakedBlockStateModel;

public class RegisterBlockStateModels extends Event {
    public final Map<Identifier, MapCodec<? extends CustomUnbakedBlockStateModel>> models = new HashMap<>();

    public void registerModel(Identifier id, MapCodec<? extends CustomUnbakedBlockStateModel> codec) { models.put(id, codec); }
}
