// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Position, motion, rotation, riding, name and the capabilities attached when it is made. No physics. */
public abstract class Entity implements ICapabilityProvider {
	private static int nextId;
	protected final EntityType<?> field_200206_g;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public double field_70169_q, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B;
	private double posX, posY, posZ;
	public float field_70138_W = 0.6f;
	public boolean field_70122_E = true;
	/** Marks the motion as changed, so that the server sends it to the player's client on its next tick. */
	public boolean field_70133_I;
	public int field_71088_bW;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	private Vec3d motion = Vec3d.field_186680_a;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private ITextComponent customName;
	private boolean customNameVisible, silent, sneaking, removed;
	private UUID uuid = UUID.randomUUID();
	private final int entityId = ++nextId;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		this.field_200206_g = type;
		this.field_70170_p = world;
		this.field_71093_bK = world == null || world.func_201675_m() == null ? null : world.func_201675_m().func_186058_p();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_184221_a(UUID id) {
		this.uuid = id;
	}

	public final double func_226277_ct_() {
		return posX;
	}

	public final double func_226278_cu_() {
		return posY;
	}

	public final double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0f;
		this.field_70125_A = pitch % 360.0f;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	/** The direction the entity looks in, from its yaw and pitch. */
	public Vec3d func_70040_Z() {
		float p = field_70125_A * ((float) Math.PI / 180f), y = -field_70177_z * ((float) Math.PI / 180f);
		float cy = MathHelper.func_76134_b(y), sy = MathHelper.func_76126_a(y), cp = MathHelper.func_76134_b(p), sp = MathHelper.func_76126_a(p);
		return new Vec3d(sy * cp, -sp, cy * cp);
	}

	public float func_70047_e() {
		return field_200206_g == null ? 1.62f : field_200206_g.func_220334_j().field_220316_b * 0.85f;
	}

	public float getWidth() {
		return field_200206_g == null ? 0.6f : field_200206_g.func_220334_j().field_220315_a;
	}

	public float getHeight() {
		return field_200206_g == null ? 1.8f : field_200206_g.func_220334_j().field_220316_b;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public void func_174805_g(boolean visible) {
		this.customNameVisible = visible;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	public ITextComponent func_145748_c_() {
		// No team colouring, hover text or insertion is added, unlike the game.
		return customName != null ? customName : new TranslationTextComponent(field_200206_g == null ? "entity.unknown" : field_200206_g.func_210760_d());
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, field_70170_p, 0, false);
	}

	public MinecraftServer func_184102_h() {
		return field_70170_p.func_73046_m();
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	public void func_180429_a(BlockPos pos, BlockState state) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// Returns false like the game's base entity, but it does not mark the motion as changed.
		return false;
	}

	public void func_70103_a(byte id) {
	}

	public boolean func_184220_m(Entity vehicle) {
		// An entity that is already riding gets false here, while the game first dismounts it and
		// then mounts it on the new vehicle; the game also refuses a vehicle that already rides,
		// directly or higher up, on this entity.
		if (vehicle == this || ridingEntity != null)
			return false;
		this.ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public List<Entity> func_184188_bt() {
		return passengers.isEmpty() ? Collections.emptyList() : new ArrayList<>(passengers);
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_184230_a(PlayerEntity player, Hand hand) {
		return false;
	}

	public abstract IPacket<?> func_213297_N();

	public void func_70071_h_() {
		field_70169_q = posX;
		field_70166_s = posZ;
		field_70126_B = field_70177_z;
		field_70173_aa++;
		if (field_71088_bW > 0)
			field_71088_bW--;
		// A rider is set at three quarters of the vehicle's height, the game's default mount
		// offset, without the rider's own offset; a removed vehicle drops its rider at once.
		if (ridingEntity != null) {
			if (ridingEntity.removed)
				func_184210_p();
			else
				func_70107_b(ridingEntity.posX, ridingEntity.posY + ridingEntity.getHeight() * 0.75, ridingEntity.posZ);
		}
		// Only the feet block and the one above get the block's entity-contact call here, while
		// the game calls it for every block the bounding box touches.
		if (field_70170_p != null) {
			BlockPos pos = new BlockPos(this);
			for (BlockPos p : new BlockPos[]{pos, pos.func_177984_a()}) {
				BlockState state = field_70170_p.func_180495_p(p);
				state.func_177230_c().func_196262_a(state, field_70170_p, p, this);
				if (removed || field_70170_p == null)
					break;
			}
		}
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	/** Moves this entity to the world of that dimension at the same place (server side only). */
	public Entity func_212321_a(DimensionType destination) {
		// Moves this same object and keeps its coordinates, while the game makes a copy in the
		// target world, places it by the portal rules and removes the original.
		if (field_70170_p.field_72995_K || removed)
			return null;
		ServerWorld target = field_70170_p.func_73046_m().func_71218_a(destination);
		if (target == null)
			return null;
		field_70170_p.removeEntity(this);
		this.field_70170_p = target;
		this.field_71093_bK = destination;
		target.func_217376_c(this);
		return this;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Only X, Y and Z doubles and ForgeCaps are written, while the game also writes a position
		// list, motion, rotation, UUID and more.
		nbt.func_74780_a("X", posX);
		nbt.func_74780_a("Y", posY);
		nbt.func_74780_a("Z", posZ);
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((k, p) -> {
			if (p instanceof INBTSerializable)
				caps.func_218657_a(k.toString(), (CompoundNBT) ((INBTSerializable) p).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((k, p) -> {
			if (p instanceof INBTSerializable && caps.func_74764_b(k.toString()))
				((INBTSerializable) p).deserializeNBT(caps.func_74775_l(k.toString()));
		});
	}

	public String toString() {
		return getClass().getSimpleName() + "['" + func_145748_c_().getString() + "'/" + entityId + "]";
	}
}
