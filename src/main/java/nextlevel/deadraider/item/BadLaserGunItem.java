/*
 * Registers a ranged item and the projectile entity it fires. On the server, onUsingTick looks for
 * an EneriumPowerShotItem ammo stack. It fires one projectile through the static shoot helper if
 * the player has the field_75098_d flag or ammo was found, uses up ammo outside that flagged case,
 * and then ends use. The item, the entity constructors and the client renderer all share the
 * projectile type held in the static arrow field. A second shoot overload aims at a target entity
 * instead of along the shooter's look vector.
 */
package nextlevel.deadraider.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;

@NextlevelModElements.ModElement.Tag
public class BadLaserGunItem extends NextlevelModElements.ModElement {
	@ObjectHolder("nextlevel:bad_laser_gun")
	public static final Item block = null;
	/**
	 * Built once at class load. The custom client factory points at the packet constructor, which
	 * pairs with the Forge spawn packet returned from func_213297_N so that clients can create
	 * this entity.
	 */
	public static final EntityType arrow = (EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletbad_laser_gun")
			.setRegistryName("entitybulletbad_laser_gun"));
	public BadLaserGunItem(NextlevelModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only: the sprite renderer draws whatever stack the entity supplies through
		// IRendersAsItem, which here is a fresh EneriumPowerShotItem stack.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab).func_200918_c(100));
			setRegistryName("bad_laser_gun");
		}

		/**
		 * Right-click only begins use and reports SUCCESS with the held stack. Firing waits for
		 * onUsingTick, which Forge calls every tick while the item stays in use.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("it is kinda poorly done"));
			list.add(new StringTextComponent("(it's the only included gun in NextLevel)"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BLOCK;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		// Fires a single shot and then stops using the item; ammo is looked up in the whole inventory if none is found by the usual search
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					// The library's ammo lookup runs first. Its result is compared by reference
					// with ItemStack.field_190927_a, which this method treats as "nothing found".
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == EneriumPowerShotItem.block);
					if (stack == ItemStack.field_190927_a) {
						// The fallback scan walks field_70462_a in index order and keeps the first
						// stack whose item is EneriumPowerShotItem.block, skipping null entries.
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == EneriumPowerShotItem.block) {
								stack = teststack;
								break;
							}
						}
					}
					// With the field_75098_d flag set, the shot fires even when stack is still
					// field_190927_a. That branch never touches stack, so no ammo is needed.
					if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
						// shoot turns power 10 into 20 for func_70186_c, with damage 10 and
						// knockback 0. The last sound argument then lands between about 5.67 and
						// 6.
						ArrowCustomEntity entityarrow = BadLaserGunItem.shoot(world, entity, field_77697_d, 10, 10, 0);
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else {
							// The consumption path is chosen by func_77984_f on a fresh ammo
							// stack, not on the found one. In either path, a stack emptied by the
							// removal is deleted from the inventory.
							if (new ItemStack(EneriumPowerShotItem.block).func_77984_f()) {
								// In this path ammo is taken only when func_96631_a returns true,
								// after which func_196085_b(0) is applied.
								if (stack.func_96631_a(1, field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_196085_b(0);
									if (stack.func_190926_b()) {
										entity.field_71071_by.func_184437_d(stack);
									}
								}
							} else {
								stack.func_190918_g(1);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						}
					}
					// Runs whether or not a shot was fired, so each use yields at most one shot,
					// and a failed ammo search also ends use.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the type always comes from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(EneriumPowerShotItem.block);
		}

		protected ItemStack func_184550_j() {
			return new ItemStack(EneriumPowerShotItem.block);
		}

		// The projectile does not stay stuck in the entity it hits
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// After the normal tick and func_212360_k, the entity removes itself through
			// func_70106_y in the same tick that field_70254_i becomes true.
			super.func_70071_h_();
			this.func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Spawns a projectile owned by entity along its func_70040_Z vector, passing power * 2 and 0
	 * to func_70186_c, then plays the arrow shoot sound at the shooter. The last sound argument is
	 * 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1). With power 10 and r = 0.5 that is 0.8 + 5 =
	 * 5.8.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1F,
				1F / (random.nextFloat() * 0.5F + 1F) + (power / 2));
		return entityarrow;
	}
	/**
	 * This overload uses a fixed 20 and 12.0F for func_70186_c, damage 10 and knockback 0. Its
	 * last sound argument lacks the power term, so it stays between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = (target.func_226278_cu_() + target.func_70047_e()) - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component adds 0.2 of the horizontal distance: a target 10 blocks away
		// along x, with d3 = 0, raises it by 2.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 20, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(10);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1F,
				1F / (new Random().nextFloat() * 0.5F + 1F));
		return entityarrow;
	}
}
