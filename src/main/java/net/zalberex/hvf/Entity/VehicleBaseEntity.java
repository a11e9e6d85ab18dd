/*
 * Defines a rideable vehicle entity whose state lives in one synchronised NBT compound, keyed by
 * name. The constructor builds defaults from a VehicleBuildInfo into temporary maps, copies them
 * into that compound, and the typed Set/Get helpers then read and replace it key by key. Saving
 * and loading move the whole compound under the "VehicleData" tag. Each tick runs the shared hook,
 * then either the client hook or, on the server, advances the propeller angles before the server
 * hook. Seat offsets are indexed like the passenger list, so the first passenger takes the pilot
 * seat and controls the vehicle.
 */
package net.zalberex.hvf.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.zalberex.hvf.Entity.Renderer.VehicleAnimationManager;
import net.zalberex.hvf.Registry.Input.InputManager;
import net.zalberex.hvf.Util.VehicleData.EngineCategories;
import net.zalberex.hvf.Util.VehicleData.VehicleBuildInfo;
import net.zalberex.hvf.Util.VehicleData.VehicleClassification;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class VehicleBaseEntity extends Entity
{
    /**
     * The single synced parameter for all vehicle values; each value is a named key inside this
     * one compound rather than its own parameter.
     */
    public static final DataParameter<CompoundNBT> VEHICLE_SYNCHED_PARAMETERS = EntityDataManager.func_187226_a(VehicleBaseEntity.class, DataSerializers.field_192734_n);


    /**
     * Static, so one manager instance is shared by every vehicle of every type.
     */
    private static final VehicleAnimationManager<VehicleBaseEntity> ANIMATION_MANAGER = new VehicleAnimationManager<>();

    /**
     * Staging maps used only by the constructor to seed the synced compound; later changes go to
     * the compound, not to these maps.
     */
    private Map<String,byte[]> BASE_BYTE_ARRAY_PARAMETERS = new HashMap<>();
    private Map<String,Double> BASE_DOUBLE_PARAMETERS = new HashMap<>();
    private Map<String,Float> BASE_FLOAT_PARAMETERS = new HashMap<>();
    private Map<String,Integer> BASE_INT_PARAMETERS = new HashMap<>();
    private Map<String,Boolean> BASE_BOOL_PARAMETERS = new HashMap<>();
    private Map<String,String> BASE_STRING_PARAMETERS = new HashMap<>();
    private final VehicleClassification vehicleClassification;
    /**
     * Index 0 is the pilot seat and the rest are passenger seats in build order; the same index is
     * used to look up a passenger's position in the passenger list.
     */
    private final Vector3d[] VehicleSeatOffsets;
    /**
     * Starts at 1 and otherwise holds whatever the last SetPartialTick call stored.
     */
    private float PartialTick = 1;
    private EngineCategories EngineType;

    public void SetPartialTick(float PartialTick)
    {
        this.PartialTick = PartialTick;
    }

    public float GetPartialTick()
    {
        return PartialTick;
    }

    public VehicleAnimationManager GetAnimationManager()
    {
        return ANIMATION_MANAGER;
    }

    public Vector3d GetPilotSeat()
    {
        // Falls back to the entity origin when the seat array is empty.
        return VehicleSeatOffsets.length > 0 ? VehicleSeatOffsets[0] : new Vector3d(0, 0, 0);
    }



    public VehicleBaseEntity(EntityType<?> entityTypeIn, World worldIn, VehicleBuildInfo vehicleBuildInfo)
    {
        super(entityTypeIn, worldIn);
        // Inverts the build flag, so a vehicle that adheres to gravity has the no-gravity flag
        // cleared.
        this.func_189654_d(!vehicleBuildInfo.GetAdheresToGravity());
        List<Vector3d> VehicleSeats = new ArrayList<>();
        VehicleSeats.add(vehicleBuildInfo.GetPilotSeat());
        VehicleSeats.addAll(vehicleBuildInfo.GetPassengerSeats());
        VehicleSeatOffsets = VehicleSeats.toArray(new Vector3d[0]);
        this.vehicleClassification = vehicleBuildInfo.GetVehicleClassification();
        this.EngineType = vehicleBuildInfo.GetEngineType();
        // One random start angle in [0, 360) is used for both current and target propeller
        // rotation, so they begin equal.
        float PropRotation =(float)(360*Math.random());
        // Vehicles that ignore gravity get no gravity strength
        BASE_DOUBLE_PARAMETERS.put("GRAVITY",!vehicleBuildInfo.GetAdheresToGravity() ? 0.0 : vehicleBuildInfo.GetGravityStrength());
        BASE_DOUBLE_PARAMETERS.put("CENTRE_OF_MASS_X",vehicleBuildInfo.GetCentreOfMass().field_72450_a);
        BASE_DOUBLE_PARAMETERS.put("CENTRE_OF_MASS_Y",vehicleBuildInfo.GetCentreOfMass().field_72448_b);
        BASE_DOUBLE_PARAMETERS.put("CENTRE_OF_MASS_Z",vehicleBuildInfo.GetCentreOfMass().field_72449_c);
        BASE_FLOAT_PARAMETERS.put("ORIENTATION_YAW",0F);
        BASE_FLOAT_PARAMETERS.put("ORIENTATION_PITCH",0F);
        BASE_FLOAT_PARAMETERS.put("ORIENTATION_ROLL",0F);
        BASE_FLOAT_PARAMETERS.put("PROPELLER_ROTATION",PropRotation);
        BASE_FLOAT_PARAMETERS.put("TARGET_PROPELLER_ROTATION",PropRotation);
        BASE_FLOAT_PARAMETERS.put("PROPELLER_ROTATION_SPEED",0F);
        BASE_FLOAT_PARAMETERS.put("MAX_ENGINE_RPM",vehicleBuildInfo.GetMaxEngineRPM());
        BASE_INT_PARAMETERS.put("THROTTLE",0);
        // Each tank gets its own pair of keys; with two tanks this writes
        // FUEL_TANK_0_FUEL_CAPACITY, FUEL_TANK_0_FUEL_LEVEL, FUEL_TANK_1_FUEL_CAPACITY and
        // FUEL_TANK_1_FUEL_LEVEL, all levels starting at 0.
        BASE_INT_PARAMETERS.put("FUEL_TANK_COUNT",vehicleBuildInfo.GetFuelTanks().size());
        for (int i = 0; i < vehicleBuildInfo.GetFuelTanks().size(); i++)
        {
            BASE_FLOAT_PARAMETERS.put("FUEL_TANK_"+i+"_FUEL_CAPACITY",vehicleBuildInfo.GetFuelTanks().get(i));
            BASE_FLOAT_PARAMETERS.put("FUEL_TANK_"+i+"_FUEL_LEVEL",0F);
        }
        BASE_STRING_PARAMETERS.put("FUEL_TYPE",vehicleBuildInfo.GetFuelType().toString());
        BASE_STRING_PARAMETERS.put("RENDER_STATE","DEFAULT");

        BASE_INT_PARAMETERS.put("YAW_CONTROL_INPUT",0);
        BASE_INT_PARAMETERS.put("ROLL_CONTROL_INPUT",0);
        BASE_INT_PARAMETERS.put("PITCH_CONTROL_INPUT",0);


        List<String> VehicleKeybindActions = vehicleBuildInfo.GetVehicleInputActions();
        byte[] VehicleByteActions = new byte[VehicleKeybindActions.size()];
        // A one-element array serves as the counter because a local captured by the lambda must be
        // effectively final, while the array slot can still change.
        final int[] index = {0};
        VehicleKeybindActions.forEach((action) ->
        {
            VehicleByteActions[index[0]] = InputManager.INPUT_BYTE_VALUES.get(action).byteValue();
            index[0]++;
        });

        // INPUT_DATA starts empty, while POTENTIAL_INPUTS holds one byte code per action, in the
        // order the build info lists them.
        BASE_BYTE_ARRAY_PARAMETERS.put("INPUT_DATA",new byte[0]);
        BASE_BYTE_ARRAY_PARAMETERS.put("POTENTIAL_INPUTS",VehicleByteActions);


        // Only Aeroplane and Zepplin add extra keys; any other classification adds none. The gas
        // cell count is stored as a float.
        switch (vehicleClassification)
        {
            case Aeroplane:
                     BASE_INT_PARAMETERS.put("ENGINE_COUNT",vehicleBuildInfo.GetEngineCount());
                     BASE_FLOAT_PARAMETERS.put("WING_SPAN",vehicleBuildInfo.GetWingSpan()); break;
            case Zepplin:
                    BASE_INT_PARAMETERS.put("ENGINE_COUNT",vehicleBuildInfo.GetEngineCount());
                    BASE_FLOAT_PARAMETERS.put("FLUID_COMPARTMENT_CAPACITY",vehicleBuildInfo.GetGasCelCapacity());
                    BASE_FLOAT_PARAMETERS.put("FLUID_COMPARTMENT_COUNT",(float) vehicleBuildInfo.GetGasCelCount()); break;
            default: break;
        }

        // The compound is copied, filled and set back. Writing into the stored compound directly
        // would leave old and new values equal, so the data manager would not flag the change for
        // syncing. Keys are written type by type, so a name repeated across two maps would keep
        // the later type's value.
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        BASE_FLOAT_PARAMETERS.forEach(SyncedData::func_74776_a);
        BASE_DOUBLE_PARAMETERS.forEach(SyncedData::func_74780_a);
        BASE_INT_PARAMETERS.forEach(SyncedData::func_74768_a);
        BASE_STRING_PARAMETERS.forEach(SyncedData::func_74778_a);
        BASE_BOOL_PARAMETERS.forEach(SyncedData::func_74757_a);
        BASE_BYTE_ARRAY_PARAMETERS.forEach(SyncedData::func_74773_a);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public void SetRenderState(String NewState)
    {
        SetStringDataValue("RENDER_STATE",NewState);
    }

    public String GetRenderState()
    {
        return GetStringDataValue("RENDER_STATE");
    }

    /**
     * Each setter follows the same copy, write, set-back pattern as the constructor, so one call
     * produces one synced update.
     */
    public void SetIntDataValue(String ValueName,Integer Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74768_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    /**
     * Getters read the live compound; an absent key yields the compound's default for that type
     * rather than null.
     */
    public Integer GetIntDataValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74762_e(ValueName);
    }

    public void SetStringDataValue(String ValueName,String Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74778_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public String GetStringDataValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74779_i(ValueName);
    }

    public void SetDoubleDataValue(String ValueName,Double Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74780_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public Double GetDoubleDataValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74769_h(ValueName);
    }

    public void SetFloatDataValue(String ValueName,Float Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74776_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public Float GetFloatDataValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74760_g(ValueName);
    }

    public void SetBooleanDataValue(String ValueName,Boolean Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74757_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public Boolean GetBooleanDataValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74767_n(ValueName);
    }

    public void SetByteArrayValue(String ValueName,byte[] Value)
    {
        CompoundNBT SyncedData = field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74737_b();
        SyncedData.func_74773_a(ValueName,Value);
        field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,SyncedData);
    }

    public byte[] GetByteArrayValue(String ValueName)
    {
        return field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS).func_74770_j(ValueName);
    }


    public void SetVehicleRoll(float value)
    {
        SetFloatDataValue("ORIENTATION_ROLL",value);
    }
    public void SetVehicleYaw(float value)
    {
        SetFloatDataValue("ORIENTATION_YAW",value);
    }
    public void SetVehiclePitch(float value)
    {
        SetFloatDataValue("ORIENTATION_PITCH",value);
    }

    public float GetVehicleRoll()
    {
        return GetFloatDataValue("ORIENTATION_ROLL");
    }

    public float GetVehicleYaw()
    {
        return GetFloatDataValue("ORIENTATION_YAW");
    }

    public float GetVehiclePitch()
    {
        return GetFloatDataValue("ORIENTATION_PITCH");
    }

    /**
     * Returned in yaw, pitch, roll order, which differs from the roll-first order
     * SetVehicleRotations writes in.
     */
    public float[] GetVehicleRotations()
    {
        float Yaw = GetVehicleYaw();
        float Pitch = GetVehiclePitch();
        float Roll = GetVehicleRoll();
        return new float[]{Yaw,Pitch,Roll};
    }

    /**
     * Each axis goes through its own setter, so this replaces the synced compound three times.
     */
    public void SetVehicleRotations(float Yaw,float Pitch,float Roll)
    {
        SetVehicleRoll(Roll);
        SetVehicleYaw(Yaw);
        SetVehiclePitch(Pitch);
    }

    public UUID GetPilot()
    {
        // Only a first passenger that is a server player counts; on the client, or with no riders,
        // this returns null.
        if(func_184207_aI() && this.func_184188_bt().get(0) instanceof ServerPlayerEntity)
        {
            ServerPlayerEntity player = (ServerPlayerEntity) this.func_184188_bt().get(0);
            return player.func_110124_au();
        }
        return null;
    }

    /**
     * Empty hook with no behaviour of its own.
     */
    public void OnPunchedEvent()
    {

    }


    @Override
    protected void func_70088_a()
    {
        // Runs during the superclass constructor, so the parameter already holds an empty compound
        // when this class's constructor copies it.
        field_70180_af.func_187214_a(VEHICLE_SYNCHED_PARAMETERS, new CompoundNBT());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
        // Without the tag the constructor defaults stay; with it the whole compound is replaced,
        // so keys absent from the saved data are dropped.
        if(compound.func_74764_b("VehicleData"))
        {
            field_70180_af.func_187227_b(VEHICLE_SYNCHED_PARAMETERS,compound.func_74775_l("VehicleData"));
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_218657_a("VehicleData",field_70180_af.func_187225_a(VEHICLE_SYNCHED_PARAMETERS));
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Uses Forge's spawning packet so clients can create this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void func_70071_h_()
    {
        // Order per tick is base entity update, then the shared hook, then exactly one
        // side-specific branch.
        super.func_70071_h_();
        TickUpdateEvent();
        if(this.field_70170_p.func_201670_d())
        {
            ClientSideTickEvent();
        }
        else
        {
            // The target is read before either write, so PROPELLER_ROTATION receives last tick's
            // target and trails it by one step. The sum wraps at 36000: a target of 35990 with
            // speed 20 becomes 10.
            float CurrentPropRotation = GetFloatDataValue("TARGET_PROPELLER_ROTATION");
            float PropIncrementAmount = GetFloatDataValue("PROPELLER_ROTATION_SPEED");
            SetFloatDataValue("TARGET_PROPELLER_ROTATION",(CurrentPropRotation+PropIncrementAmount)%36000.0F);
            SetFloatDataValue("PROPELLER_ROTATION",CurrentPropRotation);
            ServerSideTickEvent();
        }
    }

    public void ApplyForce(double dx,double dy,double dz)
    {
        // Adds to the existing motion instead of replacing it, so several calls in one tick
        // accumulate.
        this.func_213317_d(this.func_213322_ci().func_72441_c(dx, dy, dz));


    }

    /**
     * Empty hooks: ServerSideTickEvent and ClientSideTickEvent run after TickUpdateEvent, each
     * only on its side.
     */
    public void ServerSideTickEvent()
    {

    }

    public void ClientSideTickEvent()
    {

    }

    public void TickUpdateEvent()
    {

    }

    @Override
    public boolean func_70067_L()
    {
        return true;
    }

    @Override
    protected boolean func_184219_q(Entity passenger)
    {
        // Capacity equals the number of seat offsets, so the pilot seat plus passenger seats bound
        // the rider count.
        return this.func_184188_bt().size() < VehicleSeatOffsets.length;
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        // Mounting is attempted only when a seat is free and the player is not already riding
        // something. The server returns CONSUME on success or PASS on failure, and the client
        // reports success.
        if (this.func_184188_bt().size() < VehicleSeatOffsets.length && !player.func_184218_aH()) {
            if(!this.field_70170_p.func_201670_d())
            {
                return player.func_184220_m(this) ? ActionResultType.CONSUME : ActionResultType.PASS;
            }
            return ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
        }

        return ActionResultType.SUCCESS;
    }


    @Override
    public Entity func_184179_bs()
    {
        // The first passenger controls, the same rider that occupies seat index 0.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

    @Override
    public void func_184232_k(Entity passenger)
    {
        if(this.func_184196_w(passenger))
        {
            int seatIndex = this.func_184188_bt().indexOf(passenger);

            if(seatIndex >= 0 && seatIndex < VehicleSeatOffsets.length)
            {
                Vector3d localOffset = VehicleSeatOffsets[seatIndex];
                // The seat offset is turned about the vertical axis by the entity's own yaw (not
                // the synced ORIENTATION_YAW). At yaw 90, an offset of (1, 0, 0) becomes (0, 0,
                // 1).
                Vector3d rotatedOffset = localOffset.func_178785_b((float) Math.toRadians(-this.field_70177_z));
                // The height adds a value taken from the passenger itself on top of the seat's
                // rotated Y offset.
                passenger.func_70107_b(this.func_226277_ct_() + rotatedOffset.field_72450_a, this.func_226278_cu_() + rotatedOffset.field_72448_b+passenger.func_70042_X(), this.func_226281_cx_() + rotatedOffset.field_72449_c);
            }
            else
            {
                // A passenger with no matching seat offset falls back to the default rider
                // positioning.
                super.func_184232_k(passenger);
            }
        }
    }








}
