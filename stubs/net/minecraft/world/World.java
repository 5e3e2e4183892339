// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

/** Blocks (air by default), light (15 unless set), time of day, rules, entities; sounds and entity states are recorded. */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	protected final Dimension field_73011_w;
	protected final GameRules rules;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private long dayTime;
	private BlockPos spawn = new BlockPos(0, 64, 0);
	public final List<String> sounds = new ArrayList<>(), entityStates = new ArrayList<>();

	protected World(DimensionType type, boolean isRemote, GameRules rules) {
		this.field_72995_K = isRemote;
		this.rules = rules;
		this.field_73011_w = type.create(this);
	}

	public World func_201672_e() {
		return this;
	}

	public Dimension func_201675_m() {
		return field_73011_w;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public GameRules func_82736_K() {
		return rules;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	public BlockState func_180495_p(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.field_150350_a.func_176223_P();
	}

	/**
	 * Always true here, with flags ignored and no neighbour updates; the game returns false when
	 * nothing changed.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** Breaks the block; on the server its drops (from Block.getDrops) land as item entities. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock && this instanceof ServerWorld)
			for (ItemStack stack : state.func_215693_a(new LootContext.Builder((ServerWorld) this)))
				func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	public int func_201696_r(BlockPos pos) {
		return light.getOrDefault(pos, 15);
	}

	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, func_201696_r(pos) - amount);
	}

	public long func_72820_D() {
		return dayTime;
	}

	public void func_72877_b(long time) {
		this.dayTime = time;
	}

	/**
	 * This stub goes by the time of day; the game asks the dimension, which checks how far sky
	 * light is dimmed.
	 */
	public boolean func_72935_r() {
		return dayTime % 24000 < 13000;
	}

	public BlockPos func_175694_M() {
		return spawn;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.func_186058_p();
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	/** A server world makes no particles; a client world does. */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	/**
	 * Only the name is recorded here; the game's server world sends the sound to nearby players
	 * except the one given.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(String.valueOf(sound == null ? null : sound.getRegistryName()));
	}

	/**
	 * The entity handles the state here even on a server world; in the game only clients handle
	 * it.
	 */
	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(entity.func_145782_y() + ":" + state);
		entity.func_70103_a(state);
	}

	/** Ticks every entity once and drops the removed ones. */
	public void tick() {
		for (Entity e : getEntities()) {
			if (e.isRemoved() || e.field_70170_p != this)
				continue;
			e.func_70071_h_();
		}
		entities.removeIf(Entity::isRemoved);
	}
}
