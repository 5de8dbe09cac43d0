// Stand-in for the game, NeoForge, Jade and JEI, walking each job on the block ids given.
package example;

import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.beldania.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.InputStreamReader;
import java.util.*;
import mezz.jei.api.ingredients.subtypes.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.builders.UVPair;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockStateModelSet;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.model.DynamicBlockStateModel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyRecipeJsonsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.joml.*;
import snownee.jade.api.*;

public class CarpetsExample {
    static final Map<Identifier, TextureAtlasSprite> ATLAS = new HashMap<>();
    static final Map<Object, List<BlockStateModelPart>> GEOMETRY = new HashMap<>();
    static final Map<Block, BlockStateModel> MODELS = new HashMap<>();
    static final Map<Class<?>, IBlockComponentProvider> JADE = new HashMap<>();
    static final Map<Item, ISubtypeInterpreter<ItemStack>> JEI = new HashMap<>();
    static RegisterBlockStateModels blockModelTypes;
    static RegisterSpecialModelRendererEvent itemModelTypes;

    public static void load() {
        if (blockModelTypes != null) return;
        Objects.requireNonNull(Blocks.STONE);
        CarpetTab.SUPPORTED_BLOCKS.forEach(CarpetsExample::addBlock);
        IEventBus modBus = BusBuilder.builder().build();
        new BeldaNiaMod(modBus);
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        blockModelTypes = modBus.post(new RegisterBlockStateModels());
        itemModelTypes = modBus.post(new RegisterSpecialModelRendererEvent());
        // Unlike the game, this bakes models lazily on first lookup, one per block, and every
        // state of a block shares that model.
        Minecraft.getInstance().getModelManager().blockStateModels = new BlockStateModelSet(state -> MODELS.computeIfAbsent(state.getBlock(), CarpetsExample::bakeModel));
        new CarpetsJadePlugin().registerClient((provider, type) -> JADE.put(type, provider));
        new CarpetsJeiPlugin().registerItemSubtypes(JEI::put);
    }

