/*
 * Registers a rideable creature shaped like a long block vehicle, together with its spawn egg, box
 * model and texture. CustomEntity adds no goals of its own. It refuses damage from players, thrown
 * potions and three fixed damage sources, and mounts any player who interacts with it. While
 * ridden, it turns the rider's facing and forward and strafe input into its own movement. Death
 * and interaction each pass a dependency map to a procedure class. Modeloakmobile draws one static
 * part made of seven boxes, with no animation.
 */
package nextlevel.deadraider.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import nextlevel.deadraider.NextlevelModElements;
import nextlevel.deadraider.itemgroup.NextLevelCreativeItemGroup;
import nextlevel.deadraider.procedures.KarEntityDiesProcedure;
import nextlevel.deadraider.procedures.KarRightClickedOnEntityProcedure;

@NextlevelModElements.ModElement.Tag
public class KarEntity extends NextlevelModElements.ModElement {
	/**
	 * The hitbox is 0.6 by 1.8, far smaller than the drawn model: the main box is 43 pixels deep,
	 * about 2.7 blocks. Collision therefore covers only part of what players see.
	 */
	public static EntityType entity = (EntityType.Builder.func_220322_a(KarEntity.CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(KarEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("kar")
					.setRegistryName("kar");
	public KarEntity(NextlevelModElements instance) {
		super(instance, 49);
		// Without this bus registration, registerModels never fires and the model is not bound on
		// the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours, and the supplier defers building the egg until the
		// list is read.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6710887, -3355444, new Item.Properties().func_200916_a(NextLevelCreativeItemGroup.tab))
						.setRegistryName("kar_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modeloakmobile(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("nextlevel:textures/oakmobile.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<KarEntity.CustomEntity> type, World world) {
			super(type, world);
			// No experience is given on death. The two calls that follow are the same setup the
			// other entities use.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Only the superclass's goals are registered, so on its own the creature has none of
			// the targeting or wandering the other mobs get.
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Normal death handling runs first. The procedure then receives only the death
			// position and the world, under the keys x, y, z and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				KarEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The superclass result is ignored and true is always returned, so every interaction
			// counts as handled. The player mounts this entity before the procedure runs, so the
			// procedure sees the rider already seated.
			boolean retval = true;
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				KarRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// Takes the first passenger, or null when there is none. isBeingRidden is true only
			// when a passenger exists, so the ridden branch never reads from a null entity.
			Entity entity = this.func_184188_bt().isEmpty()
					? null
					: (Entity) this.func_184188_bt().get(0);
			// The creature copies the rider's yaw and takes half its pitch, which keeps the body
			// fairly level when the rider looks up or down. A step height of 1 lets it climb full
			// blocks. The jump movement factor is set to the current AI speed times 0.15.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70759_as = entity.field_70177_z;
				this.field_70761_aq = this.field_70177_z;
				this.field_70138_W = 1.0f;
				// A living rider's strafe and forward input becomes the travel vector with no
				// vertical part. The speed comes from the movement speed attribute, which is 0.3.
				if (entity instanceof LivingEntity) {
					this.func_70659_e(
							(float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				// This drives the limb animation. f1 is four times the horizontal distance moved
				// this tick, capped at 1, and the swing amount closes 40% of the gap each tick.
				// For example, moving 0.1 blocks from rest gives f1 0.4 and a swing amount of
				// 0.16.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0f;
				if (f1 > 1.0f)
					f1 = 1.0f;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no rider, step height goes back to 0.5, the jump factor to 0.02, and the
				// given direction is used unchanged.
				this.field_70138_W = 0.5f;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}

	public static class Modeloakmobile extends EntityModel<Entity> {
		/**
		 * The single root part. Every box hangs from it, so the model moves as one piece.
		 */
		private final ModelRenderer bb_main;

		public Modeloakmobile() {
			// The texture is 16 by 16. Every box maps from offset (0,0) except the last, which
			// uses (0,7).
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			// Pivot at y 24, so the boxes, drawn at negative y, sit on the entity's feet.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 14-wide, 4-tall, 43-deep slab runs from z -24 to 19. Four 1x5x5 boxes sit at its
			// corners, at x -8 and 7 and z -22 and 12. A raised 14x4x11 block sits at the z 8 end,
			// and a thin 14x1x8 plate sits at the z -24 end.
			bb_main.func_78784_a(0, 0).func_228303_a_(-7.0F, -7.0F, -24.0F, 14.0F, 4.0F, 43.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.0F, -22.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(7.0F, -5.0F, -22.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(7.0F, -5.0F, 12.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.0F, 12.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, 8.0F, 14.0F, 4.0F, 11.0F, 0.0F, false);
			bb_main.func_78784_a(0, 7).func_228303_a_(-7.0F, -8.0F, -24.0F, 14.0F, 1.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on, so the model always draws with the
			// default tint.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part, around the x, y and z axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
