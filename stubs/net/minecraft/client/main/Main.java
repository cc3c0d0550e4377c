/** Stand-in for Minecraft's start: loads the mod, then a game console reads a player's actions from standard input. */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    private final Minecraft mc = Minecraft.getInstance();
    private ServerLevel level;
    private Player player;

    /**
     * The stub ignores args and reads one command per line from standard input, unlike Minecraft's
     * Main, which parses launch options and opens the game window.
     */
    public static void main(String[] args) throws IOException {
        Main console = new Main();
        console.printRegistrations();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                console.run(line.trim().split("\\s+"));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static List<ResourceLocation> modKeys(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> !k.getNamespace().equals("minecraft")).toList();
    }

    private void printRegistrations() throws IOException {
        List<ResourceLocation> types = modKeys(ForgeRegistries.ENTITY_TYPES), items = modKeys(ForgeRegistries.ITEMS);
        List<String> attributes = types.stream().map(ForgeRegistries.ENTITY_TYPES::getValue).filter(DefaultAttributes.SUPPLIERS::containsKey)
                .map(t -> t + " max health " + DefaultAttributes.getSupplier(t).getValue(Attributes.f_22276_)).toList();
        System.out.println("Entity types (" + types.size() + "): " + types);
        System.out.println("Items (" + items.size() + "): " + items);
        System.out.println("Attributes (" + attributes.size() + "): " + attributes);
        System.out.println("Creative tab " + CreativeModeTabs.f_256731_ + ": " + CreativeModeTabs.SPAWN_EGGS.getDisplayItems());
        for (Path file : Files.list(Path.of("config")).sorted().toList()) System.out.println("Config " + file + ":\n" + Files.readString(file).strip());
    }

    /**
     * Each console command runs against the integrated server level. Afterwards it prints every
     * entity that joined or left, a command loop that Minecraft's Main does not have.
     */
    private void run(String[] a) {
        level = mc.getServerLevel();
        Set<Entity> before = Set.copyOf(level.getEntities());
        switch (a[0]) {
            case "player" -> {
                player = EntityType.PLAYER.m_20615_(level);
                player.m_7678_(num(a, 1) + 0.5, num(a, 2), num(a, 3) + 0.5, 0, 0);
                player.m_150110_().f_35937_ = a.length > 4 && a[4].equals("creative");
                level.m_7967_(player);
            }
            case "summon" -> {
                Entity entity = create(a, 1);
                int riding = List.of(a).indexOf("riding");
                if (riding > 0) {
                    Entity vehicle = create(a, riding + 1);
                    entity.m_7998_(vehicle, true);
                    level.m_7967_(vehicle);
                }
                level.m_7967_(entity);
            }
            case "place" -> {
                BlockPos pos = pos(a, 1);
                Block block = Blocks.BY_NAME.get(new ResourceLocation(arg(a, 4)).toString());
                if (block == null) throw new IllegalArgumentException("Unknown block: " + a[4]);
                BlockState previous = level.m_8055_(pos);
                level.m_7731_(pos, block.m_49966_(), 3);
                if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.m_49966_(), player))) {
                    level.m_7731_(pos, previous, 3);
                    System.out.println("placement canceled");
                }
                System.out.println(pos + " is " + level.m_8055_(pos));
            }
            case "break" -> {
                BlockPos pos = pos(a, 1);
                if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), player))) System.out.println("breaking canceled");
                else level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
                System.out.println(pos + " is " + level.m_8055_(pos));
            }
            case "use" -> use(a);
            case "tick" -> {
                for (int i = a.length > 1 ? (int) num(a, 1) : 1; i > 0; i--) mc.tick();
            }
            case "list" -> level.getEntities().forEach(e -> System.out.println(describe(e)));
            case "blocks" -> level.getChangedBlocks().forEach((p, s) -> System.out.println(p + " " + s));
            case "damage" -> {
                Entity e = entity(a, 1, Entity.class);
                DamageSource source = level.damageSources().byName(a.length > 3 ? a[3] : "generic");
                if (source == null) throw new IllegalArgumentException("Unknown damage source: " + a[3]);
                System.out.println("hurt: " + e.m_6469_(source, (float) num(a, 2)) + "; " + describe(e));
            }
            case "attack" -> {
                Entity target = entity(a, 2, Entity.class);
                System.out.println("hit: " + entity(a, 1, Mob.class).m_7327_(target) + "; " + describe(target));
            }
            case "shoot" -> entity(a, 1, RangedAttackMob.class).m_6504_(entity(a, 2, LivingEntity.class), 1.0F);
            case "target" -> entity(a, 1, Mob.class).m_6710_(entity(a, 2, LivingEntity.class));
            case "explode" -> entity(a, 1, Creeper.class).explodeCreeper();
            case "reload" -> {
                level.reload();
                player = level.getEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).findFirst().orElse(null);
            }
            case "render" -> {
                int id = entity(a, 1, Entity.class).getId();
                mc.level.mirror(level);
                mc.getEntityRenderDispatcher().renderReport(mc.level.getEntity(id)).forEach(System.out::println);
            }
            case "particles" -> System.out.println("particles: " + mc.level.takeParticles());
            default -> throw new IllegalArgumentException("Unknown command: " + a[0]);
        }
        level.getEntities().stream().filter(e -> !before.contains(e)).forEach(e -> System.out.println("joined: " + describe(e)));
        before.stream().filter(e -> !level.getEntities().contains(e)).forEach(e -> System.out.println("left: " + e.getId() + " " + e.m_6095_()));
    }

    /** Creates TYPE X Y Z [baby] from a[i] on, placed and finalized as the summon command does. */
    private Entity create(String[] a, int i) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(arg(a, i)));
        if (type == null) throw new IllegalArgumentException("Unknown entity type: " + a[i]);
        Entity entity = type.m_20615_(level);
        entity.m_7678_(num(a, 2) + 0.5, num(a, 3), num(a, 4) + 0.5, 0, 0);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
            int baby = i == 1 ? 5 : i + 1;
            if (baby < a.length && a[baby].equals("baby")) mob.m_6863_(true);
        }
        return entity;
    }

    private void use(String[] a) {
        if (player == null) throw new IllegalArgumentException("No player: use 'player X Y Z' first");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(arg(a, 1)));
        if (item == null) throw new IllegalArgumentException("Unknown item: " + a[1]);
        player.m_5810_();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, player.m_150110_().f_35937_ ? 1 : item.getMaxStackSize()));
        String how = a.length > 2 ? a[2] : "";
        if (how.equals("on")) {
            Entity target = entity(a, 3, Entity.class);
            if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)) && target instanceof Mob mob) {
                mob.interact(player, InteractionHand.MAIN_HAND);
            }
        } else if (how.equals("at")) {
            item.useOn(player, InteractionHand.MAIN_HAND, pos(a, 3));
        } else {
            item.use(player, InteractionHand.MAIN_HAND);
        }
        System.out.println("in hand: " + player.m_21205_());
    }

    private static String describe(Entity e) {
        StringBuilder s = new StringBuilder(String.format(Locale.ROOT, "%d %s at %.2f %.2f %.2f", e.getId(), e.m_6095_(), e.m_20185_(), e.m_20186_(), e.m_20189_()));
        if (e instanceof LivingEntity l) {
            s.append(String.format(Locale.ROOT, " health %.2f/%.2f", l.m_21223_(), l.getMaxHealth())).append(l.m_6162_() ? " baby" : "");
            if (!l.getActiveEffects().isEmpty()) s.append(" effects ").append(l.getActiveEffects());
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (!l.m_6844_(slot).m_41619_()) s.append(' ').append(slot.name().toLowerCase(Locale.ROOT)).append(": ").append(l.m_6844_(slot));
            }
            if (l.m_21254_()) s.append(" blocking");
        }
        if (e.m_20202_() != null) s.append(" riding ").append(e.m_20202_().getId());
        if (e instanceof Mob m && m.m_5448_() != null) s.append(" target ").append(m.m_5448_().getId());
        if (e.getRemainingFireTicks() > 0) s.append(" fire ").append(e.getRemainingFireTicks());
        if (e instanceof ItemEntity i) s.append(" item ").append(i.getItem());
        if (e instanceof Player p && !p.m_36335_().getCooldowns().isEmpty()) s.append(" cooldowns ").append(p.m_36335_().getCooldowns());
        return s.toString();
    }

    private static String arg(String[] a, int i) {
        if (i >= a.length) throw new IllegalArgumentException("Missing argument " + i + " of " + a[0]);
        return a[i];
    }

    private static double num(String[] a, int i) {
        try {
            return Double.parseDouble(arg(a, i));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + a[i]);
        }
    }

    private static BlockPos pos(String[] a, int i) {
        return BlockPos.containing(num(a, i), num(a, i + 1), num(a, i + 2));
    }

    private <T> T entity(String[] a, int i, Class<T> type) {
        Entity e = level.getEntity((int) num(a, i));
        if (e == null) throw new IllegalArgumentException("No entity " + a[i]);
        if (!type.isInstance(e)) throw new IllegalArgumentException("Entity " + a[i] + " is not a " + type.getSimpleName());
        return type.cast(e);
    }
}
