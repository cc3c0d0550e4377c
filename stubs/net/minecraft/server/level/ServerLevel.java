/** Stand-in for Minecraft's ServerLevel: the world as the integrated server runs it, saved and loaded through each entity's save data. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(m_46791_()); }

    public void reload() {
        List<CompoundTag> saved = new ArrayList<>();
        for (Entity e : entities) {
            if (e.m_20202_() == null) saved.add(e.save());
        }
        entities.clear();
        saved.forEach(tag -> loadEntity(tag, null));
    }

    private void loadEntity(CompoundTag tag, Entity vehicle) {
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.getString("id"))).m_20615_(this);
        entity.load(tag);
        addEntity(entity);
        if (vehicle != null) entity.m_7998_(vehicle, true);
        for (Tag rider : tag.getList("Passengers")) loadEntity((CompoundTag) rider, entity);
    }
}