    public static Block addBlock(String spec) {
        String[] parts = spec.split("#");
        Identifier id = Identifier.parse(parts[0]);
        if (BLOCK.containsKey(id)) return get(BLOCK, parts[0]);
        // Every id, vanilla ones included, becomes a plain Block with default properties, unlike
        // the game's own blocks.
        Block block = new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(BLOCK.key(), id)));
        if (parts.length > 1) Arrays.stream(parts[1].split(",")).forEach(tag -> block.tags.add(BlockTags.create(Identifier.parse(tag))));
        return BLOCK.register(id, block);
    }

    public static <T> T get(Registry<T> registry, String id) { return registry.get(Identifier.parse(id)).orElseThrow().value(); }

    /**
     * Only the result object is read; ingredients and recipe type are never checked, as real
     * crafting would check them.
     */
    public static ItemStack craft(JsonElement recipe) {
        JsonObject result = recipe.getAsJsonObject().getAsJsonObject("result");
        ItemStack stack = new ItemStack(get(ITEM, result.get("id").getAsString()), result.get("count").getAsInt());
        result.getAsJsonObject("components").entrySet().forEach(e -> decode(stack, get(DATA_COMPONENT_TYPE, e.getKey()), e.getValue()));
        return stack;
    }

    static <T> void decode(ItemStack stack, DataComponentType<T> type, JsonElement json) { stack.set(type, type.codec().decode(json)); }

    public static BlockPos place(Level level, ItemStack stack, BlockPos clickedOn, Direction face) {
        BlockPlaceContext context = new BlockPlaceContext(level, new Player(clickedOn, NORTH), stack, clickedOn, face);
        ((BlockItem) stack.getItem()).place(context);
        return context.getClickedPos();
    }

    static JsonObject asset(Identifier id, String kind) {
        var in = CarpetsExample.class.getResourceAsStream("/assets/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }

    static TextureAtlasSprite sprite(Identifier name) {
        int i = ATLAS.size();
        // This is not a stitched atlas. The i-th new name gets column i%32 and row i/32 of a 32 by
        // 32 grid, inset by a tenth of a cell, so i=33 spans u and v from 1.1/32 to 1.9/32.
        // sprites() maps UVs back to names through these cells.
        return ATLAS.computeIfAbsent(name, n -> new TextureAtlasSprite(n, (i % 32 + 0.1f) / 32, (i % 32 + 0.9f) / 32, (i / 32 + 0.1f) / 32, (i / 32 + 0.9f) / 32));
    }

    static BlockStateModel bakeModel(Block block) {
        Identifier id = BLOCK.getKey(block);
        JsonObject file = asset(id, "blockstates");
        // A block with no blockstates file gets a one-sprite model from block/<path>, where the
        // game would use its missing model.
        if (file == null) return () -> new Material.Baked(sprite(Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath())), false);
        JsonObject variant = file.getAsJsonObject("variants").getAsJsonObject("");
        return blockModelTypes.models.get(Identifier.parse(variant.get("type").getAsString())).decode(variant)
                .bake(() -> (material, name) -> new Material.Baked(sprite(material.texture()), false));
    }

    public static DynamicBlockStateModel model(BlockState state) {
        return (DynamicBlockStateModel) Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(state);
    }

    public static List<BakedQuad> renderBlock(ClientLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        RandomSource random = new RandomSource();
        List<BlockStateModelPart> parts = GEOMETRY.computeIfAbsent(model(state).createGeometryKey(level, pos, state, random), key -> new ArrayList<>());
        if (parts.isEmpty()) model(state).collectParts(level, pos, state, random, parts);
        return parts.stream().flatMap(part -> part.getQuads(null).stream()).toList();
    }

    public static Set<Identifier> sprites(BakedQuad quad) {
        Set<Identifier> names = new HashSet<>();
        for (long uv : new long[]{quad.packedUV0(), quad.packedUV1(), quad.packedUV2(), quad.packedUV3()}) {
            float u = UVPair.unpackU(uv), v = UVPair.unpackV(uv);
            ATLAS.values().stream().filter(s -> u >= s.getU(0) && u <= s.getU(1) && v >= s.getV(0) && v <= s.getV(1)).forEach(s -> names.add(s.name()));
        }
        return names;
    }

    public static List<Vector3f> box(List<BakedQuad> quads) {
        Vector3f min = new Vector3f(1e9f), max = new Vector3f(-1e9f);
        quads.forEach(q -> List.of(q.position0(), q.position1(), q.position2(), q.position3()).forEach(p -> { min.min(p); max.max(p); }));
        return List.of(min, max);
    }

    @SuppressWarnings("unchecked")
    public static SpecialModelRenderer<Object> itemRenderer(Item item) {
        JsonObject model = asset(ITEM.getKey(item), "items").getAsJsonObject("model").getAsJsonObject("model");
        return (SpecialModelRenderer<Object>) itemModelTypes.renderers.get(Identifier.parse(model.get("type").getAsString())).decode(model).bake(new SpecialModelRenderer.BakingContext());
    }

    public static SubmitNodeCollector renderItem(ItemStack stack) {
        SpecialModelRenderer<Object> renderer = itemRenderer(stack.getItem());
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.extractArgument(stack), new PoseStack(), collector, 0xF000F0, 0, false, 0);
        return collector;
    }

    public static String jadeName(BlockEntity be) {
        Block block = be.getBlockState().getBlock();
        Map<Identifier, Component> tooltip = new HashMap<>(Map.of(JadeIds.CORE_OBJECT_NAME, block.getName()));
        JADE.forEach((type, provider) -> {
            // Unlike Jade, providers here get a null config and an accessor that only supplies the
            // block entity.
            if (type.isInstance(block)) provider.appendTooltip(tooltip::put, () -> be, null);
        });
        return tooltip.get(JadeIds.CORE_OBJECT_NAME).getString();
    }

    public static Object jeiSubtype(ItemStack stack) { return JEI.get(stack.getItem()).getSubtypeData(stack, UidContext.Ingredient); }

    static void print(ItemStack stack) { System.out.println(stack.getCount() + " x " + stack.getHoverName().getString() + ", JEI subtype " + jeiSubtype(stack)); }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        load();
        List<String> ids = Arrays.stream(args).map(arg -> arg.startsWith("+") ? BLOCK.getKey(addBlock(arg.substring(1))).toString() : arg).toList();
        REGISTRIES.forEach(registry -> registry.forEach(value -> {
            Identifier id = ((Registry<Object>) registry).getKey(value);
            if (id.getNamespace().equals(BeldaNiaMod.MOD_ID)) System.out.println("registered " + registry.key().location() + " " + id);
        }));
        CreativeModeTab tab = get(CREATIVE_MODE_TAB, "alkafirs_carpets:carpets");
        System.out.println("tab " + tab.getDisplayName().getString() + ":");
        tab.getDisplayItems().forEach(CarpetsExample::print);
        Map<Identifier, JsonElement> recipes = NeoForge.EVENT_BUS.post(new ModifyRecipeJsonsEvent(new LinkedHashMap<>())).getRecipeJsons();
        System.out.println(recipes.size() + " recipes added");
        ClientLevel client = Minecraft.getInstance().level = new ClientLevel();
        Level server = new Level(client);
        Minecraft.getInstance().player = new Player(BlockPos.ZERO, NORTH);
        for (String id : ids) {
            System.out.println("== " + id);
            recipes.forEach((recipeId, recipe) -> {
                if (recipe.toString().contains("\"#\":\"" + id + "\"")) {
                    System.out.print("recipe " + recipeId + " crafts ");
                    print(craft(recipe));
                }
            });
            ItemStack stack = CarpetItem.createStack(id, 1);
            print(stack);
            BlockPos pos = null;
            for (Direction face : new Direction[]{UP, DOWN, SOUTH}) {
                pos = place(server, stack, new BlockPos(ids.indexOf(id), 3 * face.ordinal(), -face.ordinal() / 3), face);
                client.tick();
                BlockState state = client.getBlockState(pos);
                CarpetBlockEntity onClient = (CarpetBlockEntity) client.getBlockEntity(pos);
                List<BakedQuad> quads = renderBlock(client, pos);
                System.out.println("placed on " + face + ": " + state.getValue(CarpetBlock.FACE) + " facing " + state.getValue(CarpetBlock.FACING)
                        + ", saved " + server.getBlockEntity(pos).saveWithoutMetadata(server) + ", client " + onClient.getBlockId()
                        + ", model data " + client.getModelData(pos).get(CarpetBlockEntity.BLOCK_PROPERTY) + ", Jade name " + jadeName(onClient)
                        + "\n  " + quads.size() + " quads in " + box(quads) + ", sprites " + quads.stream().flatMap(q -> sprites(q).stream()).distinct().toList()
                        + ", particle " + model(state).particleMaterial(client, pos, state).sprite().name());
            }
            CarpetBlockEntity reloaded = new CarpetBlockEntity(pos, client.getBlockState(pos));
            reloaded.loadWithComponents(new ValueInput(server.getBlockEntity(pos).saveWithoutMetadata(server)));
            SubmitNodeCollector drawn = renderItem(stack);
            List<Vector3fc> extents = new ArrayList<>();
            itemRenderer(stack.getItem()).getExtents(extents::add);
            System.out.println("reloaded from the saved tag: " + reloaded.getBlockId() + "\nitem drawn as " + BLOCK.getKey(drawn.state.blockState.getBlock())
                    + " at y " + drawn.pose.transformPosition(new Vector3f()).y + ".." + drawn.pose.transformPosition(new Vector3f(0, 1, 0)).y + ", extents " + extents);
        }
    }
}
