/*
 * Registers a tameable mob named "minion" with the mod's element list, and on the client a
 * renderer that draws it with VillagerModel and one fixed texture. The static entity type is
 * shared by registration, rendering, the spawning packet and breeding. Each CustomEntity starts
 * with four equipped stacks and fights MonsterEntity targets. Four of its goals (door opening, one
 * block breaking and moving toward villages) run only while IsNotTamedProcedure holds. Interaction
 * uses the single item accepted by func_70877_b: it can tame the entity on a one-in-three roll, or
 * heal it once it is tamed.
 */
package nextlevel.deadraider.entity;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.item.NetherStarArmorItem;
import nextlevel.deadraider.item.NetherStarAxeItem;
import nextlevel.deadraider.procedures.IsNotTamedProcedure;

@NextlevelModElements.ModElement.Tag
public class MinionEntity extends NextlevelModElements.ModElement {
	/**
	 * Built once in a static initialiser with CREATURE classification, tracking range 64, update
	 * interval 3 and velocity updates on. CustomEntity::new serves as both the normal factory and
	 * the custom client factory, and both names are "minion". func_90011_a casts what this type
	 * creates to CustomEntity, so the type must keep building CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.95f)).func_206830_a("minion").setRegistryName("minion");
	public MinionEntity(NextlevelModElements instance) {
		super(instance, 290);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent; without it no renderer is set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A supplier is stored rather than the value, and every call returns the same static type.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only. MobRenderer gets VillagerModel(0f) and a 0.5f shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new VillagerModel(0f), 0.5f) {
					// Ignores its argument and returns a new ResourceLocation for the same texture
					// on every call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("nextlevel:textures/minion.png");
					}
				});
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the custom client factory: the packet is ignored and the shared static type is
		 * passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every spawn path runs this, including func_90011_a. So every instance gets the name
		 * "Minion" and four stacks: NetherStarAxeItem.block in the main hand,
		 * Items.field_190929_cY in the off hand, and the NetherStarArmorItem helmet and body.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Minion"));
			func_174805_g(true);
			this.func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NetherStarAxeItem.block));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_190929_cY));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NetherStarArmorItem.helmet));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(NetherStarArmorItem.body));
		}

		/**
		 * Returns Forge's spawning packet so the receiving side builds the entity through the
		 * custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are numbered 1 to 13 in the order written. The two target goals (8 and 11) go into
		 * field_70715_bh and all others into field_70714_bg.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This first BreakBlockGoal has no gate, so tamed and untamed minions alike can run
			// it.
			this.field_70714_bg.func_75776_a(1, new BreakBlockGoal(Blocks.field_196617_K, this, 1.0, 4));
			// Goals 2 to 5 each override func_75250_a and func_75253_b to AND the superclass
			// result with IsNotTamedProcedure, passed this entity under the key "entity". Once the
			// procedure returns false, the goal neither starts nor continues. The super check
			// comes first, so the procedure runs only when the base goal already passes.
			this.field_70714_bg.func_75776_a(2, new BreakBlockGoal(Blocks.field_196642_W, this, 1.0, 4) {
				@Override
				public boolean func_75250_a() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75250_a() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75253_b() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(3, new OpenDoorGoal(this, true) {
				@Override
				public boolean func_75250_a() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75250_a() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75253_b() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(4, new MoveTowardsVillageGoal(this, 0.5) {
				@Override
				public boolean func_75250_a() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75250_a() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75253_b() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, false) {
				@Override
				public boolean func_75250_a() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75250_a() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = MinionEntity.CustomEntity.this;
					return super.func_75253_b() && (IsNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(6, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new OwnerHurtTargetGoal(this));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, MonsterEntity.class, true, true));
			this.field_70714_bg.func_75776_a(9, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(10, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh.func_75776_a(11, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Each sound is looked up by id in the Forge registry on every call, not cached. Ambient
		 * and death use villager ids; hurt uses the generic id.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.death"));
		}

		/**
		 * The held stack picks one of several paths. A SpawnEggItem goes straight to the
		 * superclass. When field_72995_K is set, nothing changes and the result is only a
		 * prediction: true if the entity is tamed and func_152114_e accepts the player, or if the
		 * stack passes func_70877_b. Otherwise tamed and untamed entities are handled separately
		 * below.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Starts true, so a tamed entity clicked by a player that func_152114_e rejects falls
			// through every branch and still returns true.
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// For the owner, an accepted stack heals only while func_110143_aJ is
						// below func_110138_aP. The amount is item.func_219967_s().func_221466_a()
						// when item.func_219971_r() holds, and a flat 4 otherwise. At full health,
						// or with any other item, the superclass decides.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// An untamed entity offered the accepted item passes the stack to
					// func_175505_a, then rolls nextInt(3). Taming needs a roll of 0 and
					// ForgeEventFactory.onAnimalTame returning false, meaning the tame event was
					// not cancelled. Example: roll 0 with an uncancelled event tames and sends
					// status byte 7; roll 1 or 2 sends byte 6.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Called whether or not the roll succeeded.
					this.func_110163_bv();
					retval = true;
				} else {
					// Any other item on an untamed entity goes to the superclass; func_110163_bv
					// follows only when that call returned true.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		/**
		 * Sets base values 0.3, 20, 0 and 3 on four attributes. The first three are skipped if the
		 * superclass did not register them. The fourth is registered through func_110140_aT() when
		 * missing, because the unconditional line after it would otherwise dereference null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		/**
		 * Ignores the partner argument and builds a fresh instance from the shared type. It then
		 * runs func_213386_a with SpawnReason.BREEDING, the func_175649_E value at the child's own
		 * BlockPos, and null data and tag. The child also gets the constructor's equipment.
		 */
		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Accepts only Items.field_151041_m, compared by identity, and rejects null. This one test
		 * drives taming, healing and the client-side prediction in func_184645_a.
		 */
		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (Items.field_151041_m == stack.func_77973_b())
				return true;
			return false;
		}
	}

}
