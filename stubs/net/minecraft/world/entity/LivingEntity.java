/** Stand-in for Minecraft's LivingEntity: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    private final AttributeSupplier attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20884_ = f_20883_;
        List<MobEffect> ended = new ArrayList<>();
        effects.values().forEach(e -> { if (!e.tick()) ended.add(e.m_19544_()); });
        ended.forEach(effects::remove);
        if (!m_9236_().f_46443_) serverAiStep();
        move(0.08, 0.91);
    }

    protected void serverAiStep() {
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }

    public boolean m_6162_() { return false; }

    public float m_6134_() { return m_6162_() ? 0.5F : 1.0F; }

    public float m_6100_() { return 1.0F; }

    public float m_21223_() { return health; }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.f_22276_); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    /**
     * Keeps the old effect only if it lasts longer at no lower amplifier, else replaces it whole:
     * old amplifier 1 for 100 ticks plus new 0 for 200 leaves 0 for 200, while Minecraft keeps
     * amplifier 1 and holds the weaker one hidden.
     */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old != null && old.getDuration() > effect.getDuration() && old.getAmplifier() >= effect.getAmplifier()) return false;
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public InteractionHand m_7655_() { return usedHand; }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItem = m_21120_(hand);
    }

    public ItemStack m_21211_() { return useItem; }

    public void m_5810_() { useItem = ItemStack.EMPTY; }

    public boolean m_21254_() { return !useItem.m_41619_() && useItem.m_41720_().isShield(); }

    /**
     * Samples four points per block between the eyes, unlike Minecraft, which casts a ray and
     * rejects targets beyond 128 blocks.
     */
    public boolean m_142582_(Entity other) {
        double dx = other.m_20185_() - m_20185_(), dy = other.m_20188_() - m_20188_(), dz = other.m_20189_() - m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            BlockPos pos = BlockPos.containing(m_20185_() + dx * f, m_20188_() + dy * f, m_20189_() + dz * f);
            if (m_9236_().m_8055_(pos).m_60804_(m_9236_(), pos)) return false;
        }
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || isRemoved() || health <= 0) return false;
        m_21153_(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    /**
     * Removes the entity at once; Minecraft plays a death animation and removes it some ticks
     * later.
     */
    protected void die(DamageSource source) {
        m_7472_(source, 0, true);
        m_142687_(RemovalReason.KILLED);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        ListTag items = new ListTag();
        equipment.forEach((slot, stack) -> {
            CompoundTag item = stack.save();
            item.putString("Slot", slot.name());
            items.add(item);
        });
        tag.m_128365_("Equipment", items);
        ListTag active = new ListTag();
        effects.values().forEach(e -> {
            CompoundTag effect = new CompoundTag();
            effect.putString("Id", e.m_19544_().name());
            effect.m_128405_("Duration", e.getDuration());
            effect.m_128405_("Amplifier", e.getAmplifier());
            active.add(effect);
        });
        tag.m_128365_("ActiveEffects", active);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        health = tag.m_128457_("Health");
        for (Tag t : tag.getList("Equipment")) {
            CompoundTag item = (CompoundTag) t;
            m_8061_(EquipmentSlot.valueOf(item.getString("Slot")), ItemStack.of(item));
        }
        for (Tag t : tag.getList("ActiveEffects")) {
            CompoundTag e = (CompoundTag) t;
            MobEffect effect = MobEffects.byName(e.getString("Id"));
            effects.put(effect, new MobEffectInstance(effect, e.m_128451_("Duration"), e.m_128451_("Amplifier")));
        }
    }
}
