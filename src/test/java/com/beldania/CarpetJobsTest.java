/*
 * Exercises the carpet mod end to end through the CarpetsExample harness: registration, the
 * creative tab, generated recipes, item names, placement, saving and loading, client sync, block
 * and item models, and the Jade and JEI hooks. The harness is loaded once for the class, and
 * tagged extra blocks are added so recipe scanning has blocks to accept and reject. All tests
 * share one client level and a server level built on it. place() gives every carpet a new x
 * coordinate from a static counter, so no test overwrites another's block, whatever the run order.
 */
package com.beldania;

import static com.beldania.CarpetRegistry.*;
import static example.CarpetsExample.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.storage.ValueInput;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyRecipeJsonsEvent;
import net.neoforged.neoforge.model.data.ModelData;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class CarpetJobsTest {
    static final String MARBLE = "othermod:marble", STONE = "minecraft:stone";
    static final Identifier MARBLE_SPRITE = id("othermod:block/marble"), STONE_SPRITE = id("minecraft:block/stone");
    static final ClientLevel client = new ClientLevel();
    static final Level server = new Level(client);
    /**
     * Bumped by every place call and never reset, so positions stay distinct across all tests in a
     * run; y and z stay 0.
     */
    static int nextX;

    @BeforeAll
    static void load() {
        // Each spec is an id, then optionally # and comma-separated tags, and addBlock parses it.
        // For example, othermod:walnut#minecraft:planks registers walnut in the planks tag, while
        // othermod:plain gets no tags. The harness load returns at once if it has already run.
        example.CarpetsExample.load();
        for (String spec : ("othermod:marble othermod:marble_slab#c:storage_blocks othermod:tin_block#c:storage_blocks othermod:walnut#minecraft:planks othermod:fleece#minecraft:wool "
                + "othermod:plain minecraft:fancy#c:storage_blocks othermod:tin_ore#c:storage_blocks othermod:oak_log#minecraft:planks").split(" ")) addBlock(spec);
        // The carpet block joins the same tag as the scanned blocks, so the recipe check can
        // confirm it gets no carpet recipe of its own.
        CARPET_BLOCK.get().tags.add(BlockTags.create(id("c:storage_blocks"))); // tagged, but not solid
    }

    static Identifier id(String id) { return Identifier.parse(id); }

    static BlockPos place(String material, Direction face) {
        return example.CarpetsExample.place(server, CarpetItem.createStack(material, 1), new BlockPos(nextX++, 0, 0), face);
    }

    /**
     * Posts a fresh event with an empty map and returns whatever the listeners put into it, so
     * each call regenerates every recipe.
     */
    static Map<Identifier, JsonElement> recipes() { return NeoForge.EVENT_BUS.post(new ModifyRecipeJsonsEvent(new HashMap<>())).getRecipeJsons(); }

    /**
     * Gives the distinct sprite names found at every corner of every quad drawn at pos.
     */
    static Set<Identifier> spritesAt(BlockPos pos) { return Set.copyOf(renderBlock(client, pos).stream().flatMap(quad -> sprites(quad).stream()).toList()); }

    @Test
    void loadingRegistersTheModsEntries() {
        // The same id must exist in all three registries.
        for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)) assertTrue(registry.containsKey(id("alkafirs_carpets:carpet")));
        assertSame(MATERIAL.get(), get(DATA_COMPONENT_TYPE, "alkafirs_carpets:material"));
        // An item with no material component reads as stone.
        assertEquals(STONE, CarpetItem.getMaterial(new ItemStack(CARPET_ITEM.get(), 1)));
    }

    @Test
    void tabListsOneNamedCarpetPerSupportedBlock() {
        List<ItemStack> items = get(CREATIVE_MODE_TAB, "alkafirs_carpets:carpets").getDisplayItems();
        // The materials must match the list exactly and in order, with no extras.
        assertEquals(CarpetTab.SUPPORTED_BLOCKS, items.stream().map(CarpetItem::getMaterial).toList());
        // Each stack is named after its base block, for example Stone Carpet for minecraft:stone.
        items.forEach(stack -> assertEquals(get(BLOCK, CarpetItem.getMaterial(stack)).getName().getString() + " Carpet", stack.getHoverName().getString()));
    }

    @Test
    void gameBusGetsARecipePerSupportedBlockAndScannedBlock() {
        Set<String> ids = new HashSet<>();
        recipes().keySet().forEach(id -> ids.add(id.getPath()));
        // A recipe path joins the namespace and the path with an underscore, so
        // minecraft:oak_planks expects minecraft_oak_planks_carpet. remove() fails the check when
        // the recipe is absent, and it also drops the entry so only scanned-block recipes remain.
        CarpetTab.SUPPORTED_BLOCKS.forEach(id -> assertTrue(ids.remove(id.replace(':', '_') + "_carpet"), id));
        // Of the extra blocks, only these four are expected to get a recipe; marble_slab, tin_ore,
        // oak_log, plain, minecraft:fancy and the tagged carpet block must get none.
        assertEquals(Set.of("othermod_fleece_carpet", "othermod_marble_carpet", "othermod_tin_block_carpet", "othermod_walnut_carpet"), ids);
    }

    @Test
    void craftedCarpetCarriesItsMaterialThroughBothCodecs() {
        // craft builds the stack from the recipe's result JSON, so this also checks that the
        // material survives the JSON codec.
        ItemStack crafted = craft(recipes().get(id("alkafirs_carpets:othermod_marble_carpet")));
        assertEquals(6, crafted.getCount());
        assertEquals(MARBLE, CarpetItem.getMaterial(crafted));
        // The second leg is a network round trip through the stream codec, compared by record
        // equality.
        var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        MATERIAL.get().streamCodec().encode(buffer, new CarpetMaterialComponent(MARBLE));
        assertEquals(new CarpetMaterialComponent(MARBLE), MATERIAL.get().streamCodec().decode(buffer));
    }

    @Test
    void namesFollowTheBaseBlockWithStoneForBadIds() {
        // Both an unknown namespace and a string that does not parse as an id fall back to the
        // stone name.
        for (String badId : List.of("nosuchmod:thing", "Not An Id")) assertEquals("Stone Carpet", CarpetItem.createStack(badId, 1).getHoverName().getString());
    }

    @Test
    void placingOnFloorCeilingAndWalls() {
        // DOWN and UP have the two lowest ordinals, so face.ordinal() < 2 selects floor and
        // ceiling, which are expected to face NORTH. A wall carpet expects the opposite of the
        // clicked face: SOUTH gives NORTH and EAST gives WEST.
        for (Direction face : new Direction[]{UP, DOWN, SOUTH, EAST}) {
            BlockPos pos = place(MARBLE, face);
            BlockState state = server.getBlockState(pos);
            assertEquals(face == UP ? AttachFace.FLOOR : face == DOWN ? AttachFace.CEILING : AttachFace.WALL, state.getValue(CarpetBlock.FACE));
            assertEquals(face.ordinal() < 2 ? NORTH : face.getOpposite(), state.getValue(CarpetBlock.FACING));
            // The material must be on both the server entity and its client copy right after
            // placing.
            assertEquals(MARBLE, ((CarpetBlockEntity) server.getBlockEntity(pos)).getBlockId());
            assertEquals(MARBLE, ((CarpetBlockEntity) client.getBlockEntity(pos)).getBlockId());
        }
    }

    @Test
    void saveAndLoadKeepTheMaterialWithStoneByDefault() {
        BlockPos pos = place(MARBLE, UP);
        // A fresh entity loads the saved tag of the placed one.
        CarpetBlockEntity loaded = new CarpetBlockEntity(pos, server.getBlockState(pos));
        loaded.loadAdditional(new ValueInput(server.getBlockEntity(pos).saveWithoutMetadata(server)));
        assertEquals(MARBLE, loaded.getBlockId());
        // Loading an empty tag into the same entity replaces marble with stone rather than keeping
        // the old value.
        loaded.loadAdditional(new ValueInput(new CompoundTag()));
        assertEquals(STONE, loaded.getBlockId());
    }

    @Test
    void clientModelDataFollowsDataPacketsAndTicksOnlyOnTheClient() {
        BlockPos pos = place(MARBLE, UP);
        ((CarpetBlockEntity) server.getBlockEntity(pos)).setBlockId("othermod:tin_block");
        // Setting the id on the server entity must update the client's model data at once, before
        // any client tick.
        assertEquals("othermod:tin_block", client.getModelData(pos).get(CarpetBlockEntity.BLOCK_PROPERTY));
        client.tick();
        // getTicker never reads its type argument, so passing null is fine; the server level gets
        // no ticker and the client level gets one.
        assertNull(CARPET_BLOCK.get().getTicker(server, server.getBlockState(pos), null));
        assertNotNull(CARPET_BLOCK.get().getTicker(client, server.getBlockState(pos), null));
    }

    @Test
    void blockModelFromItsBlockstateFileDrawsOnePixelOfTheMaterial() {
        // These are the expected min and max corners. A floor carpet spans y 0 to 0.0625, one
        // sixteenth of a block, and a ceiling carpet spans 0.9375 to 1. A carpet placed on a SOUTH
        // face hangs toward the north and spans z 0 to 0.0625.
        Map<Direction, List<Vector3f>> boxes = Map.of(UP, List.of(new Vector3f(), new Vector3f(1, 0.0625f, 1)),
                DOWN, List.of(new Vector3f(0, 0.9375f, 0), new Vector3f(1)), SOUTH, List.of(new Vector3f(), new Vector3f(1, 1, 0.0625f)));
        boxes.forEach((face, box) -> {
            BlockPos pos = place(MARBLE, face);
            assertEquals(box, box(renderBlock(client, pos)));
            // Only the material's sprite may appear.
            assertEquals(Set.of(MARBLE_SPRITE), spritesAt(pos));
        });
    }

    @Test
    void blockModelFallsBackToStone() {
        BlockPos pos = place("nosuchmod:thing", UP);
        BlockState state = client.getBlockState(pos);
        assertEquals(Set.of(STONE_SPRITE), spritesAt(pos));
        List<BlockStateModelPart> parts = new ArrayList<>();
        // The model data is EMPTY here, so the stone fallback must come from the model itself
        // rather than from the level.
        model(state).collectParts(p -> ModelData.EMPTY, pos, state, new RandomSource(), parts);
        assertEquals(Set.of(STONE_SPRITE), sprites(parts.get(0).getQuads(null).get(0)));
        // The particle sprite falls back to stone too.
        assertEquals(STONE_SPRITE, model(state).particleMaterial().sprite().name());
    }

    @Test
    void carpetsInTheSameStateKeepTheirOwnSprites() {
        BlockPos marble = place(MARBLE, UP), planks = place("minecraft:oak_planks", UP);
        // Both carpets share one state, FLOOR facing NORTH. The model must therefore take the
        // material from model data and give the two carpets different geometry keys, or the
        // harness cache would reuse one carpet's quads for the other.
        assertEquals(client.getBlockState(marble), client.getBlockState(planks));
        assertEquals(Set.of(MARBLE_SPRITE), spritesAt(marble));
        assertEquals(Set.of(id("minecraft:block/oak_planks")), spritesAt(planks));
    }

    @Test
    void itemRendererDrawsTheMaterialsBlockSquashed() {
        var drawn = renderItem(CarpetItem.createStack(MARBLE, 1));
        assertSame(get(BLOCK, MARBLE), drawn.state.blockState.getBlock());
        // The block is squashed to a layer 1/16 high centred on the item: the origin lands at
        // 15/32 = 0.46875 and the top at 17/32 = 0.53125.
        assertEquals(0.46875f, drawn.pose.transformPosition(new Vector3f()).y);
        assertEquals(0.53125f, drawn.pose.transformPosition(new Vector3f(0, 1, 0)).y);
        List<Object> box = new ArrayList<>();
        itemRenderer(CARPET_ITEM.get()).getExtents(box::add);
        // The extents must report that same box at full width and depth.
        assertEquals(List.of(new Vector3f(0, 0.46875f, 0), new Vector3f(1, 0.53125f, 1)), box);
        // A carpet item without a material draws stone.
        assertSame(get(BLOCK, STONE), renderItem(new ItemStack(CARPET_ITEM.get(), 1)).state.blockState.getBlock());
    }

    @Test
    void jadeNamesThePlacedCarpetsMaterial() {
        // The expected name is the base block's name followed by Carpet. An empty material expects
        // just Carpet, and an unknown id expects stone's name.
        assertEquals("block.othermod.marble Carpet", jadeName(client.getBlockEntity(place(MARBLE, UP))));
        assertEquals("Carpet", jadeName(client.getBlockEntity(place("", UP))));
        assertEquals("Stone Carpet", jadeName(client.getBlockEntity(place("nosuchmod:thing", UP))));
    }

    @Test
    void jeiGivesEachMaterialItsOwnSubtype() {
        // The subtype is the material id, so each material is its own JEI entry and a bare item
        // counts as stone.
        assertEquals(MARBLE, jeiSubtype(CarpetItem.createStack(MARBLE, 1)));
        assertEquals(STONE, jeiSubtype(new ItemStack(CARPET_ITEM.get(), 1)));
    }
}
