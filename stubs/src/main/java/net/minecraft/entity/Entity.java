// Stand-in for the game (Minecraft 1.16.5): an entity keeps its world, type, ids, position,
// rotation, motion, riders and what it rides. There is no physics: nothing moves an entity but
// the calls below.

package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    public World field_70170_p;
    public float field_70177_z;
    public float rotationPitch;
    public final EntityDataManager field_70180_af;
    private final EntityType<?> type;
    private int entityId = nextEntityId++;
    private UUID uuid = UUID.randomUUID();
    private Vector3d position = new Vector3d(0, 0, 0);
    private Vector3d motion = new Vector3d(0, 0, 0);
    private boolean noGravity;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity ridingEntity;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager();
        func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public abstract IPacket<?> func_213297_N();

    /**
     * Empty here; the game's tick runs its base tick (fire, air, portals).
     */
    public void func_70071_h_() {
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(LanguageMap.translate(type.getTranslationKey()));
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public void setUniqueId(UUID uuid) {
        this.uuid = uuid;
    }

    /** Only a player reads chat. */
    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public float func_213302_cg() {
        return type.height;
    }

    public float getEyeHeight() {
        return func_213302_cg() * 0.85F;
    }

    public double func_226277_ct_() {
        return position.field_72450_a;
    }

    public double func_226278_cu_() {
        return position.field_72448_b;
    }

    public double func_226281_cx_() {
        return position.field_72449_c;
    }

    public void func_70107_b(double x, double y, double z) {
        position = new Vector3d(x, y, z);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public double func_70042_X() {
        return func_213302_cg() * 0.75D;
    }

    public boolean func_70067_L() {
        return false;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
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

    public boolean func_184196_w(Entity entity) {
        return passengers.contains(entity);
    }

    public Entity func_184179_bs() {
        return null;
    }

    protected boolean func_184219_q(Entity passenger) {
        return passengers.isEmpty();
    }

    public boolean func_184220_m(Entity vehicle) {
        return startRiding(vehicle, false);
    }

    /** Forced, as when the server tells the client who rides what, the vehicle is not asked. */
    public boolean startRiding(Entity vehicle, boolean force) {
        // Unlike the game, there is no refusal of a vehicle that rides this entity directly or
        // through others, no canBeRidden test and no Forge mount event.
        if (vehicle == ridingEntity || !force && !vehicle.func_184219_q(this)) {
            return false;
        }
        stopRiding();
        ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (ridingEntity != null) {
            ridingEntity.passengers.remove(this);
            ridingEntity = null;
        }
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    /** Places a passenger on top of this entity. */
    public void func_184232_k(Entity passenger) {
        if (func_184196_w(passenger)) {
            // The game also adds the passenger's own y offset here.
            passenger.func_70107_b(func_226277_ct_(), func_226278_cu_() + func_70042_X(), func_226281_cx_());
        }
    }

    /** What the game stores for this entity in its save. */
    public CompoundNBT writeWithId(CompoundNBT compound) {
        // The game also saves position, motion, rotation and UUID; here only the id and NoGravity
        // precede the subclass's data.
        compound.func_74778_a("id", type.id);
        if (noGravity) {
            compound.func_74757_a("NoGravity", true);
        }
        func_213281_b(compound);
        return compound;
    }

    public void read(CompoundNBT compound) {
        // Reads back only NoGravity; the game also restores position, motion, rotation and UUID.
        func_189654_d(compound.func_74767_n("NoGravity"));
        func_70037_a(compound);
    }
}
