// Stand-in for the game's entry point (Minecraft 1.16.5 with Forge 36), not the game itself. It
// loads the mod as Forge would, then lets a user play with typed commands, one a line: the game
// is a client with its integrated server, each with its own world.

package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.PointOfView;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final Pattern TAG_FILE = Pattern.compile("data/([^/]+)/tags/entity_types/(.+)\\.json");
    private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");

    public final Minecraft game = new Minecraft();
    private final PrintStream out;
    private String modId;

    private Main(PrintStream out) {
        this.out = out;
    }

    /**
     * The game's own main parses launch options and opens the game window. This one reads commands
     * from standard input, one a line, until the input ends.
     */
    public static void main(String[] args) throws Exception {
        Main main = start(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            main.command(line);
        }
    }

    /** Loads the mod whose META-INF/mods.toml is on the class path, and joins the world as the local player. */
    public static Main start(PrintStream out) throws Exception {
        // Forge scans every mod file and loads each mod it lists. This loads only the first mod in
        // the one mods.toml on the class path, takes its classes, entity-type tags and en_us
        // language file from that folder, and constructs its @Mod class directly.
        Main main = new Main(out);
        ClassLoader loader = Main.class.getClassLoader();
        Path modRoot = Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Reader toml = Files.newBufferedReader(modRoot.resolve("META-INF/mods.toml"))) {
            List<Config> mods = TomlFormat.instance().createParser().parse(toml).get("mods");
            main.modId = mods.get(0).get("modId");
        }
        List<String> files;
        try (Stream<Path> walk = Files.walk(modRoot)) {
            files = walk.filter(Files::isRegularFile).map(file -> modRoot.relativize(file).toString().replace('\\', '/')).sorted().collect(Collectors.toList());
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String file : files) {
            if (file.endsWith(".class")) {
                classes.add(Class.forName(file.substring(0, file.length() - ".class".length()).replace('/', '.'), false, loader));
            }
            Matcher tag = TAG_FILE.matcher(file);
            if (tag.matches() || LANG_FILE.matcher(file).matches()) {
                try (Reader json = Files.newBufferedReader(modRoot.resolve(file))) {
                    if (tag.matches()) {
                        List<String> values = new ArrayList<>();
                        new Gson().fromJson(json, JsonObject.class).getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
                        EntityTypeTags.load(tag.group(1) + ":" + tag.group(2), values);
                    } else {
                        LanguageMap.load(new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            }
        }
        MixinWeaver.load(modRoot);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(main.modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge also matches a subscriber's modid against the mod being loaded. This registers
            // any class whose value lists CLIENT, whatever its modid.
            if (subscriber != null && Stream.of(subscriber.value()).anyMatch(Dist.CLIENT::equals)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        RenderingRegistry.loadEntityRenderers(main.game.renderManager);

        main.game.field_71439_g = (PlayerEntity) main.game.world.getEntityByUuid(main.join("Player").func_110124_au());
        return main;
    }

    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "controls":
                    controls();
                    break;
                case "spawn":
                    out.println("spawned " + words[1] + " " + spawn(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modId, words[1]))).getEntityId());
                    break;
                case "join":
                    join(words[1]);
                    out.println(words[1] + " joined");
                    break;
                case "use":
                    use(words[1], serverEntity(words[2]));
                    break;
                case "dismount":
                    player(words[1]).stopRiding();
                    out.println(words[1] + " dismounted");
                    break;
                case "tick":
                    for (int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1; ticks > 0; ticks--) {
                        tick();
                    }
                    break;
                case "info":
                    info(serverEntity(words[1]));
                    break;
                case "save":
                    out.println(serverEntity(words[1]).writeWithId(new CompoundNBT()));
                    break;
                case "reload":
                    reload(serverEntity(words[1]));
                    break;
                case "press":
                case "release":
                    KeyBinding.setKeyBindState(InputMappings.getKeyCode(words[1]), words[0].equals("press"));
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    out.println(words[1] + (words[0].equals("press") ? " down" : " up"));
                    break;
                case "attack":
                    attack(words[1], serverEntity(words[2]));
                    break;
                case "render":
                    render(clientEntity(words[1]), words.length > 2 ? Float.parseFloat(words[2]) : 1.0F);
                    break;
                case "view":
                    game.field_71474_y.setPointOfView(words[1].equals("third") ? PointOfView.THIRD_PERSON_BACK : PointOfView.FIRST_PERSON);
                    out.println("view " + game.field_71474_y.func_243230_g());
                    break;
                case "camera":
                    camera();
                    break;
                case "":
                    break;
                default:
                    out.println("commands: controls, spawn aeroplane|airboat, join NAME, use PLAYER ID, dismount PLAYER, tick [N], "
                            + "info ID, save ID, reload ID, press KEY, release KEY, attack PLAYER ID, render ID [PARTIAL_TICKS], "
                            + "view first|third, camera");
            }
        } catch (RuntimeException e) {
            out.println("error: " + e);
        }
    }

    /**
     * The game's controls screen sorts bindings by category and then by name. This prints them
     * grouped by category, in the order they were added to keyBindings.
     */
    private void controls() {
        Map<String, List<KeyBinding>> categories = new LinkedHashMap<>();
        game.field_71474_y.keyBindings.forEach(binding -> categories.computeIfAbsent(binding.category, category -> new ArrayList<>()).add(binding));
        categories.forEach((category, bindings) -> {
            out.println(LanguageMap.translate(category));
            bindings.forEach(binding -> out.println("  " + LanguageMap.translate(binding.description) + ": " + InputMappings.getKeyName(binding.keyCode)));
        });
    }

    /** A new entity on the server; its spawn packet makes the client's copy. */
    @SuppressWarnings("unchecked")
    public Entity spawn(EntityType<?> type) {
        // In the game the client gets an entity's spawn packet only when its tracker sends it.
        // Here the packet is handled at once, so the client copy exists as soon as spawn returns.
        Entity entity = type.create(game.serverWorld);
        game.serverWorld.addEntity(entity);
        ((IPacket<World>) entity.func_213297_N()).processPacket(game.world);
        track(entity);
        return entity;
    }

    /** A player on the server, and its copy on the client. */
    private ServerPlayerEntity join(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(game.serverWorld, name, message -> out.println("chat to " + name + ":" + message));
        game.serverWorld.addEntity(player);
        PlayerEntity copy = new PlayerEntity(game.world, name);
        copy.setUniqueId(player.func_110124_au());
        game.world.addEntity(copy);
        return player;
    }

    private void use(String name, Entity vehicle) {
        String result = name + " uses " + vehicle.getEntityId() + ": " + vehicle.func_184230_a(player(name), Hand.MAIN_HAND);
        if (player(name).func_110124_au().equals(game.field_71439_g.func_110124_au())) {
            result += ", on the client " + client(vehicle).func_184230_a(game.field_71439_g, Hand.MAIN_HAND);
        }
        out.println(result + "; riders " + riders(vehicle, false));
    }

    private void attack(String name, Entity target) {
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player(name), target));
        if (player(name).func_110124_au().equals(game.field_71439_g.func_110124_au())) {
            MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(game.field_71439_g, client(target)));
        }
        out.println(name + " attacks " + target.getEntityId());
    }

    /** One game tick: the integrated server's, the copy to the client, the client's, then the work queued for the server. */
    public void tick() {
        // In the game the integrated server runs on a thread of its own, and work queued for it
        // runs there. Here the server tick, the copy to the client, the client tick and the queued
        // server work all run on one thread, in this fixed order.
        tick(game.serverWorld);
        game.serverWorld.entities.stream().filter(entity -> !(entity instanceof PlayerEntity)).forEach(this::track);
        tick(game.world);
        for (Runnable task = game.serverTasks.poll(); task != null; task = game.serverTasks.poll()) {
            task.run();
        }
    }

    /** Each entity that rides nothing ticks, then its riders tick and are placed on it. */
    private static void tick(World world) {
        for (Entity entity : new ArrayList<>(world.entities)) {
            if (!entity.func_184218_aH()) {
                entity.func_70071_h_();
                for (Entity passenger : new ArrayList<>(entity.func_184188_bt())) {
                    passenger.func_70071_h_();
                    entity.func_184232_k(passenger);
                }
            }
        }
    }

    /** What the game's entity tracker sends the client: the synced data, position, yaw and riders. */
    private void track(Entity entity) {
        // The game's tracker sends changes at the entity type's update interval. This copies the
        // synced data, position, yaw and riders after every server tick.
        Entity copy = client(entity);
        copy.field_70180_af.copyFrom(entity.field_70180_af);
        copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        copy.field_70177_z = entity.field_70177_z;
        new ArrayList<>(copy.func_184188_bt()).forEach(Entity::stopRiding);
        for (Entity passenger : entity.func_184188_bt()) {
            Entity clientPassenger = game.world.getEntityByUuid(passenger.func_110124_au());
            if (clientPassenger != null) {
                clientPassenger.startRiding(copy, true);
            }
        }
    }

    private void info(Entity entity) {
        out.println(entity.func_200200_C_().getString() + " " + entity.getEntityId());
        entity.field_70180_af.values().forEach(value -> out.println("  data " + value));
        out.println("  riders " + riders(entity, true));
        out.println("  motion " + entity.func_213322_ci());
    }

    /** Written, discarded and read back into a new entity of its type, as on a world reload. */
    private void reload(Entity entity) {
        CompoundNBT saved = entity.writeWithId(new CompoundNBT());
        new ArrayList<>(entity.func_184188_bt()).forEach(Entity::stopRiding);
        game.world.removeEntity(client(entity));
        game.serverWorld.removeEntity(entity);
        Entity loaded = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(saved.func_74779_i("id"))).create(game.serverWorld);
        loaded.read(saved);
        game.serverWorld.addEntity(loaded);
        ((IPacket<World>) loaded.func_213297_N()).processPacket(game.world);
        track(loaded);
        out.println("reloaded " + entity.getEntityId() + " as " + loaded.getEntityId());
        info(loaded);
    }

    private void render(Entity entity, float partialTicks) {
        @SuppressWarnings("unchecked")
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) game.renderManager.getRenderer(entity);
        MatrixStack matrixStack = new MatrixStack();
        RenderLog buffers = new RenderLog();
        renderer.func_225623_a_(entity, entity.field_70177_z, partialTicks, matrixStack, buffers, 15728880);
        buffers.models.forEach(model -> {
            out.println("model " + model);
            model.turnedBones.forEach(bone -> out.println("  bone " + bone));
        });
        out.println("matrix " + String.join("; ", matrixStack.operations));
    }

    private void camera() {
        PlayerEntity player = game.field_71439_g;
        // The game places the camera before posting these events and takes yaw and pitch from the
        // camera. Here both events come first, with yaw and pitch from the player and a roll of 0.
        EntityViewRenderEvent.FOVModifier fov = new EntityViewRenderEvent.FOVModifier(game.field_71474_y.field_74334_X);
        MinecraftForge.EVENT_BUS.post(fov);
        EntityViewRenderEvent.CameraSetup angles = new EntityViewRenderEvent.CameraSetup(player.field_70177_z, player.rotationPitch, 0.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        ActiveRenderInfo camera = game.field_71460_t.activeRenderInfo;
        camera.func_216772_a(game.world, player, game.field_71474_y.func_243230_g() != PointOfView.FIRST_PERSON, false, 1.0F);
        out.println("fov " + fov.getFOV() + ", roll " + angles.getRoll() + ", yaw " + angles.getYaw() + ", pitch " + angles.getPitch()
                + ", camera at " + camera.getProjectedView());
    }

    private String riders(Entity vehicle, boolean positions) {
        return vehicle.func_184188_bt().stream()
                .map(rider -> rider.func_200200_C_().getString() + (positions ? " at (" + rider.func_226277_ct_() + ", " + rider.func_226278_cu_() + ", " + rider.func_226281_cx_() + ")" : ""))
                .collect(Collectors.joining(", ", "[", "]"));
    }

    private PlayerEntity player(String name) {
        return (PlayerEntity) game.serverWorld.entities.stream()
                .filter(entity -> entity instanceof ServerPlayerEntity && entity.func_200200_C_().getString().equals(name))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + name));
    }

    private Entity serverEntity(String id) {
        Entity entity = game.serverWorld.getEntityByID(Integer.parseInt(id));
        if (entity == null || entity instanceof PlayerEntity) {
            throw new IllegalArgumentException("no entity " + id);
        }
        return entity;
    }

    private Entity clientEntity(String id) {
        return client(serverEntity(id));
    }

    private Entity client(Entity serverEntity) {
        return game.world.getEntityByID(serverEntity.getEntityId());
    }
}
